/*
 * Holds an available-products reply: the product list nested in an ArrayOfAvailableProduct, plus
 * an audit reference, error message, receipt number, status flag, transaction time and transaction
 * number. All of these are strings except the Boolean status. Every field stays null until its
 * setter runs, so a caller reaching products through
 * getGetAvailableProductsResult().getAvailableProductList() must check both levels for null.
 */
package com.ixretia.models;

public class GetAvailableProductsResponse {
    private ArrayOfAvailableProduct getAvailableProductsResult;
    private String auditReferenceNumber;
    private String errorMessage;
    private String receiptNumber;
    private Boolean status;
    private String transactionDateTime;
    private String transactionNumber;

    public String getAuditReferenceNumber() {
        return auditReferenceNumber;
    }

    public void setAuditReferenceNumber(String auditReferenceNumber) {
        this.auditReferenceNumber = auditReferenceNumber;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * The status is a boxed Boolean that stays null until set, so unboxing it or calling a method
     * on it before then throws NullPointerException.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public ArrayOfAvailableProduct getGetAvailableProductsResult() {
        return getAvailableProductsResult;
    }

    public void setGetAvailableProductsResult(ArrayOfAvailableProduct getAvailableProductsResult) {
        this.getAvailableProductsResult = getAvailableProductsResult;
    }
}
