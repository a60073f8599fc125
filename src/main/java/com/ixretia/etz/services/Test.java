/*
 * Runs as a standalone program that first adds a random seven-digit identifier to a date-derived
 * number and prints both values. It then asks DSTVService for GOTV products and prints the reply
 * as JSON through Gson. A true status prints each hardware entry, and a false status prints the
 * audit reference and the error message. Last, it fills in request objects for a device-number
 * customer lookup, primary products, available products, a smart-card payment and a
 * customer-number payment, all using the same business unit, data source, language and address
 * values.
 */
package com.ixretia.etz.services;

import com.ixretia.models.GetAvailableProducts;
import com.ixretia.models.GetCustomerDetailsByDeviceNumber;
import com.ixretia.models.GetPrimaryProducts;
import com.ixretia.models.GetProducts;
import com.ixretia.models.GetProductsResponse;
import com.ixretia.models.PaymentProduct;
import com.ixretia.models.PaymentProductCollection;
import com.ixretia.models.SubmitPayment;
import com.ixretia.models.SubmitPaymentBySmartCard;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.RandomStringUtils;

public class Test {
       public static void main(String[] args) throws IOException {

        // String concatenation turns the trailing int 0 into a character, so the result is always
        // seven digits that start with 1 and end with 0; for example "1" + "23456" + 0 gives
        // "1234560".
        String ident =  "1" + RandomStringUtils.randomNumeric(5) + 0;

        Date date_now = new Date();
        // SimpleDateFormat reads YY as the two-digit week year, d as the day of month and m as the
        // minute, the last two without padding, so the output length varies, for example "2475" or
        // "24305".
        SimpleDateFormat sdf = new SimpleDateFormat ("YYdm");
        String d_now_s = sdf.format(date_now);

       System.out.println(">>>> = " + d_now_s);

       // Both strings hold only digits, so Long.valueOf parses them; with the examples above the
       // sum is 1234560 + 2475 = 1237035.
       long identl = Long.valueOf(ident);
        long d_now_l  = Long.valueOf(d_now_s);

        long sum = identl + d_now_l;

         System.out.println(">>>> = " + sum);


        DSTVService dstvService = new DSTVService();

        System.out.println("GET PRODUCTS");
        System.out.println("====================================");
        GetProducts gp = new GetProducts();
        gp.setBusinessUnit("GOTV");
        gp.setCustomerNumber(53070176);
        gp.setDataSource("Ghana_UAT");
        gp.setIpAddress("127.1.1");
        gp.setLanguage("English");
        gp.setVendorCode("ExampleVendor1");

        // Both branches below check this reply for null before they read any of its fields.
        GetProductsResponse  gpr = dstvService.getProducts(gp);

        // Gson serialises the whole reply, or writes the text null when the call returned null, so
        // the raw response is printed before the branches pick fields out of it.
        Gson gs = new Gson();
        System.out.println(">><< = " + gs.toJson(gpr));

       // A value comparison with Boolean.TRUE selects the success path, which prints the size of
       // the hardware list and then each entry's key, description and name in list order.
       if(gpr != null && gpr.getStatus().equals(Boolean.TRUE)  ){
           System.out.println("Get Products Key------> = " + gpr.getGetProductsResult().getHardwareList().size());

           for(int a = 0; a < gpr.getGetProductsResult().getHardwareList().size();a++){
               System.out.println("Get Products Key------> = " + gpr.getGetProductsResult().getHardwareList().get(a).getProduct_Key());
               System.out.println("Get Products Description------> = " + gpr.getGetProductsResult().getHardwareList().get(a).getProductDescription());
               System.out.println("Get Products Name------> = " + gpr.getGetProductsResult().getHardwareList().get(a).getProductName());
               System.out.println("------------------------------------------------------------------");
           }

       }else if(gpr != null && gpr.getStatus().equals(Boolean.FALSE)){
           // On a false status only the audit reference number and the error message are printed,
           // and no product data is read.
           System.out.println("Fail------> = " + gpr.getAuditReferenceNumber());
           System.out.println("Fail------> = " + gpr.getErrorMessage());
       }

        System.out.println("GET CUSTOMER DETAIL BY DEVICE NUMBER");
        System.out.println("====================================");
        GetCustomerDetailsByDeviceNumber gcdbdn = new GetCustomerDetailsByDeviceNumber();
        gcdbdn.setBusinessUnit("GOTV");
        gcdbdn.setCurrencyCode("GSH");
        gcdbdn.setDeviceNumber("1004760506");
        gcdbdn.setDataSource("Ghana_UAT");
        gcdbdn.setInterfaceType(null);
        gcdbdn.setIpAddress("127.1.1");
        gcdbdn.setLanguage("English");
        gcdbdn.setVendorCode("ExampleVendor");

        System.out.println("====================================");
        System.out.println("GET PRIMARY PRODUCTS");
        System.out.println("====================================");
        GetPrimaryProducts gpp = new GetPrimaryProducts();
        gpp.setBusinessUnit("GOTV");
        gpp.setDataSource("Ghana_UAT");
        gpp.setIpAddress("127.1.1");
        gpp.setLanguage("English");
        gpp.setPackageName("SD");
        gpp.setVendorCode("ExampleVendor");

        System.out.println("====================================");
        System.out.println("GET AVAILABLE PRODUCTS");
        System.out.println("====================================");
       GetAvailableProducts gap = new GetAvailableProducts();
        gap.setBusinessUnit("GOTV");
        gap.setCustomerNumber(73252963);
        gap.setDataSource("Ghana_UAT");
        gap.setIpAddress("127.1.1");
        gap.setLanguage("English");
        gap.setVendorCode("ExampleVendor");

           SubmitPaymentBySmartCard spbsc = new SubmitPaymentBySmartCard();
           spbsc.setAmount(144.0);
           spbsc.setBusinessUnit("GOTV");
           spbsc.setCurrency("GHS");
           spbsc.setDataSource("Ghana_UAT");
           spbsc.setInvoicePeriod(1);
           spbsc.setIpAddress("127.1.1");
           spbsc.setLanguage("English");
           spbsc.setMethodOfPayment("CASH");
           spbsc.setPaymentDescription("GOtvPayment");
           spbsc.setPaymentVendorCode("RTPP_Ghana_ExampleVendor");
           spbsc.setSmartCardNumber("2003608148");

           // randomNumeric(7) yields seven random digits and can include leading zeros, for
           // example "0481926", so the transaction number changes on every run.
           spbsc.setTransactionNumber(RandomStringUtils.randomNumeric(7));
           spbsc.setVendorCode("ExampleVendor");




        SubmitPayment submitPayment = new SubmitPayment();
        submitPayment.setVendorCode("ExampleVendor");
        submitPayment.setDataSource("Ghana_UAT");
        submitPayment.setPaymentVendorCode("RTPP_Ghana_ExampleVendor");
        // Gets its own fresh seven-digit transaction number, drawn separately from the number on
        // the smart-card request.
        submitPayment.setTransactionNumber(RandomStringUtils.randomNumeric(7));
        submitPayment.setCustomerNumber(53070176);
        submitPayment.setAmount(2.0);
        submitPayment.setInvoicePeriod(1);
        submitPayment.setCurrency("GHS");
        submitPayment.setPaymentDescription("Test");
        submitPayment.setMethodOfPayment("CASH");
        submitPayment.setLanguage("English");
        submitPayment.setIpAddress("127.1.1");
        submitPayment.setBusinessUnit("GOTV");


        // The payment carries its products as a PaymentProductCollection that wraps a list, and
        // here that list holds exactly one PaymentProduct.
        PaymentProductCollection productCollection = new PaymentProductCollection();
        PaymentProduct paymentProduct = new PaymentProduct();
        paymentProduct.setProductUserKey("");
            List<PaymentProduct> paymentProductList = new ArrayList<PaymentProduct>();
            paymentProductList.add(paymentProduct);
            productCollection.setPaymentProduct(paymentProductList);



        // The collection is attached last, so the list already holds its single entry when the
        // payment receives it.
        submitPayment.setProductCollection(productCollection);

        }
}
