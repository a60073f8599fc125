package com.ixretia.models;

/**
 * This type is also the result type of GetCustomerDetailsByDeviceNumberResponse, so changing it
 * changes that call's result as well.
 */
public class GetBalanceByDeviceNumberResponse{

    /// <summary>
    /// Audit Reference Number
    /// </summary>
    private String auditReferenceNumber;


    /// <summary>
    /// Accounts
    /// </summary>
    private ArrayOfAccount accounts;

    /**
     * May be null independently of accounts, since each field has its own setter.
     */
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
