/*
 * Holds the outcome of a payment submission: an audit reference, an error message, a Boolean
 * status, a receipt number, the transaction time and a transaction number. It has only accessors
 * and makes no checks. The smart-card payment response holds one of these objects.
 */
package com.ixretia.models;

public class PaymentTransactionResponse{

    /// <summary>
    /// Audit Reference Number
    /// </summary>
    private String auditReferenceNumber;


    /// <summary>
	/// Error Message
	/// </summary>
	private String errorMessage;
	
	/// <summary>
	/// Status
	/// </summary>
	private Boolean status;
	
	/// <summary>
	/// Receipt Number
	/// </summary>
	private Integer receiptNumber;
	
	/// <summary>
	/// Transaction DateTime
	/// </summary>
	private String transactionDateTime;
	
	/// <summary>
	/// Transaction Number
	/// </summary>
	private Integer transactionNumber;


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

    /**
     * Like every boxed field in this class, the status is null until it is set.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Receipt and transaction numbers are Integer here, while GetAvailableProductsResponse keeps
     * them as String, so these values must fit the int range and may be null.
     */
    public Integer getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(Integer receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public Integer getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
