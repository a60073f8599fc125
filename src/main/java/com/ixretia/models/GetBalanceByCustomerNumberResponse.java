package com.ixretia.models;

/**
 * Holds the same fields as GetBalanceByDeviceNumberResponse but is a separate type. A change to
 * one is not reflected in the other.
 */
public class GetBalanceByCustomerNumberResponse {
    private String auditReferenceNumber;
    /**
     * The accounts field and customerDetails are set independently, so either may be null while
     * the other is present.
     */
    private ArrayOfAccount accounts;
    private Customer customerDetails;


    /**
     *
     * @return
     * The auditReferenceNumber
     */
    public String getAuditReferenceNumber() {
        return auditReferenceNumber;
    }

    /**
     *
     * @param auditReferenceNumber
     * The Audit Reference Number
     */
    public void setAuditReferenceNumber(String auditReferenceNumber) {
        this.auditReferenceNumber = auditReferenceNumber;
    }

    /**
     *
     * @return
     * The accounts
     */
    public ArrayOfAccount getAccounts() {
        return accounts;
    }

    /**
     *
     * @param accounts
     * The Accounts
     */
    public void setAccounts(ArrayOfAccount accounts) {
        this.accounts = accounts;
    }

    /**
     *
     * @return
     * The customerDetails
     */
    public Customer getCustomerDetails() {
        return customerDetails;
    }

    /**
     *
     * @param customerDetails
     * The Customer Details
     */
    public void setCustomerDetails(Customer customerDetails) {
        this.customerDetails = customerDetails;
    }

}
