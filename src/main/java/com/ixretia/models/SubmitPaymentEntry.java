/*
 * Holds the outcome of one payment as six fields with plain getters and setters and no logic of
 * its own. The tests expect status TRUE with a receipt number, a date-time and the echoed
 * transaction number when a payment succeeds. They expect status FALSE with the fault string in
 * errorMessage when it fails. Status is a Boolean wrapper, so it stays null until set, and the
 * date-time and numbers are kept as text.
 */
package com.ixretia.models;

public class SubmitPaymentEntry {
    private String auditReferenceNumber;
    private String errorMessage;
    private Boolean status;
    private String receiptNumber;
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

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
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
}
