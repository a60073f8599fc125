/*
 * Calls a remote SOAP self-care service to list a customer's products and hardware, fetch customer
 * and account details, list primary and available products, and submit payments. Each reply is
 * mapped into the model classes. Most operations build the envelope as a string and post it over
 * HttpURLConnection; two build it with SAAJ and send it through SOAPConnection. Every reply is
 * parsed by checking the first element of the SOAP body: a fault becomes a model object with
 * status false plus the fault text and Id; otherwise known child elements are copied field by
 * field. Any exception is printed and the method returns null, so callers must treat null as "no
 * answer".
 */
package com.ixretia.etz.services;

import com.ixretia.models.Account;
import com.ixretia.models.AccountStatus;
import com.ixretia.models.ArrayOfAccount;
import com.ixretia.models.ArrayOfAvailableProduct;
import com.ixretia.models.ArrayOfHardware;
import com.ixretia.models.ArrayOfLookup;
import com.ixretia.models.ArrayOfService;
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
import com.ixretia.models.MagazineIndicator;
import com.ixretia.models.PaymentTransactionResponse;
import com.ixretia.models.ProductStatus;
import com.ixretia.models.ProductType;
import com.ixretia.models.Reference;
import com.ixretia.models.ReferenceType;
import com.ixretia.models.Service;
import com.ixretia.models.SubmitPayment;
import com.ixretia.models.SubmitPaymentBySmartCard;
import com.ixretia.models.SubmitPaymentEntry;
import com.ixretia.models.SubmitPaymentResponse;
import com.ixretia.models.SubmitPaymentResult;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no state besides the final service address, so each public method is a self-contained
 * blocking request/response call and needs no particular call order. Every call opens its own
 * connection and logs both the request and the reply to standard output.
 */
public class DSTVService {

