/*
 * A stand-in for the operator's SelfCare SOAP service, written from DSTVService's calls; it is not
 * the operator's service. At start it reads selfcare-data.xml (customers with their details,
 * accounts and hardware, and a product catalogue per business unit) into memory and answers the
 * seven operations that DSTVService sends from that data; payments change what it holds.
 *
 * Start from the project's root:  java stubs/selfcare/SelfCareStub.java [port]   (8089 without one)
 */
package selfcare;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SelfCareStub {

    static final String DATA_FILE = "stubs/selfcare/selfcare-data.xml";
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SELFCARE = "http://services.multichoice.co.za/SelfCare";
    static final String CONTRACTS = "http://datacontracts.multichoice.co.za/SelfCare";

    /** A request the service refuses: answered as a SOAP fault with HTTP 500. */
    static class Fault extends Exception {
        Fault(String reason) {
            super(reason);
        }
    }

    private final Element data;
    private final Set<String> paidTransactions = new HashSet<String>();
    private int lastReceipt = 700000;
    private int lastAudit = 0;

    SelfCareStub(Element data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("SelfCare stand-in listening; give the client -Dselfcare.url=" + url(server));
    }

    /** Reads the data file and serves it on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws Exception {
        final SelfCareStub stub = new SelfCareStub(parse(new FileInputStream(DATA_FILE)).getDocumentElement());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> stub.handle(exchange));
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/VendorSelfCare/SelfCareService.svc";
    }

    static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            return factory.newDocumentBuilder().parse(in);
        } finally {
            in.close();
        }
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String body;
        int code = 200;
        try {
            Element envelopeBody = (Element) parse(exchange.getRequestBody()).getElementsByTagNameNS(SOAP, "Body").item(0);
            body = answer(children(envelopeBody).get(0));
        } catch (Fault f) {
            code = 500;
            body = fault("s:Client", f.getMessage());
        } catch (Exception e) {
            code = 500;
            body = fault("s:Server", String.valueOf(e));
        }
        byte[] bytes = ("<s:Envelope xmlns:s=\"" + SOAP + "\"><s:Body>" + body + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    String answer(Element request) throws Fault {
        String operation = request.getLocalName();
        StringBuilder result = new StringBuilder();
        if (operation.equals("GetProducts")) {
            for (Element hardware : children(child(customer(field(request, "customerNumber")), "Hardwares"))) {
                copy(hardware, result);
            }
        } else if (operation.equals("GetCustomerDetailsByCustomerNumber")) {
            details(customer(field(request, "customerNumber")), result);
        } else if (operation.equals("GetCustomerDetailsByDeviceNumber")) {
            details(holder(field(request, "deviceNumber"), false), result);
        } else if (operation.equals("GetPrimaryProducts")) {
            for (Element product : children(catalogue(field(request, "businessUnit")))) {
                if (product.getAttribute("primary").equals("true") && product.getAttribute("package").equalsIgnoreCase(field(request, "packageName"))) {
                    result.append("<a:Lookup>");
                    for (Element entry : children(product)) {
                        copy(entry, result);
                    }
                    result.append("</a:Lookup>");
                }
            }
        } else if (operation.equals("GetAvailableProducts")) {
            Element customer = customer(field(request, "customerNumber"));
            for (Element product : children(catalogue(field(request, "BusinessUnit")))) {
                String currency = text(product, "DefaultCurrency"), price = text(product, "DefaultCurrencyValue");
                result.append("<a:AvailableProduct>").append(item("currency", currency)).append(item("defaultCuurencyCode", currency))
                        .append(item("defaultcurrencyproductPrice", price)).append(item("hasCustomer", String.valueOf(holds(customer, text(product, "Key")))))
                        .append(item("productCode", text(product, "Key"))).append(item("productDesc", text(product, "Description")))
                        .append(item("productPrice", price)).append("</a:AvailableProduct>");
            }
        } else if (operation.equals("SubmitPayment")) {
            pay(customer(field(request, "customerNumber")), request, "SubmitPaymentEntry", result);
        } else if (operation.equals("SubmitPaymentBySmartCard")) {
            pay(holder(field(request, "SmartCardNumber"), true), request, "PaymentTransactionResponse", result);
        } else {
            throw new Fault("Unknown operation " + operation);
        }
        return "<" + operation + "Response xmlns=\"" + SELFCARE + "\"><" + operation + "Result xmlns:a=\"" + CONTRACTS
                + "\" xmlns:b=\"" + CONTRACTS + "\">" + result + "</" + operation + "Result></" + operation + "Response>";
    }

    /** The audit reference, every account and the customer's details. */
    void details(Element customer, StringBuilder result) {
        result.append(item("AuditReferenceNumber", audit()));
        copy(child(customer, "Accounts"), result);
        copy(child(customer, "CustomerDetails"), result);
    }

    /** Takes the amount off the customer's primary account and answers a receipt. */
    void pay(Element customer, Element request, String entry, StringBuilder result) throws Fault {
        String transactionNumber = field(request, "transactionNumber");
        BigDecimal amount;
        try {
            amount = new BigDecimal(field(request, "amount"));
        } catch (NumberFormatException e) {
            throw new Fault("The amount '" + field(request, "amount") + "' is not a number");
        }
        if (amount.signum() <= 0) {
            throw new Fault("The amount must be above zero");
        }
        if (paidTransactions.contains(transactionNumber)) {
            throw new Fault("Transaction " + transactionNumber + " has been paid already");
        }
        Element account = null;
        for (Element candidate : children(child(customer, "Accounts"))) {
            if (account == null || text(candidate, "isPrimary").equals("true")) {
                account = candidate;
            }
        }
        if (account == null) {
            throw new Fault("Customer " + text(child(customer, "CustomerDetails"), "number") + " has no account");
        }
        Element balance = child(account, "totalBalance");
        balance.setTextContent(new BigDecimal(balance.getTextContent().trim()).subtract(amount).toPlainString());
        paidTransactions.add(transactionNumber);
        result.append("<b:").append(entry).append(">").append(item("b", "AuditReferenceNumber", audit())).append(item("b", "Status", "true"))
                .append(item("b", "receiptNumber", String.valueOf(++lastReceipt)))
                .append(item("b", "transactionDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())))
                .append(item("b", "transactionNumber", transactionNumber)).append("</b:").append(entry).append(">");
    }

    Element customer(String number) throws Fault {
        for (Element customer : children(data, "Customer")) {
            if (text(child(customer, "CustomerDetails"), "number").equals(number)) {
                return customer;
            }
        }
        throw new Fault("Customer " + number + " was not found");
    }

    /** The customer holding hardware with this serial number; a smart card when smartCard is set. */
    Element holder(String serialNumber, boolean smartCard) throws Fault {
        for (Element customer : children(data, "Customer")) {
            for (Element hardware : children(child(customer, "Hardwares"))) {
                if (text(hardware, "SerialNumber").equals(serialNumber) && (!smartCard || text(hardware, "IsSmartCard").equals("true"))) {
                    return customer;
                }
            }
        }
        throw new Fault((smartCard ? "Smart card " : "Device ") + serialNumber + " was not found");
    }

    Element catalogue(String businessUnit) throws Fault {
        for (Element catalogue : children(data, "Catalogue")) {
            if (catalogue.getAttribute("businessUnit").equalsIgnoreCase(businessUnit)) {
                return catalogue;
            }
        }
        throw new Fault("Business unit " + businessUnit + " was not found");
    }

    /** Whether the customer's hardware or services hold the product already. */
    static boolean holds(Element customer, String productKey) {
        for (Element hardware : children(child(customer, "Hardwares"))) {
            if (text(hardware, "Product_Key").equals(productKey)) {
                return true;
            }
            for (Element service : children(child(hardware, "Services"))) {
                if (text(service, "Product_Key").equals(productKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    String audit() {
        return String.format("SC%08d", ++lastAudit);
    }

    String fault(String faultCode, String reason) {
        return "<s:Fault><faultcode>" + faultCode + "</faultcode><faultstring xml:lang=\"en-US\">" + escape(reason)
                + "</faultstring><detail><SelfCareFault xmlns=\"" + CONTRACTS + "\"><Id>" + audit() + "</Id><Message>"
                + escape(reason) + "</Message></SelfCareFault></detail></s:Fault>";
    }

    /** Writes a data element with the a: prefix: its child elements, or its text when it has none. */
    static void copy(Element element, StringBuilder out) {
        List<Element> children = children(element);
        if (children.isEmpty()) {
            out.append(item(element.getLocalName(), element.getTextContent().trim()));
            return;
        }
        out.append("<a:").append(element.getLocalName()).append(">");
        for (Element child : children) {
            copy(child, out);
        }
        out.append("</a:").append(element.getLocalName()).append(">");
    }

    static String item(String name, String value) {
        return item("a", name, value);
    }

    static String item(String prefix, String name, String value) {
        return "<" + prefix + ":" + name + ">" + escape(value) + "</" + prefix + ":" + name + ">";
    }

    static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A request's field by local name, without regard to case; empty when it is missing. */
    static String field(Element request, String name) {
        for (Element child : children(request)) {
            if (child.getLocalName().equalsIgnoreCase(name)) {
                return child.getTextContent().trim();
            }
        }
        return "";
    }

    static String text(Element parent, String name) {
        Element child = child(parent, name);
        return child == null ? "" : child.getTextContent().trim();
    }

    static Element child(Element parent, String name) {
        List<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<Element> children(Element parent) {
        return children(parent, null);
    }

    static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<Element>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
                found.add((Element) node);
            }
        }
        return found;
    }
}
