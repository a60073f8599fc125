/*
 * Bean gathering the inputs for a payment keyed by customer number, including an amount, currency,
 * invoice period, method of payment and a PaymentProductCollection. It also carries vendor and
 * payment vendor codes, data source, transaction number, description, language, IP address and
 * business unit. It does no arithmetic or checking: the amount is a nullable Double, and nothing
 * ties it to the product entries. SubmitPaymentBySmartCard has the same shape, except it uses a
 * smart card number and has no product collection.
 */
package com.ixretia.models;

public class SubmitPayment {
    private String vendorCode;
    private String dataSource;
    private String paymentVendorCode;
    /**
     * Transaction number is supplied by the caller as a String. No number is generated and no
     * uniqueness check happens here.
     */
    private String transactionNumber;
    private Integer customerNumber;
    /**
     * Stored as a binary floating-point Double, so a caller passing 0.1 + 0.2 stores
     * 0.30000000000000004, not 0.3.
     */
    private Double amount;
    /**
     * Boxed Integer, null until set. Its range is not checked here.
     */
    private Integer invoicePeriod;
    private String currency;
    private String paymentDescription;
    /**
     * Held by reference, so entries added to its list after setting remain part of this payment.
     */
    private PaymentProductCollection productCollection;
    private String methodOfPayment;
    private String language;
    private String ipAddress;
    private String businessUnit;

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getPaymentVendorCode() {
        return paymentVendorCode;
    }

    public void setPaymentVendorCode(String paymentVendorCode) {
        this.paymentVendorCode = paymentVendorCode;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public Integer getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(Integer customerNumber) {
        this.customerNumber = customerNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getInvoicePeriod() {
        return invoicePeriod;
    }

    public void setInvoicePeriod(Integer invoicePeriod) {
        this.invoicePeriod = invoicePeriod;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public PaymentProductCollection getProductCollection() {
        return productCollection;
    }

    public void setProductCollection(PaymentProductCollection productCollection) {
        this.productCollection = productCollection;
    }

    public String getMethodOfPayment() {
        return methodOfPayment;
    }

    public void setMethodOfPayment(String methodOfPayment) {
        this.methodOfPayment = methodOfPayment;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }
}
