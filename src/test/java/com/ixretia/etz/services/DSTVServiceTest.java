package com.ixretia.etz.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixretia.models.DisconnectionType;
import com.ixretia.models.GetProducts;
import com.ixretia.models.GetProductsResponse;
import com.ixretia.models.Hardware;
import com.ixretia.models.ProductStatus;
import com.ixretia.models.ProductType;
import com.ixretia.models.Service;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import selfcare.SelfCareStub;

/** The jobs of DSTVService, each run against the SelfCare stand-in of stubs/selfcare. */
public class DSTVServiceTest {

    private static HttpServer stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = SelfCareStub.start(0);
        System.setProperty("selfcare.url", SelfCareStub.url(stub));
    }

    @AfterClass
    public static void stopStub() {
        stub.stop(0);
    }

    private static GetProducts products(int customerNumber) {
        GetProducts gp = new GetProducts();
        gp.setBusinessUnit("GOTV");
        gp.setCustomerNumber(customerNumber);
        gp.setDataSource("Ghana_UAT");
        return gp;
    }

    @Test
    public void mainPrintsTheProductsOfCustomer53070176() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            com.ixretia.etz.services.Test.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String text = printed.toString().replace(System.lineSeparator(), "\n");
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
        assertEquals(Integer.valueOf(2100), hardware.get(0).getModelNumber());
        assertEquals("GOTVMAX", hardware.get(0).getServices().getServiceList().get(0).getProduct_Key());
        Hardware card = hardware.get(1);
        assertEquals("2003608148", card.getSerialNumber());
        assertEquals(Boolean.TRUE, card.getIsSmartCard());
        assertEquals(ProductType.GOtvHardware, card.getType());
        List<Service> services = card.getServices().getServiceList();
        assertEquals(2, services.size());
        assertEquals("GOTVKIDS", services.get(1).getProduct_Key());
        assertEquals(ProductStatus.Disconnected, services.get(1).getStatus());
        assertEquals(DisconnectionType.Involuntary, services.get(1).getLastDisconnectReason());
        assertEquals(Double.valueOf(10.0), services.get(1).getDefaultCurrencyValue());

        GetProductsResponse fault = new DSTVService().getProducts(products(11111111));
        assertEquals(Boolean.FALSE, fault.getStatus());
        assertEquals("Customer 11111111 was not found", fault.getErrorMessage());
        assertTrue(fault.getAuditReferenceNumber().startsWith("SC"));
    }

    @Test
    public void noAnswerGivesNull() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        String closed = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort() + "/VendorSelfCare/SelfCareService.svc";
        socket.close();
        System.setProperty("selfcare.url", closed);
        try {
            assertNull(new DSTVService().getProducts(products(53070176)));
        } finally {
            System.setProperty("selfcare.url", SelfCareStub.url(stub));
        }
    }
}