	// The SelfCare service's address; the selfcare.url system property points the client elsewhere
	private final String serviceUrl = System.getProperty("selfcare.url", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");

	// Escapes a value for use as XML element text; null stays "null" as in plain concatenation
	private static String xmlEscape(Object value) {
		// Ampersands are replaced first; otherwise the "&lt;" just produced for "<" would become
		// "&amp;lt;". For example a<b&c becomes a&lt;b&amp;c, which the server reads back as
		// a<b&c.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	
	/**
	 * Posts a GetProducts request and returns the customer's hardware, each with its own list of
	 * services, in a response with status true. A SOAP fault gives status false with the fault
	 * text and Id. A first body element with any other name, an empty result, or any exception
	 * gives null.
	 */
	public GetProductsResponse getProducts(GetProducts gp) {
		
		// Both fault values stay null when the fault lacks a faultstring or an Id, and are copied
		// into the failure response unchanged.
		String faultString = null;
		String faultId = null;
		GetProductsResponse getProductsResponse = null;
		
		try
		{
			// A new URL is built from serviceUrl on each call; a malformed property value raises
			// MalformedURLException, which the first catch turns into null.
			URL url= new URL(serviceUrl);
			
			HttpURLConnection connection= (HttpURLConnection) url.openConnection();
			
			// The element names and their order are fixed by the GetProducts operation. Every
			// caller value passes through xmlEscape, so text containing & or < cannot break the
			// envelope.
			String body="<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sel=\"http://services.multichoice.co.za/SelfCare\">"+
					"<soapenv:Header/>"+
					"<soapenv:Body>"+
					"<sel:GetProducts>"+
					"<sel:dataSource>"+xmlEscape(gp.getDataSource())+"</sel:dataSource>"+
					"<sel:customerNumber>"+xmlEscape(gp.getCustomerNumber())+"</sel:customerNumber>"+
					"<sel:VendorCode>"+xmlEscape(gp.getVendorCode())+"</sel:VendorCode>"+
					"<sel:language>"+xmlEscape(gp.getLanguage())+"</sel:language>"+
					"<sel:ipAddress>"+xmlEscape(gp.getIpAddress())+"</sel:ipAddress>"+
					"<sel:businessUnit>"+xmlEscape(gp.getBusinessUnit())+"</sel:businessUnit>"+
					"</sel:GetProducts>"+
					"</soapenv:Body>"+
					"</soapenv:Envelope>";
			// Prints the whole request body, including every caller field, to standard output.
			System.out.println("~~~~~ Roadmap: " + body);
			
			connection.setRequestProperty( "Man", "POST HTTP/1.1" );
			connection.setRequestProperty( "Host", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");
			connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
			connection.setRequestProperty( "Content-Length", Integer.toString( body.length() ) );
			// The action URI names the same operation as the body element, GetProducts; each
			// method sends the action that matches its own body.
			connection.setRequestProperty( "SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/GetProducts" );
			
			// Both timeouts are in milliseconds: 300000 ms is five minutes. When one expires, a
			// SocketTimeoutException (an IOException) ends the call with null.
			connection.setReadTimeout(300000);
			connection.setConnectTimeout(300000);
			
			// Enabling output and then writing to the output stream makes HttpURLConnection send
			// the request as a POST.
			connection.setDoOutput( true );

			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
			
			writer.write(body);
			// Closing the writer flushes the body. The body must be complete before
			// getResponseCode, which sends the request and waits for the reply status.
			writer.close();
			
			BufferedReader reader=null;
			
			// A SOAP 1.1 fault comes back with a non-200 status, and its envelope is then on the
			// error stream. Reading that stream lets faults go through the same parsing as normal
			// replies.
			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
			{
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			}
			else
			{
				reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
			}
			
			String xmltext = "";
			String inputLine;
			
			// readLine strips line terminators, so the reply is joined into one line without the
			// breaks. Indentation within lines is kept.
			while ((inputLine = reader.readLine()) != null)
			{
				xmltext += inputLine;
			}
			
			reader.close();
			
			System.out.println("~~~~~ xmltext: " + xmltext);
			
			// Re-encodes the text in the platform default charset, the same charset the
			// InputStreamReader used to decode it.
			InputStream is = new ByteArrayInputStream(xmltext.getBytes());
			// Null MIME headers let the SOAP 1.1 factory parse the stream as a plain envelope.
			// Malformed XML raises a SOAPException, here or when the body is read, and the generic
			// catch turns it into null.
			SOAPMessage soapResponse = MessageFactory.newInstance().createMessage(null, is);
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			NodeList nodeList = soapBodyResponse.getChildNodes();
			// Taking item(0) as the reply element assumes no whitespace text node comes before it
			// in the body.
			Node node = nodeList.item(0);
			
			// The match is on the literal qualified name, so a fault is recognised only when the
			// service uses the prefix s for the envelope namespace.
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {
				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {
					Node node3 = nodeList2.item(c);
					
					// In SOAP 1.1 the faultstring and detail children of Fault are unqualified, so
					// they are matched without a prefix.
					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {
						NodeList node3List = node3.getChildNodes();
						// The first child of detail is expected to be an element that holds the
						// Id. For example <detail><E><Id>42</Id></E></detail> sets faultId to
						// "42". If detail has no children, node4 is null and the call ends with
						// null.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();
						for (int d = 0; d < node4List.getLength(); d++) {
							Node node5 = node4List.item(d);
							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}
						} // for loop

					} // id node

				}
				
				// The fault Id goes into the audit reference, and the fault text into the error
				// message. The receipt and transaction fields stay null because no payment data
				// exists.
				getProductsResponse = new GetProductsResponse();
				getProductsResponse.setAuditReferenceNumber(faultId);
				getProductsResponse.setErrorMessage(faultString);
				getProductsResponse.setStatus(false);
				getProductsResponse.setReceiptNumber(null);
				getProductsResponse.setTransactionDateTime(null);
				getProductsResponse.setTransactionNumber(null);
			     
				return getProductsResponse;

				
			} else if (node.getNodeName().equalsIgnoreCase(
					"GetProductsResponse")) {
				
				NodeList nodeList2 = node.getChildNodes();
				// The reply element wraps a single GetProductsResult, whose children are the
				// hardware entries.
				Node node2 = nodeList2.item(0); //GetProductsResult
				
				NodeList nodeList3 = node2.getChildNodes();
				
				// One list collects the hardware from every iteration and becomes the final
				// result.
				List<Hardware> hardWareList_ = new ArrayList<Hardware>();
				
				
				for (int i = 0; i < nodeList3.getLength(); i++) {		
					Node node3 = nodeList3.item(i);
					NodeList getProductsResultNodeList = node3.getChildNodes();
					
					// These are declared inside the loop, so each hardware entry starts from null.
					// A field absent from one entry therefore never inherits the previous entry's
					// value.
					String businessUnit = null,
							classification = null,
							defaultCurrency = null,
							description = null,
							flag = null,
							lastDisconnectDate = null,
							lastDisconnectReason = null,
							lastReconnectDate = null,
							productDescription = null,
							productName = null,
							productUserKey = null,
							product_Key = null,
							ranking = null, status = null, type = null, modelDescription = null, modelUserKey = null, serialNumber = null;
					
					Integer daysSinceLastDisconnection = null, daysSinceLastReconnection = null,  
							hardwareLinkNumber = null, number = null, psNumber = null, 
							accountNumber = null, modelNumber = null;
					
					Double defaultCurrencyValue = null;
					Boolean isPrimary = null, isSmartCard = null;
					
					// A fresh service list per hardware entry keeps services from leaking between
					// devices.
					ArrayOfService arrayOfService = new ArrayOfService();
					List<Service> serviceList = new ArrayList<Service>();
					 
					
					// Child nodes with no children of their own, such as bare text, are skipped
					// and add no Hardware.
					if(getProductsResultNodeList.getLength() > 0){
						for (int c = 0; c < getProductsResultNodeList.getLength(); c++){

							Node hardwareNodeItem = getProductsResultNodeList.item(c);
							String hardwareNodeItemName = hardwareNodeItem.getNodeName();
							
							// Fields are matched case-insensitively by their a-prefixed names.
							// Unknown names are ignored, and a repeated element overwrites the
							// earlier value.
							if(hardwareNodeItemName.equalsIgnoreCase("a:BusinessUnit")){
								businessUnit = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Classification")){
								// An empty Classification becomes null, while the other plain
								// string fields keep an empty string as is.
								classification = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:DaysSinceLastDisconnection")){
								// Numeric fields map empty text to null and parse anything else.
								// Text such as "12a", or a value beyond the int range, throws
								// NumberFormatException and the whole call returns null.
								daysSinceLastDisconnection = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:DaysSinceLastReconnection")){
								daysSinceLastReconnection = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:DefaultCurrency")){
								defaultCurrency = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:DefaultCurrencyValue")){
								// An empty DefaultCurrencyValue gives null; "199.5" gives 199.5.
								defaultCurrencyValue = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Double.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Description")){
								description = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Flag")){
								flag = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:HardwareLinkNumber")){
								hardwareLinkNumber = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:IsPrimary")){
								// Only "true" in any letter case gives true, so "1" or "yes" give
								// false. If the element is absent, the field stays null instead of
								// false.
								isPrimary = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().equalsIgnoreCase("true") ? true : false;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:LastDisconnectDate")){
								lastDisconnectDate = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:LastDisconnectReason")){
								lastDisconnectReason = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:LastReconnectDate")){
								lastReconnectDate = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Number")){
								number = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ProductDescription")){
								productDescription = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ProductName")){
								productName = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ProductUserKey")){
								productUserKey = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Product_Key")){
								product_Key = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:PsNumber")){
								psNumber = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Ranking")){
								ranking = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Status")){
								status = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:Type")){
								type = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:AccountNumber")){
								accountNumber = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:IsSmartCard")){
								isSmartCard = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().equalsIgnoreCase("true") ? true : false;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ModelDescription")){
								modelDescription = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ModelNumber")){
								modelNumber = hardwareNodeItem.getTextContent() != null && hardwareNodeItem.getTextContent().length() > 0 ? Integer.valueOf(hardwareNodeItem.getTextContent()) : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:ModelUserKey")){
								modelUserKey = hardwareNodeItem.getTextContent() != null ? hardwareNodeItem.getTextContent() : null;
							}else if(hardwareNodeItemName.equalsIgnoreCase("a:SerialNumber")){
								serialNumber = hardwareNodeItem.getTextContent() != null ?hardwareNodeItem. getTextContent() : null;
							}else if (hardwareNodeItemName.equalsIgnoreCase("a:Services")) {
								NodeList servicesNodeList = hardwareNodeItem.getChildNodes();
								
								for (int e = 0; e < servicesNodeList.getLength(); e++) {							
									Node serviceNode = servicesNodeList.item(e); // e.g Service
									
									NodeList serviceNodeList = serviceNode.getChildNodes();
									// Declared per service entry so that no value carries over
									// from the previous service.
									String	businessUnit_ser = null,
											classification_ser = null,
											defaultCurrency_ser = null,
											description_ser = null,
											flag_ser = null,
											lastDisconnectDate_ser = null,
											lastDisconnectReason_ser = null,
											lastReconnectDate_ser = null,
											productDescription_ser = null,
											productName_ser = null,
											productUserKey_ser = null,
											product_Key_ser = null,
											ranking_ser = null, status_ser = null, type_ser = null;
									
									Integer daysSinceLastDisconnection_ser = null, daysSinceLastReconnection_ser = null,  
											hardwareLinkNumber_ser = null, number_ser = null, psNumber_ser = null ;
									
									Double defaultCurrencyValue_ser = null;
									Boolean isPrimary_ser = null;
									
									for (int f = 0; f < serviceNodeList.getLength(); f++) {
										Node serviceNodeEntry = serviceNodeList.item(f);
										String serviceNodeEntryName = serviceNodeEntry.getNodeName();
										if(serviceNodeEntryName.equalsIgnoreCase("a:BusinessUnit")){
											businessUnit_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Classification")){
											// An empty service Classification becomes null, the
											// same as for hardware.
											classification_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:DaysSinceLastDisconnection")){
											daysSinceLastDisconnection_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Integer.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:DaysSinceLastReconnection")){
											daysSinceLastReconnection_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Integer.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:DefaultCurrency")){
											defaultCurrency_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:DefaultCurrencyValue")){
											defaultCurrencyValue_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Double.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Description")){
											description_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Flag")){
											flag_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:HardwareLinkNumber")){
											hardwareLinkNumber_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Integer.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:IsPrimary")){
											// Same rule as the hardware flag: only "true" in any
											// case counts, and an absent element leaves null.
											isPrimary_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().equalsIgnoreCase("true") ? true : false;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:LastDisconnectDate")){
											lastDisconnectDate_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:LastDisconnectReason")){
											lastDisconnectReason_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:LastReconnectDate")){
											lastReconnectDate_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Number")){
											number_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Integer.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:ProductDescription")){
											productDescription_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:ProductName")){
											productName_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:ProductUserKey")){
											productUserKey_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Product_Key")){
											product_Key_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:PsNumber")){
											psNumber_ser = serviceNodeEntry.getTextContent() != null && serviceNodeEntry.getTextContent().length() > 0 ? Integer.valueOf(serviceNodeEntry.getTextContent()) : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Ranking")){
											ranking_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Status")){
											status_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}else if(serviceNodeEntryName.equalsIgnoreCase("a:Type")){
											type_ser = serviceNodeEntry.getTextContent() != null ? serviceNodeEntry.getTextContent() : null;
										}
									
									} // serviceNodeList for loop
		
										Service service = new Service();
										
										 service.setBusinessUnit(businessUnit_ser);
										 service.setClassification(classification_ser);
										 service.setDaysSinceLastDisconnection(daysSinceLastDisconnection_ser);
										 service.setDaysSinceLastReconnection(daysSinceLastReconnection_ser);
										 service.setDefaultCurrency(defaultCurrency_ser);
										 service.setDefaultCurrencyValue(defaultCurrencyValue_ser);
										 service.setDescription(description_ser);
										 service.setFlag(flag_ser);
										 service.setHardwareLinkNumber(hardwareLinkNumber_ser);
										 service.setIsPrimary(isPrimary_ser);
										 service.setLastDisconnectDate(lastDisconnectDate_ser);
										 // An empty reason gives null. Otherwise the text must be
										 // the exact name of a DisconnectionType constant, or
										 // valueOf throws and the call returns null.
										 service.setLastDisconnectReason(lastDisconnectReason_ser != null && lastDisconnectReason_ser.length() > 0 ? DisconnectionType.valueOf(lastDisconnectReason_ser) : null);
										 service.setLastReconnectDate(lastReconnectDate_ser);
										 service.setNumber(number_ser);
										 service.setProduct_Key(product_Key_ser);
										 service.setProductDescription(productDescription_ser);
										 service.setProductName(productName_ser);
										 service.setProductUserKey(productUserKey_ser);
										 service.setPsNumber(psNumber_ser);
										 service.setRanking(ranking_ser);
										 // Status and Type are required: if either element is
										 // absent the value is null, Enum.valueOf throws
										 // NullPointerException, and the whole call returns null.
										 // Present text must match a constant name exactly,
										 // including case.
										 service.setStatus(ProductStatus.valueOf(status_ser));
										 service.setType(ProductType.valueOf(type_ser));
										 
									
									
									
								  // Each service is added even when it had no recognised child
								  // fields, as long as its status and type parsed.
								  serviceList.add(service);
									
								}//services node children list for loop

							}
							
						}
					
						// The Hardware is built only after all of its children are read, so
						// element order within an entry does not matter.
						Hardware hardware = new Hardware();
						
						hardware.setAccountNumber(accountNumber);
						hardware.setBusinessUnit(businessUnit);
						hardware.setClassification(classification);
						hardware.setDaysSinceLastDisconnection(daysSinceLastDisconnection);
						hardware.setDaysSinceLastReconnection(daysSinceLastReconnection);
						hardware.setDefaultCurrency(defaultCurrency);
						hardware.setDefaultCurrencyValue(defaultCurrencyValue);
						hardware.setDescription(description);
						hardware.setFlag(flag);
						hardware.setHardwareLinkNumber(hardwareLinkNumber);
						hardware.setIsPrimary(isPrimary);
						hardware.setIsSmartCard(isSmartCard);
						hardware.setLastDisconnectDate(lastDisconnectDate);
						// Same rule as for services: empty gives null, and anything else must be
						// an exact DisconnectionType name.
						hardware.setLastDisconnectReason(lastDisconnectReason != null && lastDisconnectReason.length() > 0 ? DisconnectionType.valueOf(lastDisconnectReason) : null);
						System.out.println("businessUnit--->"+businessUnit);
						hardware.setLastReconnectDate(lastReconnectDate);
						hardware.setModelDescription(modelDescription);
						hardware.setModelNumber(modelNumber);
						hardware.setModelUserKey(modelUserKey);
						hardware.setNumber(number);
						hardware.setProduct_Key(product_Key);
						hardware.setProductDescription(productDescription);
						hardware.setProductName(productName);
						hardware.setProductUserKey(productUserKey);
						hardware.setPsNumber(psNumber);
						hardware.setRanking(ranking);
						hardware.setSerialNumber(serialNumber);
						// As with services, a missing or unknown Status or Type aborts the whole
						// call with null.
						hardware.setStatus(ProductStatus.valueOf(status));
						hardware.setType(ProductType.valueOf(type));
						
						arrayOfService.setServiceList(serviceList);
						
						// The services gathered above for this entry are attached through their
						// wrapper.
						hardware.setServices(arrayOfService);
						
						hardWareList_.add(hardware);
					}
					
					System.out.println("===>12");
					
					// This is rebuilt on each iteration around the shared list, so the last one
					// holds every entry. If the result has no children the loop never runs and the
					// method returns null.
					getProductsResponse = new GetProductsResponse();
					getProductsResponse.setStatus(true);
					ArrayOfHardware hardwareArray = new ArrayOfHardware();
					hardwareArray.setHardwareList(hardWareList_);
					getProductsResponse.setGetProductsResult(hardwareArray);
					
				}//All end of loop
				
			}
			
			
			
			// Reached without a fault. The value is null when the first body element was neither a
			// fault nor GetProductsResponse.
			return getProductsResponse;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			
			SOAPMessage soapMessage = null;
			
			try {
				MessageFactory messageFactory = MessageFactory.newInstance();
				try {
					soapMessage = messageFactory.createMessage();
				} catch (SOAPException se) {
				}
			} catch (SOAPException sex) {
			}
			
			return null;
		}
		
	
}
		/**
		 * Sends GetCustomerDetailsByCustomerNumber and returns the parsed reply envelope unmapped,
		 * so the caller must read its body and detect faults itself. Returns null on any
		 * connection, I/O or parsing failure.
		 */
		public SOAPMessage getCustomerDetailsByCustomerNumber(GetCustomerDetailsByCustomerNumber gcdbcn) {
		
			SOAPMessage soapResponse = null;
			
			try
			{
				URL url= new URL(serviceUrl);
				
				HttpURLConnection connection= (HttpURLConnection) url.openConnection();
				
				// Only four fields are sent for this operation, each escaped the same way as in
				// the other string-built requests.
				String body="<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sel=\"http://services.multichoice.co.za/SelfCare\">"+
						"<soapenv:Header/>"+
						"<soapenv:Body>"+
						"<sel:GetCustomerDetailsByCustomerNumber>"+
						"<sel:dataSource>"+xmlEscape(gcdbcn.getDataSource())+"</sel:dataSource>"+
						"<sel:customerNumber>"+xmlEscape(gcdbcn.getCustomerNumber())+"</sel:customerNumber>"+
						"<sel:VendorCode>"+xmlEscape(gcdbcn.getVendorCode())+"</sel:VendorCode>"+
						"<sel:ipAddress>"+xmlEscape(gcdbcn.getIpAddress())+"</sel:ipAddress>"+
						"</sel:GetCustomerDetailsByCustomerNumber>"+
						"</soapenv:Body>"+
						"</soapenv:Envelope>";
				
				
				System.out.println("~~~~~ Roadmap: " + body);
				
				connection.setRequestProperty( "Man", "POST HTTP/1.1" );
				connection.setRequestProperty( "Host", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");
				connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
				connection.setRequestProperty( "Content-Length", Integer.toString( body.length() ) );
				// The action matches the GetCustomerDetailsByCustomerNumber body element.
				connection.setRequestProperty( "SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/GetCustomerDetailsByCustomerNumber" );
				
				// Five-minute connect and read limits, as in the other posted requests.
				connection.setReadTimeout(300000);
				connection.setConnectTimeout(300000);
				
				connection.setDoOutput( true );

				OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
				
				writer.write(body);
				writer.close();
				
				BufferedReader reader=null;
				
				// A fault reply arrives on the error stream and is returned as a message like any
				// other reply.
				if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
				{
					reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				}
				else
				{
					reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
				}
				
				String xmltext = "";
				String inputLine;
				
				// Lines are joined without their breaks before parsing, as in getProducts.
				while ((inputLine = reader.readLine()) != null)
				{
					xmltext += inputLine;
				}
				
				reader.close();
				
				System.out.println("~~~~~ xmltext: " + xmltext);
				
				InputStream is = new ByteArrayInputStream(xmltext.getBytes());
				// Kept in the outer variable so that the return after the try block can hand it
				// back.
				soapResponse = MessageFactory.newInstance().createMessage(null, is);
				System.out.print("Response SOAP Message = ");
				soapResponse.writeTo(System.out);
				System.out.println();
		
				
			} catch (MalformedURLException e) {
				// Failures to build the URL, connect or read all give null rather than a message.
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}catch (Exception e) {
				e.printStackTrace();
				
				SOAPMessage soapMessage = null;
				
				try {
					MessageFactory messageFactory = MessageFactory.newInstance();
					try {
						soapMessage = messageFactory.createMessage();
					} catch (SOAPException se) {
					}
				} catch (SOAPException sex) {
				}
				
				return null;
			}
			
			// Only a successfully parsed reply reaches this point.
			return soapResponse;
		
		
	}
	
	/**
	 * Builds the GetCustomerDetailsByDeviceNumber request with SAAJ, sends it through
	 * SOAPConnection, and maps the reply into accounts and customer details. These are wrapped in
	 * a GetBalanceByCustomerNumberResponse inside the returned object; status is set only on
	 * faults. Returns null on any exception.
	 */
	public GetCustomerDetailsByCustomerNumberResponse getCustomerDetailsByDeviceNumber(GetCustomerDetailsByDeviceNumber gcdbdn) {
		GetCustomerDetailsByCustomerNumberResponse gcdbcnResponse = null;
		try {
			
			// Empty-string defaults mean a fault without faultstring or Id yields "" rather than
			// null in the failure response.
			String faultString = "";
			String faultId = "";
			
			MessageFactory messageFactory = MessageFactory.newInstance();
			// A fresh SOAP 1.1 message already contains an empty envelope, header and body.
			SOAPMessage soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			// SOAP Envelope
			SOAPEnvelope envelope = soapPart.getEnvelope();
			SOAPHeader header = envelope.getHeader();
			// SAAJ declares its envelope namespace with the prefix SOAP-ENV. Here that declaration
			// is removed and the envelope, header and body are given the prefix soapenv, like the
			// string-built requests; the namespace URI itself is unchanged.
			envelope.removeNamespaceDeclaration("SOAP-ENV");
			envelope.setPrefix("soapenv");
			header.removeNamespaceDeclaration("SOAP-ENV");
			header.setPrefix("soapenv");


			MimeHeaders mh = soapMessage.getMimeHeaders();
             
            
			// SOAPConnection sends MIME headers as HTTP headers, so the action reaches the server
			// the same way as in the posted requests.
			mh.addHeader("SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/GetCustomerDetailsByDeviceNumber");
            // Declaring sel on the envelope lets every element added below use that prefix.
            envelope.addNamespaceDeclaration("sel", "http://services.multichoice.co.za/SelfCare");

			SOAPBody soapBody = envelope.getBody();
			soapBody.removeNamespaceDeclaration("SOAP-ENV");
			soapBody.setPrefix("soapenv");

			SOAPElement soapBodyElem = soapBody.addChildElement(
					"GetCustomerDetailsByDeviceNumber", "sel");

			// dataSource
			SOAPElement soapBodyElem1 = soapBodyElem.addChildElement(
					"dataSource", "sel");
			// SAAJ escapes text nodes when it serialises, so no xmlEscape call is needed on this
			// path.
			soapBodyElem1.addTextNode(gcdbdn.getDataSource());
			
			// The children are added in this order: dataSource, deviceNumber, VendorCode,
			// currencyCode, BusinessUnit, language, ipAddress. The serialised request keeps that
			// order.
			SOAPElement soapBodyElem2 = soapBodyElem.addChildElement("deviceNumber", "sel");
			soapBodyElem2.addTextNode(gcdbdn.getDeviceNumber());

			SOAPElement soapBodyElem5 = soapBodyElem.addChildElement("VendorCode", "sel");
			soapBodyElem5.addTextNode(gcdbdn.getVendorCode());

			SOAPElement soapBodyElem3 = soapBodyElem.addChildElement("currencyCode", "sel");
			soapBodyElem3.addTextNode(gcdbdn.getCurrencyCode());
			
			SOAPElement soapBodyElem4 = soapBodyElem.addChildElement("BusinessUnit", "sel");
			soapBodyElem4.addTextNode(gcdbdn.getBusinessUnit());

			SOAPElement soapBodyElem6 = soapBodyElem.addChildElement("language", "sel");
			soapBodyElem6.addTextNode(gcdbdn.getLanguage());

			SOAPElement soapBodyElem7 = soapBodyElem.addChildElement("ipAddress", "sel");
			soapBodyElem7.addTextNode(gcdbdn.getIpAddress());


			// Commits the built tree and MIME headers so that the printed request and the sent
			// request are the same.
			soapMessage.saveChanges();

			// Print the request message
			System.out.print("Request SOAP Message = ");
			soapMessage.writeTo(System.out);
			System.out.println();

			SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
			SOAPConnection soapConnection = soapConnectionFactory.createConnection();

			// Blocks until the reply arrives and returns it already parsed, so no manual stream
			// reading is needed here.
			SOAPMessage soapResponse = soapConnection.call(soapMessage, serviceUrl);

			// print SOAP Response
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();
			
			NodeList nodeList = soapBodyResponse.getChildNodes();
			// As in the string-based methods, the first body child is taken as either the fault or
			// the reply element.
			Node node = nodeList.item(0);

			// Fault parsing is the same as in getProducts and relies on the same s prefix.
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {

				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {

					Node node3 = nodeList2.item(c);

					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {

						NodeList node3List = node3.getChildNodes();

						// detail must have a first child element holding the Id; without one,
						// node4 is null and the call returns null.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();

						for (int d = 0; d < node4List.getLength(); d++) {

							Node node5 = node4List.item(d);

							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}

						} // for loop

					} // id node

				}
				
				 // Built only for faults and returned at once; the success path below builds its
				 // own object.
				 gcdbcnResponse = new GetCustomerDetailsByCustomerNumberResponse();
					
					 gcdbcnResponse.setAuditReferenceNumber(faultId);
					 gcdbcnResponse.setErrorMessage(faultString);
					 gcdbcnResponse.setStatus(false);
					 gcdbcnResponse.setReceiptNumber(null);
					 gcdbcnResponse.setTransactionDateTime(null);
					 gcdbcnResponse.setTransactionNumber(null);
					
					return gcdbcnResponse;

				
			} 
			
			NodeList nodeList2 = node.getChildNodes();
			// Everything below is positional, not name-based: the result must be the first child
			// of the reply element.
			Node node2 = nodeList2.item(0);  //GetCustomerDetailsByDeviceNumberResult

			NodeList nodeList3 = node2.getChildNodes();
			// The result's children must come in the order AuditReferenceNumber, Accounts,
			// CustomerDetails. If one is missing, a later item(...) is null and the call ends with
			// null.
			Node node3 = nodeList3.item(0);  //AuditReferenceNumber
			String auditReferenceNumber = node3.getTextContent();
			
			Node node4 = nodeList3.item(1);  //Accounts
			 NodeList accounts = node4.getChildNodes();
			 
			Node node5 = nodeList3.item(2);  //CustomerDetails
			 NodeList customerDetails = node5.getChildNodes();
			 
			 ArrayOfAccount arrayOfAccount = null;
			 // One list collects every account; the wrapper below only points at it.
			 List<Account> acctList = new ArrayList<Account>();
			 
			 for(int c=0; c<accounts.getLength(); c++){
				 
			   Node acct = accounts.item(c);
			   NodeList acctNodes = acct.getChildNodes();
			  
			   // A new wrapper is created for each account with children, but every wrapper holds
			   // the same list, so the last one keeps all accounts. If no account has children,
			   // the wrapper stays null.
			   if(acctNodes.getLength() > 0){
			    arrayOfAccount = new ArrayOfAccount();
			     Account account = new Account();
			     for(int d=0; d<acctNodes.getLength();d++){
			        Node acctNode = acctNodes.item(d);
			        String acctNodeName = acctNode.getNodeName();
			        // The checks are independent ifs, but each child name can match at most one of
			        // them, so the effect is the same as an else-if chain.
			        if(acctNodeName.equalsIgnoreCase("a:afterDue121To150")){
			         // Each amount field maps empty text to null and parses the rest as a double.
			         // Text such as "12,50" throws and ends the call with null.
			         account.setAfterDue121To150((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue151To180")){
			         account.setAfterDue151To180((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue180UpField")){
			         account.setAfterDue180UpField((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue1To30Field")){
			         account.setAfterDue1To30Field((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue31To60Field")){
			         account.setAfterDue31To60Field((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue61To90Field")){
			         account.setAfterDue61To90Field((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:afterDue91To120Field")){
			         account.setAfterDue91To120Field((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:currency")){
			         account.setCurrency(acctNode.getTextContent());
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:currentAmount")){
			         account.setCurrentAmount((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:defaultCurrencytotalBalance")){
			         account.setDefaultCurrencytotalBalance((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:defaultCuurencyCode")){
			         account.setDefaultCuurencyCode(acctNode.getTextContent());
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:invoicePeriod")){
			         // An empty invoicePeriod gives null; "3" gives 3.
			         account.setInvoicePeriod((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Integer.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:isPrimary")){
			         // Only "true" in any letter case sets the flag; any other text sets false.
			         account.setIsPrimary((acctNode.getTextContent() != null && acctNode.getTextContent().equalsIgnoreCase("true")) ? true : false);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:lastInvoiceAmount")){
			         account.setLastInvoiceAmount((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:lastInvoiceDate")) {
			         account.setLastInvoiceDate(acctNode.getTextContent()); 
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:methodOfPayment")){
			         account.setMethodOfPayment(acctNode.getTextContent());
			        
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:number")){
			         // An empty account number gives null. Text beyond the int range, such as
			         // "3000000000", throws NumberFormatException and the whole call returns null.
			         account.setNumber(acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0 ? Integer.valueOf(acctNode.getTextContent()) : null); 
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:paymentDueDate")){
			         account.setPaymentDueDate(acctNode.getTextContent());
			        }
			        if(acctNodeName.equalsIgnoreCase("a:segmentation")){
			         account.setSegmentation(acctNode.getTextContent());
			        
			        }
			        if(acctNodeName.equalsIgnoreCase("a:status")){
			         // The status text must exactly match an AccountStatus constant name. Empty or
			         // unknown text throws and the call returns null.
			         account.setStatus(AccountStatus.valueOf(acctNode.getTextContent()));
			        
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:totalBalance")){
			         account.setTotalBalance((acctNode.getTextContent() != null && acctNode.getTextContent().length() > 0) ? Double.valueOf(acctNode.getTextContent()) : null);
			        
			        }
			        
			        if(acctNodeName.equalsIgnoreCase("a:type")){
			         account.setType(acctNode.getTextContent());
			        
			        }
			       
			     }  
			     acctList.add(account);
			     
			     arrayOfAccount.setAccount(acctList);
			     
			   }
			 }
			 
			 // A Customer exists only when CustomerDetails has children; otherwise it stays null
			 // and the loop below does not run.
			 Customer customer = customerDetails.getLength() > 0 ?  new Customer() : null;
			 
			 for(int c=0; c<customerDetails.getLength(); c++){
			    Node customerNodes = customerDetails.item(c);
			    String customerChildNodeName  = customerNodes.getNodeName();
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:AuditReferenceNumber")){
			     customer.setAuditReferenceNumber(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:DateOfBirth")){
			     customer.setDateOfBirth(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:FirstName")){
			     customer.setFirstName(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:MgIndicator")){
			     // Element text is never null, so any present MgIndicator must be an exact
			     // MagazineIndicator name; empty text throws and ends the call with null.
			     customer.setMgIndicator(customerNodes.getTextContent() == null ? null : MagazineIndicator.valueOf(customerNodes.getTextContent()));
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:Priority")){
			     customer.setPriority(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:Reference")){
			    	// Built from the Description, Type and Value children of the Reference
			    	// element; any of the three that is absent stays null.
			    	Reference custRef = new Reference();
			    	
			    	String description = null, referenceType = null, value = null;
			    	
			    	NodeList refNodes = customerNodes.getChildNodes();
			    	for(int r=0; r<refNodes.getLength(); r++){
			    		String refNodeName = refNodes.item(r).getNodeName();
			    		if(refNodeName.equalsIgnoreCase("a:Description")){
			    			description = refNodes.item(r).getTextContent();
			    		}else if(refNodeName.equalsIgnoreCase("a:Type")){
			    			referenceType = refNodes.item(r).getTextContent();
			    		}else if(refNodeName.equalsIgnoreCase("a:Value")){
			    			value = refNodes.item(r).getTextContent();
			    		}
			    	}
			    	
			    	custRef.setDescription(description);
			    	// Only the reference type is converted to an enum. It must be an exact
			    	// ReferenceType name when present.
			    	custRef.setType(referenceType == null ? null : ReferenceType.valueOf(referenceType));
			    	custRef.setValue(value);
			    	
			     customer.setReference(customerNodes.getTextContent() == null ? null : custRef);
			    }
			    
			    
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:cellNumber")){
			     customer.setCellNumber(customerNodes.getTextContent());
			    }
			    if(customerChildNodeName.equalsIgnoreCase("a:correspondence")){
			     customer.setCorrespondence(customerNodes.getTextContent());
			    }
			    if(customerChildNodeName.equalsIgnoreCase("a:emailAddress")){
			     customer.setEmailAddress(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:faxNumber")) {
			     customer.setFaxNumber(customerNodes.getTextContent());
			    }
			    if(customerChildNodeName.equalsIgnoreCase("a:homeTelephone")){
			     customer.setHomeTelephone(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:initials")){
			     customer.setInitials(customerNodes.getTextContent());
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:language")){
			     customer.setLanguage(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:number")){
			     // The customer number is parsed without an empty check, so an empty number
			     // element throws and the call returns null.
			     customer.setNumber(customerNodes.getTextContent() == null ? null : Integer.valueOf(customerNodes.getTextContent()));
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:salutation")){
			     customer.setSalutation(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:status")){
			     // The status, when present, must be an exact CustomerStatus name.
			     customer.setStatus(customerNodes.getTextContent() == null ? null : CustomerStatus.valueOf(customerNodes.getTextContent()));
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:surname")){
			     customer.setSurname(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:type")){
			     customer.setType(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:typeName")){
			     customer.setTypeName(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:vATRegNo")){
			     customer.setVatRegNo(customerNodes.getTextContent());
			    
			    }
			    
			    if(customerChildNodeName.equalsIgnoreCase("a:workTelephone")){
			     customer.setWorkTelephone(customerNodes.getTextContent());
			    }
			 }
			 
			  // The mapped audit reference, accounts and customer are combined into one balance
			  // object, which becomes the result. No status is set on this success path.
			  gcdbcnResponse = new GetCustomerDetailsByCustomerNumberResponse();
			 GetBalanceByCustomerNumberResponse getBalByCustNumResponse = new GetBalanceByCustomerNumberResponse();
			        
			     getBalByCustNumResponse.setAuditReferenceNumber(auditReferenceNumber);
			     getBalByCustNumResponse.setAccounts(arrayOfAccount);
			     getBalByCustNumResponse.setCustomerDetails(customer);
	        
	        gcdbcnResponse.setGetCustomerDetailsByCustomerNumberResult(getBalByCustNumResponse);
			        
			} catch (Exception e) {
				// Covers SOAP, DOM, parse and enum errors alike: the trace is printed and the
				// result is null.
				e.printStackTrace();
				
				SOAPMessage soapMessage = null;
				
				try {
					MessageFactory messageFactory = MessageFactory.newInstance();
					try {
						soapMessage = messageFactory.createMessage();
					} catch (SOAPException se) {
					}
				} catch (SOAPException sex) {
				}
				
				return null;
			}
			
			// Reached only when the reply was not a fault and every step parsed.
			return gcdbcnResponse;
	}
	
	/**
	 * Builds a GetPrimaryProducts request with SAAJ and returns the lookup entries from the reply.
	 * A SOAP fault gives status false with the fault text and Id; any exception gives null. On
	 * success no status is set.
	 */
	public GetPrimaryProductsResponse getPrimaryProducts(GetPrimaryProducts gpp){
		
		GetPrimaryProductsResponse gppr = null;
		
		// Empty-string defaults, as in getCustomerDetailsByDeviceNumber, so a fault lacking either
		// part reports "" instead of null.
		String faultString = "";
		String faultId = "";

		try 
		{
			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();

			// SOAP Envelope
			SOAPEnvelope envelope = soapPart.getEnvelope();
			SOAPHeader header = envelope.getHeader();
			// As in the device-number request, the envelope, header and body are given the prefix
			// soapenv instead of SAAJ's default.
			envelope.removeNamespaceDeclaration("SOAP-ENV");
			envelope.setPrefix("soapenv");
			header.removeNamespaceDeclaration("SOAP-ENV");
			header.setPrefix("soapenv");


			MimeHeaders mh = soapMessage.getMimeHeaders();
             
            
			// Gives the GetPrimaryProducts action, sent as an HTTP header by SOAPConnection.
			mh.addHeader("SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/GetPrimaryProducts");
            envelope.addNamespaceDeclaration("sel", "http://services.multichoice.co.za/SelfCare");
			SOAPBody soapBody = envelope.getBody();
			soapBody.removeNamespaceDeclaration("SOAP-ENV");
			soapBody.setPrefix("soapenv");

			SOAPElement soapBodyElem = soapBody.addChildElement(
					"GetPrimaryProducts", "sel");

			// dataSource
			SOAPElement soapBodyElem1 = soapBodyElem.addChildElement(
					"dataSource", "sel");
			// The children are added in this order: dataSource, packageName, VendorCode, language,
			// ipAddress, businessUnit.
			soapBodyElem1.addTextNode(gpp.getDataSource());
			
			SOAPElement soapBodyElem2 = soapBodyElem.addChildElement(
					"packageName", "sel");
			soapBodyElem2.addTextNode(gpp.getPackageName());

			SOAPElement soapBodyElem5 = soapBodyElem.addChildElement(
					"VendorCode", "sel");
				soapBodyElem5.addTextNode(gpp.getVendorCode());

			SOAPElement soapBodyElem6 = soapBodyElem.addChildElement(
					"language", "sel");
			soapBodyElem6.addTextNode(gpp.getLanguage());
			
			SOAPElement soapBodyElem7 = soapBodyElem.addChildElement(
					"ipAddress", "sel");
				soapBodyElem7.addTextNode(gpp.getIpAddress());
			
			SOAPElement soapBodyElem8 = soapBodyElem.addChildElement(
					"businessUnit", "sel");
				soapBodyElem8.addTextNode(gpp.getBusinessUnit());


			// Commits the message before it is printed and sent.
			soapMessage.saveChanges();

			// Print the request message
			System.out.print("Request SOAP Message = ");
			soapMessage.writeTo(System.out);
			System.out.println();

			SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
			SOAPConnection soapConnection = soapConnectionFactory.createConnection();

			// A blocking call that returns the parsed reply envelope.
			SOAPMessage soapResponse = soapConnection.call(soapMessage, serviceUrl);

			// print SOAP Response
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();

			NodeList nodeList = soapBodyResponse.getChildNodes();
			Node node = nodeList.item(0);

			// Recognises a fault by the same literal s:Fault name as the other methods.
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {

				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {

					Node node3 = nodeList2.item(c);

					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {

						NodeList node3List = node3.getChildNodes();

						// detail must hold a first child element carrying the Id.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();

						for (int d = 0; d < node4List.getLength(); d++) {

							Node node5 = node4List.item(d);

							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}

						} // for loop

					} // id node

				}
				
				 // Failure response carrying the fault Id as audit reference, the fault text as
				 // error message, and status false.
				 gppr = new GetPrimaryProductsResponse();
					
					 gppr.setAuditReferenceNumber(faultId);
					 gppr.setErrorMessage(faultString);
					 gppr.setStatus(false);
					 gppr.setReceiptNumber(null);
					 gppr.setTransactionDateTime(null);
					 gppr.setTransactionNumber(null);
					
					return gppr;

				
			} 
			else {

				// Any first body element other than a fault is treated as the reply, with no check
				// of its name.
				NodeList nodeList2 = node.getChildNodes();
				// The first child of the reply is taken as the result, and its children are the
				// lookup entries.
				Node node2 = nodeList2.item(0); //GetPrimaryProductsResult

				NodeList nodeList3 = node2.getChildNodes();
		
				// Collects one Lookup per result entry that has child elements.
				List<Lookup> lookUpList = new ArrayList<Lookup>();
				
				for(int c = 0; c< nodeList3.getLength(); c++){
					Node lookUpNode = nodeList3.item(c);
					NodeList lookUpNodes = lookUpNode.getChildNodes();
					
					Lookup lookUp = null;
					
					// Entries with no children create no Lookup, so text nodes between entries add
					// nothing.
					if(lookUpNodes.getLength() > 0){
						 lookUp = new Lookup();
						for(int d=0;d<lookUpNodes.getLength();d++){
							Node acctNode = lookUpNodes.item(d);
							
							String acctNodeName = acctNode.getNodeName();
							
							// Lookup fields are all kept as text, including DefaultCurrencyValue,
							// so no number parsing can fail here. An empty element gives an empty
							// string.
							if(acctNodeName.equalsIgnoreCase("a:Classification")){
								lookUp.setClassification(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
							
							if(acctNodeName.equalsIgnoreCase("a:DefaultCurrency")){
								lookUp.setDefaultCurrency(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
							
							if(acctNodeName.equalsIgnoreCase("a:DefaultCurrencyValue")){
								lookUp.setDefaultCurrencyValue(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							} 
							
							if(acctNodeName.equalsIgnoreCase("a:Description")){
								lookUp.setDescription(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
							
							if(acctNodeName.equalsIgnoreCase("a:Flag")){
								lookUp.setFlag(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
							
							if(acctNodeName.equalsIgnoreCase("a:Key")){
								lookUp.setKey(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
							
							if(acctNodeName.equalsIgnoreCase("a:Ranking")){
								lookUp.setRanking(acctNode.getTextContent() != null ? acctNode.getTextContent() : null);
							}
									
						}
						// A Lookup is added even when none of its children matched a known name,
						// leaving all its fields null.
						lookUpList.add(lookUp);
					}

				}
				
				// The response carries only the lookup list; status and the error fields are left
				// unset on success.
				gppr = new GetPrimaryProductsResponse();
				
				ArrayOfLookup arrayOfLookup = new ArrayOfLookup();
				arrayOfLookup.setLookup(lookUpList);
				
				//Set the Lookup response here
				gppr.setGetPrimaryProductsResult(arrayOfLookup);

			}

		} catch (Exception e) {
			e.printStackTrace();
			
			SOAPMessage soapMessage = null;
			
			try {
				MessageFactory messageFactory = MessageFactory.newInstance();
				try {
					soapMessage = messageFactory.createMessage();
				} catch (SOAPException se) {
				}
			} catch (SOAPException sex) {
			}
			
			// Any failure while building, sending or reading ends the call with null.
			return null;
		}

		return gppr;
		
	}
	
	/**
	 * Posts SubmitPaymentBySmartCard and returns its payment outcome wrapped in a
	 * PaymentTransactionResponse. A SOAP fault gives a wrapped response with status false; an
	 * unexpected reply element or any exception gives null.
	 */
	public SubmitPaymentResponseForPaymentBySmartCard submitPaymentBySmartCard(SubmitPaymentBySmartCard spbsc) {
		
		// Stay null when the fault lacks either part, as in getProducts.
		String faultString = null;
		String faultId = null;
		SubmitPaymentResponseForPaymentBySmartCard submitPaymentResponseForPaymentBySmartCard = null;
		
		try
		{
			URL url= new URL(serviceUrl);
			
			HttpURLConnection connection= (HttpURLConnection) url.openConnection();
			
			// Element names here begin with capitals, unlike those in submitPayment. Values that
			// are not strings, such as the amount and invoice period, are written in their
			// String.valueOf form. ProductCollection is always sent as an empty element.
			String body="<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sel=\"http://services.multichoice.co.za/SelfCare\" xmlns:sel1=\"http://datacontracts.multichoice.co.za/SelfCare\">"+
					"<soapenv:Header/>"+
					"<soapenv:Body>"+
					"<sel:SubmitPaymentBySmartCard>"+
					"<sel:VendorCode>"+xmlEscape(spbsc.getVendorCode())+"</sel:VendorCode>"+
					"<sel:DataSource>"+xmlEscape(spbsc.getDataSource())+"</sel:DataSource>"+
					"<sel:PaymentVendorCode>"+xmlEscape(spbsc.getPaymentVendorCode())+"</sel:PaymentVendorCode>"+
					"<sel:TransactionNumber>"+xmlEscape(spbsc.getTransactionNumber())+"</sel:TransactionNumber>"+
					"<sel:SmartCardNumber>"+xmlEscape(spbsc.getSmartCardNumber())+"</sel:SmartCardNumber>"+
					"<sel:Amount>"+xmlEscape(spbsc.getAmount())+"</sel:Amount>"+
					"<sel:InvoicePeriod>"+xmlEscape(spbsc.getInvoicePeriod())+"</sel:InvoicePeriod>"+
					"<sel:Currency>"+xmlEscape(spbsc.getCurrency())+"</sel:Currency>"+
					"<sel:PaymentDescription>"+xmlEscape(spbsc.getPaymentDescription())+"</sel:PaymentDescription>"+
					"<sel:ProductCollection>"+
					"</sel:ProductCollection>"+
					"<sel:MethodOfPayment>"+xmlEscape(spbsc.getMethodOfPayment())+"</sel:MethodOfPayment>"+
					"<sel:Language>"+xmlEscape(spbsc.getLanguage())+"</sel:Language>"+
					"<sel:IpAddress>"+xmlEscape(spbsc.getIpAddress())+"</sel:IpAddress>"+
					"<sel:BusinessUnit>"+xmlEscape(spbsc.getBusinessUnit())+"</sel:BusinessUnit>"+
					"</sel:SubmitPaymentBySmartCard>"+
					"</soapenv:Body>"+
					"</soapenv:Envelope>";
			
			System.out.println("~~~~~ Roadmap: " + body);
			
			connection.setRequestProperty( "Man", "POST HTTP/1.1" );
			connection.setRequestProperty( "Host", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");
			connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
			connection.setRequestProperty( "Content-Length", Integer.toString( body.length() ) );
			// The action matches the SubmitPaymentBySmartCard body element.
			connection.setRequestProperty( "SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/SubmitPaymentBySmartCard" );
			
			// Five-minute connect and read limits. A timeout ends the call with null, so a caller
			// cannot tell from the result alone whether the payment reached the server.
			connection.setReadTimeout(300000);
			connection.setConnectTimeout(300000);
			
			connection.setDoOutput( true );

			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
			
			writer.write(body);
			writer.close();
			
			BufferedReader reader=null;
			
			// Faults come back with a non-200 status and are read from the error stream.
			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
			{
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			}
			else
			{
				reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
			}
			
			String xmltext = "";
			String inputLine;
			
			while ((inputLine = reader.readLine()) != null)
			{
				xmltext += inputLine;
			}
			
			reader.close();
			
			System.out.println("~~~~~ xmltext: " + xmltext);
			
			InputStream is = new ByteArrayInputStream(xmltext.getBytes());
			// Parsing the reply the same way as the other posted requests; malformed XML gives
			// null.
			SOAPMessage soapResponse = MessageFactory.newInstance().createMessage(null, is);
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			NodeList nodeList = soapBodyResponse.getChildNodes();
			Node node = nodeList.item(0);
			// Faults are recognised by the literal s prefix, as in the other methods.
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {

				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {

					Node node3 = nodeList2.item(c);

					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {

						NodeList node3List = node3.getChildNodes();

						// detail needs a first child element holding the Id, or the call ends with
						// null.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();

						for (int d = 0; d < node4List.getLength(); d++) {

							Node node5 = node4List.item(d);

							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}

						} // for loop

					} // id node

				}
				
				 // Even a fault returns the wrapper, so callers get a non-null result whose inner
				 // status is false.
				 submitPaymentResponseForPaymentBySmartCard = new SubmitPaymentResponseForPaymentBySmartCard();
				
				// No receipt or transaction values exist for a fault, so those stay null.
				PaymentTransactionResponse ptr = new PaymentTransactionResponse();
				ptr.setAuditReferenceNumber(faultId);
				ptr.setErrorMessage(faultString);
				ptr.setReceiptNumber(null);
				ptr.setStatus(false);
				ptr.setTransactionDateTime(null);
				ptr.setTransactionNumber(null);
				
				submitPaymentResponseForPaymentBySmartCard.setPaymentTransactionResponse(ptr);
				
				return submitPaymentResponseForPaymentBySmartCard;

			
			} 
			
			else if (node.getNodeName().equalsIgnoreCase(
					"SubmitPaymentBySmartCardResponse")) {

				NodeList nodeList2 = node.getChildNodes();
				// The chain SubmitPaymentBySmartCardResponse → result → PaymentTransactionResponse
				// is followed by taking the first child at each level.
				Node node2 = nodeList2.item(0); // SubmitPaymentBySmartCardResult
				
				NodeList nodeList3 = node2.getChildNodes();
				
				Node node3 = nodeList3.item(0); // PaymentTransactionResponse
				
				NodeList paymentDetails = node3.getChildNodes();
				
				// Status defaults to false, so a reply with no Status element reads as a failed
				// payment.
				String auditReferenceNumber = null, errorMessage = null, transactionDateTime = null;
				Integer receiptNumber = null, transactionNumber = null;
				Boolean status = false;
				for (int c = 0; c < paymentDetails.getLength(); c++) {

					Node paymentDetailNode = paymentDetails.item(c);
					String paymentDetailNodeName = paymentDetailNode.getNodeName();
					
					// The payment fields use the b prefix, unlike the a prefix in the product
					// replies.
					if(paymentDetailNodeName.equalsIgnoreCase("b:AuditReferenceNumber")){
						auditReferenceNumber = paymentDetailNode.getTextContent() != null ? paymentDetailNode.getTextContent() : null;
					}else if(paymentDetailNodeName.equalsIgnoreCase("b:ErrorMessage")){
						// An empty error message becomes null.
						errorMessage = paymentDetailNode.getTextContent() != null && paymentDetailNode.getTextContent().length() > 0 ? paymentDetailNode.getTextContent() : null;
					}else if(paymentDetailNodeName.equalsIgnoreCase("b:receiptNumber")){
						// Receipt and transaction numbers are parsed as ints. Empty text gives
						// null, and a value such as "3000000000" overflows and throws, so the
						// whole call returns null.
						receiptNumber = paymentDetailNode.getTextContent() != null && paymentDetailNode.getTextContent().length() > 0 ? Integer.valueOf(paymentDetailNode.getTextContent()) : null;
					}else if(paymentDetailNodeName.equalsIgnoreCase("b:transactionDateTime")){
						transactionDateTime = paymentDetailNode.getTextContent() != null ? paymentDetailNode.getTextContent() : null;
					}else if(paymentDetailNodeName.equalsIgnoreCase("b:transactionNumber")){
						transactionNumber = paymentDetailNode.getTextContent() != null && paymentDetailNode.getTextContent().length() > 0 ? Integer.valueOf(paymentDetailNode.getTextContent()) : null;
					}else if(paymentDetailNodeName.equalsIgnoreCase("b:Status")){
						// Only "true" in any letter case marks the payment as successful.
						status = paymentDetailNode.getTextContent().equalsIgnoreCase("true") ? true : false;
					}

				}//for loop
				
				 // Built only when the reply element has the expected name; otherwise the result
				 // stays null.
				 submitPaymentResponseForPaymentBySmartCard = new SubmitPaymentResponseForPaymentBySmartCard();
				
				PaymentTransactionResponse ptr = new PaymentTransactionResponse();
				ptr.setAuditReferenceNumber(auditReferenceNumber);
				ptr.setErrorMessage(errorMessage);
				ptr.setReceiptNumber(receiptNumber);
				ptr.setStatus(status);
				ptr.setTransactionDateTime(transactionDateTime);
				ptr.setTransactionNumber(transactionNumber);
				
				submitPaymentResponseForPaymentBySmartCard.setPaymentTransactionResponse(ptr);
			}
			
			
			// Null when the first body element was neither a fault nor
			// SubmitPaymentBySmartCardResponse.
			return submitPaymentResponseForPaymentBySmartCard;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			
			SOAPMessage soapMessage = null;
			
			try {
				MessageFactory messageFactory = MessageFactory.newInstance();
				try {
					soapMessage = messageFactory.createMessage();
				} catch (SOAPException se) {
				}
			} catch (SOAPException sex) {
			}
			
			// Any parse, DOM or value error is printed and the result is null.
			return null;
		}
		
	}
	
	/**
	 * Posts GetAvailableProducts and returns the offered products with their prices, with status
	 * true. A SOAP fault gives status false with the fault text and Id; an unexpected reply
	 * element or any exception gives null.
	 */
	public GetAvailableProductsResponse getAvailableProducts(GetAvailableProducts gap){
		
		String faultString = null;
		String faultId = null;
		GetAvailableProductsResponse gapr = null;
		
		try
		{
			URL url= new URL(serviceUrl);
			
			HttpURLConnection connection= (HttpURLConnection) url.openConnection();
			
			// Six fields, each escaped with xmlEscape, in the order the operation defines.
			String body="<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sel=\"http://services.multichoice.co.za/SelfCare\" xmlns:sel1=\"http://datacontracts.multichoice.co.za/SelfCare\">"+
					"<soapenv:Header/>"+
					"<soapenv:Body>"+
					"<sel:GetAvailableProducts>"+
					"<sel:dataSource>"+xmlEscape(gap.getDataSource())+"</sel:dataSource>"+
					"<sel:customerNumber>"+xmlEscape(gap.getCustomerNumber())+"</sel:customerNumber>"+
					"<sel:BusinessUnit>"+xmlEscape(gap.getBusinessUnit())+"</sel:BusinessUnit>"+
					"<sel:VendorCode>"+xmlEscape(gap.getVendorCode())+"</sel:VendorCode>"+
					"<sel:language>"+xmlEscape(gap.getLanguage())+"</sel:language>"+
					"<sel:ipAddress>"+xmlEscape(gap.getIpAddress())+"</sel:ipAddress>"+
					"</sel:GetAvailableProducts>"+
					"</soapenv:Body>"+
					"</soapenv:Envelope>";
			
			System.out.println("~~~~~ Roadmap: " + body);
			
			connection.setRequestProperty( "Man", "POST HTTP/1.1" );
			connection.setRequestProperty( "Host", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");
			connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
			connection.setRequestProperty( "Content-Length", Integer.toString( body.length() ) );
			// The action matches the GetAvailableProducts body element.
			connection.setRequestProperty( "SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/GetAvailableProducts" );
			
			// Five-minute connect and read limits; a timeout gives null.
			connection.setReadTimeout(300000);
			connection.setConnectTimeout(300000);
			
			connection.setDoOutput( true );

			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
			
			writer.write(body);
			writer.close();
			
			BufferedReader reader=null;
			
			// A fault reply is read from the error stream and parsed the same way.
			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
			{
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			}
			else
			{
				reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
			}
			
			String xmltext = "";
			String inputLine;
			
			while ((inputLine = reader.readLine()) != null)
			{
				xmltext += inputLine;
			}
			
			reader.close();
			
			System.out.println("~~~~~ xmltext: " + xmltext);
			
			InputStream is = new ByteArrayInputStream(xmltext.getBytes());
			// Parsing the joined reply text; malformed XML ends the call with null.
			SOAPMessage soapResponse = MessageFactory.newInstance().createMessage(null, is);
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			NodeList nodeList = soapBodyResponse.getChildNodes();
			Node node = nodeList.item(0);
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {

				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {

					Node node3 = nodeList2.item(c);
					// Prints the name of each fault child while it is being read.
					System.out.println("node3.getNodeName();==>"+node3.getNodeName());
					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {

						NodeList node3List = node3.getChildNodes();

						// detail must contain a first child element that holds the Id.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();

						for (int d = 0; d < node4List.getLength(); d++) {

							Node node5 = node4List.item(d);

							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}

						} // for loop

					} // id node

				}
				
				// The failure response carries the fault Id, the fault text and status false; the
				// receipt and transaction fields are null.
				gapr  = new GetAvailableProductsResponse();
				
					gapr.setAuditReferenceNumber(faultId);
					gapr.setErrorMessage(faultString);
					gapr.setReceiptNumber(null);
					gapr.setStatus(false);
					gapr.setTransactionDateTime(null);
					gapr.setTransactionNumber(null);
					
					return gapr;

				
			} 
			
			else if (node.getNodeName().equalsIgnoreCase(
					"GetAvailableProductsResponse")) {

				NodeList nodeList2 = node.getChildNodes();
				// The result is the first child of the reply element, and its children are the
				// product entries.
				Node node2 = nodeList2.item(0); // GetAvailableProductsResult
				
				NodeList nodeList3 = node2.getChildNodes();
				// Collects one AvailableProduct per entry that has child elements.
				List<AvailableProduct> apl = new ArrayList<AvailableProduct>();
				
				for (int c = 0; c < nodeList3.getLength(); c++) {

					Node node3 = nodeList3.item(c); //AvailableProduct List
					NodeList availableProductList = node3.getChildNodes();
					
					// Declared per entry so that values never carry over between products.
					String currency = null, defaultCurrency = null, defaultProductPrice = null, productCode = null, productDesc = null;
					Double productPrice = null;
					// hasCustomer starts as false rather than null, so an entry without that
					// element reads as false.
					Boolean hasCustomer = false;
					
					// Entries without children add nothing.
					if(availableProductList.getLength() > 0){
						for(int d=0;d<availableProductList.getLength(); d++){
							Node node_ = availableProductList.item(d);
							
							String nodeName = node_.getNodeName();
							
							if(nodeName.equalsIgnoreCase("a:currency")){
								currency = node_.getTextContent() != null ? node_.getTextContent() : null;
							}else if(nodeName.equalsIgnoreCase("a:defaultCuurencyCode")){
								// An empty default currency code becomes null; the other string
								// fields keep empty text.
								defaultCurrency = node_.getTextContent() != null && node_.getTextContent().length() > 0 ? node_.getTextContent() : null;
							}else if(nodeName.equalsIgnoreCase("a:defaultcurrencyproductPrice")){
								// The default-currency price stays as text, so it is never parsed
								// here.
								defaultProductPrice = node_.getTextContent() != null ? node_.getTextContent() : null;
							}else if(nodeName.equalsIgnoreCase("a:hasCustomer")){
								// Only "true" in any letter case sets hasCustomer.
								hasCustomer = node_.getTextContent() != null && node_.getTextContent().equalsIgnoreCase("true") ? true : false;
							}else if(nodeName.equalsIgnoreCase("a:productCode")){
								productCode = node_.getTextContent() != null ? node_.getTextContent() : null;
							}else if(nodeName.equalsIgnoreCase("a:productDesc")){
								productDesc = node_.getTextContent() != null ? node_.getTextContent() : null;
							}else if(nodeName.equalsIgnoreCase("a:productPrice")){
								// productPrice is parsed without an empty check: "250" gives
								// 250.0, but an empty element throws NumberFormatException and the
								// whole call returns null.
								productPrice = node_.getTextContent() != null ? Double.valueOf(node_.getTextContent()) : null;
							}
						}
						 
						 // Built after all children are read, so the order of fields inside an
						 // entry does not matter.
						 AvailableProduct availableProduct = new AvailableProduct();
						 
						 availableProduct.setCurrency(currency);
						 availableProduct.setDefaultCurencyCode(defaultCurrency);
						 availableProduct.setHasCustomer(hasCustomer);
						 availableProduct.setDefaultCurrencyProductPrice(defaultProductPrice);
						 availableProduct.setProductCode(productCode);
						 availableProduct.setProductDesc(productDesc);
						 availableProduct.setProductPrice(productPrice);
						 
						 apl.add(availableProduct);
					}
					
					
					
					
					
				}
				
				// Status is set to true only on this path, once every entry has been mapped.
				gapr  = new GetAvailableProductsResponse();
				
			ArrayOfAvailableProduct aoap = new ArrayOfAvailableProduct();
				aoap.setAvailableProductList(apl);
				
				gapr.setGetAvailableProductsResult(aoap);
				
				gapr.setStatus(true);
			}
			
			
			// Null when the reply element was neither a fault nor GetAvailableProductsResponse.
			return gapr;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			
			SOAPMessage soapMessage = null;
			
			try {
				MessageFactory messageFactory = MessageFactory.newInstance();
				try {
					soapMessage = messageFactory.createMessage();
				} catch (SOAPException se) {
				}
			} catch (SOAPException sex) {
			}
			
			// Every other failure is printed and gives null.
			return null;
		}
	}
	
	/**
	 * Posts SubmitPayment for a customer number and returns the payment outcome wrapped in
	 * SubmitPaymentResult and SubmitPaymentEntry. A SOAP fault gives an entry with status false;
	 * an unexpected reply element or any exception gives null.
	 */
	public SubmitPaymentResponse submitPayment(SubmitPayment sp){
		
		// Stay null when the fault has no faultstring or Id.
		String faultString = null;
		String faultId = null;
		SubmitPaymentResponse submitPaymentResponse = null;
		
		try
		{
			URL url= new URL(serviceUrl);
			
			HttpURLConnection connection= (HttpURLConnection) url.openConnection();
			
			// Most element names here begin in lower case, and the empty product collection is
			// sent as _ProductCollection. Values that are not strings are written in their
			// String.valueOf form.
			String body="<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:sel=\"http://services.multichoice.co.za/SelfCare\" xmlns:sel1=\"http://datacontracts.multichoice.co.za/SelfCare\">"+
					"<soapenv:Header/>"+
					"<soapenv:Body>"+
					"<sel:SubmitPayment>"+
					"<sel:VendorCode>"+xmlEscape(sp.getVendorCode())+"</sel:VendorCode>"+
					"<sel:dataSource>"+xmlEscape(sp.getDataSource())+"</sel:dataSource>"+
					"<sel:paymentVendorCode>"+xmlEscape(sp.getPaymentVendorCode())+"</sel:paymentVendorCode>"+
					"<sel:transactionNumber>"+xmlEscape(sp.getTransactionNumber())+"</sel:transactionNumber>"+
					"<sel:customerNumber>"+xmlEscape(sp.getCustomerNumber())+"</sel:customerNumber>"+
					"<sel:amount>"+xmlEscape(sp.getAmount())+"</sel:amount>"+
					"<sel:invoicePeriod>"+xmlEscape(sp.getInvoicePeriod())+"</sel:invoicePeriod>"+
					"<sel:currency>"+xmlEscape(sp.getCurrency())+"</sel:currency>"+
					"<sel:paymentDescription>"+xmlEscape(sp.getPaymentDescription())+"</sel:paymentDescription>"+
					"<sel:_ProductCollection>"+
					"</sel:_ProductCollection>"+
					"<sel:MethodOfPayment>"+xmlEscape(sp.getMethodOfPayment())+"</sel:MethodOfPayment>"+
					"<sel:language>"+xmlEscape(sp.getLanguage())+"</sel:language>"+
					"<sel:ipAddress>"+xmlEscape(sp.getIpAddress())+"</sel:ipAddress>"+
					"<sel:businessUnit>"+xmlEscape(sp.getBusinessUnit())+"</sel:businessUnit>"+
					"</sel:SubmitPayment>"+
					"</soapenv:Body>"+
					"</soapenv:Envelope>";
			
			System.out.println("~~~~~ Roadmap: " + body);
			
			connection.setRequestProperty( "Man", "POST HTTP/1.1" );
			connection.setRequestProperty( "Host", "http://uat.mcadigitalmedia.com/VendorSelfCare/SelfCareService.svc");
			connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8" );
			connection.setRequestProperty( "Content-Length", Integer.toString( body.length() ) );
			// The action matches the SubmitPayment body element.
			connection.setRequestProperty( "SOAPAction", "http://services.multichoice.co.za/SelfCare/ISelfCareService/SubmitPayment" );
			
			// Five-minute limits. A timeout gives null even if the server went on to process the
			// payment.
			connection.setReadTimeout(300000);
			connection.setConnectTimeout(300000);
			
			connection.setDoOutput( true );

			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
			
			writer.write(body);
			writer.close();
			
			BufferedReader reader=null;
			
			// A fault is read from the error stream so it can be reported in the result.
			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK )
			{
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			}
			else
			{
				reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
			}
			
			String xmltext = "";
			String inputLine;
			
			while ((inputLine = reader.readLine()) != null)
			{
				xmltext += inputLine;
			}
			
			reader.close();
			
			System.out.println("~~~~~ xmltext: " + xmltext);
			
			InputStream is = new ByteArrayInputStream(xmltext.getBytes());
			// The joined reply text is parsed here; malformed XML ends the call with null.
			SOAPMessage soapResponse = MessageFactory.newInstance().createMessage(null, is);
			System.out.print("Response SOAP Message = ");
			soapResponse.writeTo(System.out);
			System.out.println();
			SOAPBody soapBodyResponse = soapResponse.getSOAPBody();
			
			NodeList nodeList = soapBodyResponse.getChildNodes();
			Node node = nodeList.item(0);
			
			// Faults are recognised by the same literal s:Fault name.
			if (node.getNodeName().equalsIgnoreCase("s:Fault")) {

				NodeList nodeList2 = node.getChildNodes();
				for (int c = 0; c < nodeList2.getLength(); c++) {

					Node node3 = nodeList2.item(c);

					if (node3.getNodeName().equalsIgnoreCase("faultstring")) {
						faultString = node3.getTextContent();
					} else if (node3.getNodeName().equalsIgnoreCase("detail")) {

						NodeList node3List = node3.getChildNodes();

						// detail must have a first child element holding the Id.
						Node node4 = node3List.item(0);
						NodeList node4List = node4.getChildNodes();

						for (int d = 0; d < node4List.getLength(); d++) {

							Node node5 = node4List.item(d);

							if (node5.getNodeName().equalsIgnoreCase("Id")) {
								faultId = node5.getTextContent();
							}

						} // for loop

					} // id node

				}
				
					// Even a fault returns the full wrapper chain, so the caller reads status
					// false from the inner entry.
					submitPaymentResponse = new SubmitPaymentResponse();
				 SubmitPaymentResult submitPaymentResult = new SubmitPaymentResult();
				 SubmitPaymentEntry submitPaymentEntry = new SubmitPaymentEntry();
				submitPaymentEntry.setAuditReferenceNumber(faultId);
				submitPaymentEntry.setErrorMessage(faultString);
				submitPaymentEntry.setStatus(false);
				submitPaymentEntry.setReceiptNumber(null);
				submitPaymentEntry.setTransactionDateTime(null);
				submitPaymentEntry.setTransactionNumber(null);
				
				submitPaymentResult.setSubmitPaymentEntry(submitPaymentEntry);
				submitPaymentResponse.setSubmitPaymentResult(submitPaymentResult);   
				
						return submitPaymentResponse;

				
			} 
			
			else if (node.getNodeName().equalsIgnoreCase(
					"SubmitPaymentResponse")) {

				NodeList nodeList2 = node.getChildNodes();
				// The chain SubmitPaymentResponse → result → entry is followed by taking the first
				// child at each level.
				Node node2 = nodeList2.item(0); // SubmitPaymentResult
				
				NodeList nodeList3 = node2.getChildNodes();
				
				Node node3 = nodeList3.item(0); // SubmitPaymentEntry
				
				NodeList submitPaymentNodeList = node3.getChildNodes();
				// All entry fields are kept as text here, so no number parsing can fail, unlike
				// the smart-card payment, which parses the receipt and transaction numbers as
				// ints.
				String auditReferenceNumber = null, errorMessage = null, receiptNumber = null, transactionDateTime = null, transactionNumber = null;
				 // Defaults to false, so a reply without a Status element reads as a failed
				 // payment.
				 Boolean status = false;
				 
				 // An entry with no children leaves every value at its default and still produces
				 // a response.
				 if(submitPaymentNodeList.getLength() > 0){
					 for(int d=0;d<submitPaymentNodeList.getLength(); d++){
						 Node submitPaymentNode = submitPaymentNodeList.item(d);
						 
						 String submitPaymentNodeName = submitPaymentNode.getNodeName();
						 
						 if(submitPaymentNodeName.equalsIgnoreCase("b:AuditReferenceNumber")){
							 auditReferenceNumber = submitPaymentNode.getTextContent() != null ? submitPaymentNode.getTextContent() : null;
						 }else if(submitPaymentNodeName.equalsIgnoreCase("b:ErrorMessage")){
							 // An empty error message becomes null; the other text fields keep
							 // empty strings.
							 errorMessage = submitPaymentNode.getTextContent() != null && submitPaymentNode.getTextContent().length() > 0 ? submitPaymentNode.getTextContent() : null;
						 }else if(submitPaymentNodeName.equalsIgnoreCase("b:Status")){
							 // Only "true" in any letter case marks the payment as accepted.
							 status = submitPaymentNode.getTextContent() != null && submitPaymentNode.getTextContent().equalsIgnoreCase("true") ? true : false;
						 }else if(submitPaymentNodeName.equalsIgnoreCase("b:receiptNumber")){
							 receiptNumber = submitPaymentNode.getTextContent() != null ? submitPaymentNode.getTextContent() : null;
						 }else if(submitPaymentNodeName.equalsIgnoreCase("b:transactionDateTime")){
							 transactionDateTime = submitPaymentNode.getTextContent() != null ? submitPaymentNode.getTextContent() : null;
						 }else if(submitPaymentNodeName.equalsIgnoreCase("b:transactionNumber")){
							 transactionNumber = submitPaymentNode.getTextContent() != null ? submitPaymentNode.getTextContent() : null;
						 }
					 }
				 }
				 
				 // Built only when the reply element is named SubmitPaymentResponse.
				 submitPaymentResponse = new SubmitPaymentResponse();
					 SubmitPaymentResult submitPaymentResult = new SubmitPaymentResult();
					 SubmitPaymentEntry submitPaymentEntry = new SubmitPaymentEntry();
					submitPaymentEntry.setAuditReferenceNumber(auditReferenceNumber);
					submitPaymentEntry.setErrorMessage(errorMessage);
					submitPaymentEntry.setStatus(status);
					submitPaymentEntry.setReceiptNumber(receiptNumber);
					submitPaymentEntry.setTransactionDateTime(transactionDateTime);
					submitPaymentEntry.setTransactionNumber(transactionNumber);
					
					submitPaymentResult.setSubmitPaymentEntry(submitPaymentEntry);
					submitPaymentResponse.setSubmitPaymentResult(submitPaymentResult);   
			}
			
			
			// Null when the first body element was neither a fault nor SubmitPaymentResponse.
			return submitPaymentResponse;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}catch (Exception e) {
			e.printStackTrace();
			
			SOAPMessage soapMessage = null;
			
			try {
				MessageFactory messageFactory = MessageFactory.newInstance();
				try {
					soapMessage = messageFactory.createMessage();
				} catch (SOAPException se) {
				}
			} catch (SOAPException sex) {
			}
			
			// Any other failure is printed and gives null.
			return null;
		}
		
	}
}
