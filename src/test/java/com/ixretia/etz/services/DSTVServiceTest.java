/*
 * Runs every operation of the service class in this package against a SelfCareStub HTTP server,
 * which the class setup starts once on a free loopback port and writes into the selfcare.url
 * system property. Most tests build a request, call a new service instance and check the typed
 * response, then repeat with a customer, device, card, unit or amount that the server refuses, to
 * check the failure path. The server keeps its data in memory for the whole class, so the payment
 * tests compare balances before and after rather than fixed amounts. The no-answer test points
 * selfcare.url at a closed port and restores it in finally.
 */
package com.ixretia.etz.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixretia.models.Account;
import com.ixretia.models.AccountStatus;
import com.ixretia.models.AvailableProduct;
import com.ixretia.models.Customer;
import com.ixretia.models.CustomerStatus;
import com.ixretia.models.DisconnectionType;
import com.ixretia.models.GetAvailableProducts;
import com.ixretia.models.GetAvailableProductsResponse;
import com.ixretia.models.GetBalanceByCustomerNumberResponse;
import com.ixretia.models.GetCustomerDetailsByCustomerNumber;
import com.ixretia.models.GetCustomerDetailsByCustomerNumberResponse;
import com.ixretia.models.GetCustomerDetailsByDeviceNumber;
import com.ixretia.models.GetPrimaryProducts;
import com.ixretia.models.GetPrimaryProductsResponse;
import com.ixretia.models.GetProducts;
import com.ixretia.models.GetProductsResponse;
import com.ixretia.models.Hardware;
import com.ixretia.models.Lookup;
import com.ixretia.models.PaymentTransactionResponse;
import com.ixretia.models.ProductStatus;
import com.ixretia.models.ProductType;
import com.ixretia.models.ReferenceType;
import com.ixretia.models.Service;
import com.ixretia.models.SubmitPayment;
import com.ixretia.models.SubmitPaymentBySmartCard;
import com.ixretia.models.SubmitPaymentEntry;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import javax.xml.soap.SOAPBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import selfcare.SelfCareStub;

/** The jobs of DSTVService, each run against the SelfCare stand-in of stubs/selfcare. */
public class DSTVServiceTest {

    /**
     * Started in startStub and stopped in stopStub, so its in-memory data, including balances
     * lowered by payments, recorded transaction numbers and the audit counter, carries over
     * between tests that run in no guaranteed order.
     */
    private static HttpServer stub;

    @BeforeClass
    public static void startStub() throws Exception {
        // Port 0 lets SelfCareStub.start bind any free loopback port, so no fixed port has to be
        // free; the port actually chosen is read back through url.
        stub = SelfCareStub.start(0);
        System.setProperty("selfcare.url", SelfCareStub.url(stub));
    }

    @AfterClass
    public static void stopStub() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        stub.stop(0);
    }

    /**
     * Only the customer number varies between calls, and it alone decides whether
     * SelfCareStub.customer finds a record or faults with "Customer <n> was not found".
     */
    private static GetProducts products(int customerNumber) {
        GetProducts gp = new GetProducts();
        gp.setBusinessUnit("GOTV");
        gp.setCustomerNumber(customerNumber);
        gp.setDataSource("Ghana_UAT");
        return gp;
    }

    /**
     * Only the device number varies; SelfCareStub.holder matches it against the serial of any
     * hardware, smart card or not, and otherwise faults with "Device <n> was not found".
     */
    private static GetCustomerDetailsByDeviceNumber device(String deviceNumber) {
        GetCustomerDetailsByDeviceNumber request = new GetCustomerDetailsByDeviceNumber();
        request.setBusinessUnit("GOTV");
        request.setCurrencyCode("GHS");
        request.setDeviceNumber(deviceNumber);
        request.setDataSource("Ghana_UAT");
        request.setIpAddress("127.1.1");
        request.setLanguage("English");
        request.setVendorCode("ExampleVendor");
        return request;
    }

    /** The balance of the primary account of the customer who holds smart card 2003608148. */
    private static double cardHolderBalance() {
        // Card 2003608148 is the second hardware of customer 53070176 (see the products test), so
        // this reads the record that both payment tests debit; get(0) is the first account listed,
        // and the before/after checks rely on SelfCareStub.pay debiting that same account.
        return new DSTVService().getCustomerDetailsByDeviceNumber(device("2003608148"))
                .getGetCustomerDetailsByCustomerNumberResult().getAccounts().getAccount().get(0).getTotalBalance();
    }

    @Test
    public void mainPrintsTheProductsOfCustomer53070176() throws Exception {
        // Keeps the real console so the finally block can put it back even if main throws;
        // otherwise the output of later tests would go into this buffer.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, so all of main's output is there when it
        // is read.
        System.setOut(new PrintStream(printed, true));
        try {
            // Fully qualified because the simple name Test already refers to the imported
            // org.junit.Test annotation.
            com.ixretia.etz.services.Test.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // Turns the platform line separator into \n so the multi-line expectations also hold where
        // lines end in \r\n.
        String text = printed.toString().replace(System.lineSeparator(), "\n");
        // Each expectation requires the key, description and name lines of one product to be
        // printed next to each other, in that order.
        assertTrue(text.contains("Get Products Key------> = GOTVDEC\nGet Products Description------> = GOtv Max decoder\n"
                + "Get Products Name------> = GOtv Decoder\n"));
        assertTrue(text.contains("Get Products Key------> = GOTVSC\nGet Products Description------> = GOtv smart card\n"
                + "Get Products Name------> = GOtv Smart Card\n"));
    }

    @Test
    public void getProductsGivesEachHardwareWithItsServicesOrTheFault() {
        GetProductsResponse response = new DSTVService().getProducts(products(53070176));
        assertEquals(Boolean.TRUE, response.getStatus());
        List<Hardware> hardware = response.getGetProductsResult().getHardwareList();
        assertEquals(2, hardware.size());
        // Integer.valueOf makes both arguments objects; a plain int literal against an Integer
        // getter makes the assertEquals call ambiguous between the long and Object overloads.
        assertEquals(Integer.valueOf(2100), hardware.get(0).getModelNumber());
        // The server returns hardware in the order of its data, because SelfCareStub.answer copies
        // the Hardwares children in document order; index 0 is the decoder and index 1 the smart
        // card.
        assertEquals("GOTVMAX", hardware.get(0).getServices().getServiceList().get(0).getProduct_Key());
        // A service with no disconnect reason in the data is expected to come back null, not as
        // some default constant.
        assertNull(hardware.get(0).getServices().getServiceList().get(0).getLastDisconnectReason());
        Hardware card = hardware.get(1);
        assertEquals("2003608148", card.getSerialNumber());
        assertEquals(Boolean.TRUE, card.getIsSmartCard());
        assertEquals(ProductType.GOtvHardware, card.getType());
        List<Service> services = card.getServices().getServiceList();
        assertEquals(2, services.size());
        assertEquals("GOTVKIDS", services.get(1).getProduct_Key());
        // Enum fields are expected to map from the element text to the constant of the same name,
        // such as Disconnected and Involuntary.
        assertEquals(ProductStatus.Disconnected, services.get(1).getStatus());
        assertEquals(DisconnectionType.Involuntary, services.get(1).getLastDisconnectReason());
        assertEquals(Double.valueOf(10.0), services.get(1).getDefaultCurrencyValue());

        // 11111111 matches no customer, so SelfCareStub.customer faults; the service is expected
        // to return a response with status FALSE and the fault string as errorMessage rather than
        // throw.
        GetProductsResponse fault = new DSTVService().getProducts(products(11111111));
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("Customer 11111111 was not found", fault.getErrorMessage());
        // Audit references come from SelfCareStub.audit as SC followed by an eight-digit counter
        // that is shared by every call, so only the prefix stays the same whatever order the tests
        // run in.
        assertTrue(fault.getAuditReferenceNumber().startsWith("SC"));
    }

    @Test
    public void noAnswerGivesNull() throws Exception {
        // Binding port 0 and then closing the socket leaves a port number with no listener, so
        // connections to it are refused.
        ServerSocket socket = new ServerSocket(0);
        String closed = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort() + "/VendorSelfCare/SelfCareService.svc";
        socket.close();
        System.setProperty("selfcare.url", closed);
        try {
            // Both calls are expected to return null, not throw, when the endpoint cannot be
            // reached.
            assertNull(new DSTVService().getProducts(products(53070176)));
            assertNull(new DSTVService().getCustomerDetailsByDeviceNumber(device("1004760506")));
        } finally {
            // Restored in finally so a failed assertion here cannot leave later tests pointing at
            // the closed port.
            System.setProperty("selfcare.url", SelfCareStub.url(stub));
        }
    }

    @Test
    public void getCustomerDetailsByDeviceNumberGivesEveryAccountAndTheCustomerOrTheFault() {
        // Device 1004760506 belongs to customer 73252963, so the server answers with that
        // customer's two accounts and details, preceded by a fresh audit reference.
        GetBalanceByCustomerNumberResponse result = new DSTVService().getCustomerDetailsByDeviceNumber(device("1004760506"))
                .getGetCustomerDetailsByCustomerNumberResult();
        // SelfCareStub.details writes an audit reference on success too, so a successful answer
        // also carries the SC prefix.
        assertTrue(result.getAuditReferenceNumber().startsWith("SC"));
        List<Account> accounts = result.getAccounts().getAccount();
        assertEquals(2, accounts.size());
        assertEquals(Integer.valueOf(60020001), accounts.get(0).getNumber());
        assertEquals(Boolean.TRUE, accounts.get(0).getIsPrimary());
        assertEquals(AccountStatus.Open, accounts.get(0).getStatus());
        assertEquals(Double.valueOf(80.0), accounts.get(0).getTotalBalance());
        assertEquals(Integer.valueOf(60020002), accounts.get(1).getNumber());
        assertEquals(AccountStatus.Closed, accounts.get(1).getStatus());
        // A closed account still comes back, with a zero balance, so the service is expected to
        // pass on every account rather than only open ones.
        assertEquals(Double.valueOf(0.0), accounts.get(1).getTotalBalance());
        assertEquals(Integer.valueOf(3), accounts.get(1).getInvoicePeriod());
        assertEquals("DEBIT", accounts.get(1).getMethodOfPayment());
        Customer customer = result.getCustomerDetails();
        assertEquals(Integer.valueOf(73252963), customer.getNumber());
        assertEquals("Kofi", customer.getFirstName());
        assertEquals("Boateng", customer.getSurname());
        assertEquals(CustomerStatus.Active, customer.getStatus());
        assertEquals("Company registration", customer.getReference().getDescription());
        assertEquals(ReferenceType.CompanyNumber, customer.getReference().getType());
        assertEquals("CS123456789", customer.getReference().getValue());

        // The "Device" wording comes from SelfCareStub.holder being called with smartCard false;
        // the fault lands in this response's status and errorMessage.
        GetCustomerDetailsByCustomerNumberResponse fault = new DSTVService().getCustomerDetailsByDeviceNumber(device("999"));
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("Device 999 was not found", fault.getErrorMessage());
        assertTrue(fault.getAuditReferenceNumber().startsWith("SC"));
    }

    @Test
    public void getCustomerDetailsByCustomerNumberGivesTheSoapAnswerOrTheFault() throws Exception {
        GetCustomerDetailsByCustomerNumber request = new GetCustomerDetailsByCustomerNumber();
        request.setDataSource("Ghana_UAT");
        request.setCustomerNumber(53070176);
        // This operation hands back the SOAP message itself, so the test reads its body with DOM
        // calls instead of typed getters.
        SOAPBody body = new DSTVService().getCustomerDetailsByCustomerNumber(request).getSOAPBody();
        // "*" matches any namespace; the server writes these fields under the a: prefix bound to
        // its contracts namespace.
        assertEquals("Ama", body.getElementsByTagNameNS("*", "FirstName").item(0).getTextContent());
        assertEquals(2, body.getElementsByTagNameNS("*", "Account").getLength());

        request.setCustomerNumber(11111111);
        body = new DSTVService().getCustomerDetailsByCustomerNumber(request).getSOAPBody();
        // On a fault the message is still returned rather than null or an exception, and the
        // reason sits in the SOAP fault string.
        assertEquals("Customer 11111111 was not found", body.getFault().getFaultString());
    }

    @Test
    public void getPrimaryProductsGivesThoseOfTheBusinessUnitAndPackageOrTheFault() {
        GetPrimaryProducts request = new GetPrimaryProducts();
        request.setBusinessUnit("GOTV");
        request.setDataSource("Ghana_UAT");
        request.setIpAddress("127.1.1");
        request.setLanguage("English");
        // SelfCareStub.answer compares packageName with each product's package attribute, ignoring
        // case, and keeps only products marked primary.
        request.setPackageName("SD");
        request.setVendorCode("ExampleVendor");
        List<Lookup> lookups = new DSTVService().getPrimaryProducts(request).getGetPrimaryProductsResult().getLookup();
        // Three of the unit's products are primary in package SD, and they come back in catalogue
        // order.
        assertEquals(3, lookups.size());
        assertEquals("GOTVMAX", lookups.get(0).getKey());
        assertEquals("GOtv Max", lookups.get(0).getDescription());
        assertEquals("GHS", lookups.get(0).getDefaultCurrency());
        // Lookup keeps the currency value as a String, so it is compared as the trimmed text the
        // server copied.
        assertEquals("85.0", lookups.get(0).getDefaultCurrencyValue());
        assertEquals("GOTVJINJA", lookups.get(2).getKey());

        // SelfCareStub.catalogue matches the unit ignoring case; an unknown unit faults with
        // "Business unit <unit> was not found".
        request.setBusinessUnit("NOSUCHUNIT");
        GetPrimaryProductsResponse fault = new DSTVService().getPrimaryProducts(request);
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("Business unit NOSUCHUNIT was not found", fault.getErrorMessage());
    }

    @Test
    public void getAvailableProductsGivesPricesAndWhatTheCustomerHoldsOrTheFault() {
        GetAvailableProducts request = new GetAvailableProducts();
        request.setBusinessUnit("GOTV");
        request.setCustomerNumber(73252963);
        request.setDataSource("Ghana_UAT");
        GetAvailableProductsResponse response = new DSTVService().getAvailableProducts(request);
        assertEquals(Boolean.TRUE, response.getStatus());
        List<AvailableProduct> products = response.getGetAvailableProductsResult().getAvailableProductList();
        // Every product in the unit's catalogue is listed, primary or not, so the count here is
        // five, against three primary products in the test above.
        assertEquals(5, products.size());
        AvailableProduct max = products.get(1), jolli = products.get(2);
        assertEquals("GOTVMAX", max.getProductCode());
        assertEquals(Double.valueOf(85.0), max.getProductPrice());
        // hasCustomer comes from SelfCareStub.holds, which is true when any of the customer's
        // hardware or their services carries the product key; this customer holds the product at
        // index 2 but not the one at index 1.
        assertEquals(Boolean.FALSE, max.getHasCustomer());
        assertEquals("GOTVJOLLI", jolli.getProductCode());
        assertEquals("GOtv Jolli", jolli.getProductDesc());
        assertEquals("GHS", jolli.getDefaultCurencyCode());
        // Both prices come from the same text in the server's answer, yet productPrice is expected
        // as a Double (85.0) and defaultCurrencyProductPrice as a String ("55.0").
        assertEquals("55.0", jolli.getDefaultCurrencyProductPrice());
        assertEquals(Boolean.TRUE, jolli.getHasCustomer());

        request.setCustomerNumber(11111111);
        // The unknown customer makes SelfCareStub.customer fault before the catalogue is read.
        assertEquals(Boolean.FALSE, new DSTVService().getAvailableProducts(request).getStatus());
    }

    @Test
    public void submitPaymentGivesAReceiptAndLowersTheBalanceOrTheFault() {
        SubmitPayment payment = new SubmitPayment();
        payment.setBusinessUnit("GOTV");
        payment.setCurrency("GHS");
        payment.setCustomerNumber(53070176);
        // SelfCareStub.pay parses the amount as a BigDecimal and refuses anything not above zero,
        // so the debit is exact on the server and only the read-back as a double needs a delta.
        payment.setAmount(2.5);
        // Each successful payment needs a new number, because SelfCareStub.pay faults on a number
        // it has already recorded, and that record lasts as long as the server.
        payment.setTransactionNumber("1000001");
        // Read right before paying because another test may already have debited this customer;
        // only the difference is checked.
        double before = cardHolderBalance();
        SubmitPaymentEntry entry = new DSTVService().submitPayment(payment).getSubmitPaymentResult().getSubmitPaymentEntry();
        assertEquals(Boolean.TRUE, entry.getStatus());
        assertNotNull(entry.getReceiptNumber());
        assertNotNull(entry.getTransactionDateTime());
        assertEquals("1000001", entry.getTransactionNumber());
        // For example, a balance of 100.0 before the payment must read 97.5 afterwards, within
        // 0.001.
        assertEquals(before - 2.5, cardHolderBalance(), 0.001);

        // Zero fails the sign check in SelfCareStub.pay before the duplicate check and before any
        // debit, so the balance is left as it was.
        payment.setAmount(0.0);
        payment.setTransactionNumber("1000002");
        SubmitPaymentEntry fault = new DSTVService().submitPayment(payment).getSubmitPaymentResult().getSubmitPaymentEntry();
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("The amount must be above zero", fault.getErrorMessage());
    }

    @Test
    public void submitPaymentBySmartCardGivesAReceiptAndLowersTheBalanceOrTheFault() {
        SubmitPaymentBySmartCard payment = new SubmitPaymentBySmartCard();
        payment.setBusinessUnit("GOTV");
        payment.setCurrency("GHS");
        // This card belongs to customer 53070176, the record SubmitPayment also debits, which is
        // why cardHolderBalance serves both payment tests.
        payment.setSmartCardNumber("2003608148");
        payment.setAmount(144.0);
        payment.setTransactionNumber("2000001");
        double before = cardHolderBalance();
        PaymentTransactionResponse response = new DSTVService().submitPaymentBySmartCard(payment).getPaymentTransactionResponse();
        assertEquals(Boolean.TRUE, response.getStatus());
        assertNotNull(response.getReceiptNumber());
        // Here the transaction number is expected back as an Integer, unlike the String in
        // SubmitPaymentEntry.
        assertEquals(Integer.valueOf(2000001), response.getTransactionNumber());
        assertEquals(before - 144.0, cardHolderBalance(), 0.001);

        // The server reads an empty number as "" and records it, so a second empty number on the
        // same server would fault as already paid; this test sends it once.
        payment.setTransactionNumber("");
        response = new DSTVService().submitPaymentBySmartCard(payment).getPaymentTransactionResponse();
        assertEquals(Boolean.TRUE, response.getStatus());
        // The empty text the server echoes is expected to come back as a null Integer.
        assertNull(response.getTransactionNumber());
        // Two debits of 144.0 since the first reading: 144.0 + 144.0 = 288.0 below the starting
        // balance.
        assertEquals(before - 288.0, cardHolderBalance(), 0.001);

        // 1111111111 matches no smart card serial, so SelfCareStub.holder faults before pay runs
        // any of its checks.
        payment.setSmartCardNumber("1111111111");
        payment.setTransactionNumber("2000002");
        PaymentTransactionResponse fault = new DSTVService().submitPaymentBySmartCard(payment).getPaymentTransactionResponse();
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("Smart card 1111111111 was not found", fault.getErrorMessage());
    }
}
