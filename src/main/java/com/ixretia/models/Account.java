package com.ixretia.models;

/**
 * Every field is boxed, so any getter may return null, and unboxing that null to a primitive
 * throws NullPointerException.
 */
public class Account {

    /**
     * The aging buckets are 1-30, 31-60, 61-90, 91-120, 121-150, 151-180 and 180 up. Only the
     * 121-150 and 151-180 fields lack the Field suffix. Renaming any of them changes the property
     * name that name-based mapping sees.
     */
    private Double afterDue121To150;
    private Double afterDue151To180;
    private Double afterDue180UpField;
    private Double afterDue1To30Field;
    private Double afterDue31To60Field;
    private Double afterDue61To90Field;
    private Double afterDue91To120Field;
    private String currency;
    private Double currentAmount;
    private Double defaultCurrencytotalBalance;
    /**
     * The getter and setter share this spelling, so the property name is defaultCuurencyCode
     * exactly as written.
     */
    private String defaultCuurencyCode;
    private Integer invoicePeriod;
    /**
     * The getter is getIsPrimary, so bean introspection of this Boolean sees a property named
     * isPrimary.
     */
    private Boolean isPrimary;
    private Double lastInvoiceAmount;
    /**
     * Dates stay as strings with no parsing or format check, and the same holds for
     * paymentDueDate.
     */
    private String lastInvoiceDate;
    private String methodOfPayment;
    /**
     * This is an Integer, so an account number above 2147483647 cannot be held.
     */
    private Integer number;
    private String paymentDueDate;
    private String segmentation;
    /**
     * Only AccountStatus constants fit here, and the field is null when it has not been set.
     */
    private AccountStatus status;
    /**
     * No field is derived from another. totalBalance, currentAmount and the aging buckets are
     * stored as given, and nothing checks that they add up.
     */
    private Double totalBalance;
    private String type;

    /**
     *
     * @return
     * The afterDue121To150
     */
    public Double getAfterDue121To150() {
        return afterDue121To150;
    }

    /**
     *
     * @param afterDue121To150
     * The After-Due From 121 to 150 Days field
     */
    public void setAfterDue121To150(Double afterDue121To150) {
        this.afterDue121To150 = afterDue121To150;
    }

    /**
     *
     * @return
     * The afterDue151To180
     */
    public Double getAfterDue151To180() {
        return afterDue151To180;
    }

    /**
     *
     * @param afterDue151To180
     * The After-Due From 151 to 180 Days field
     */
    public void setAfterDue151To180(Double afterDue151To180) {
        this.afterDue151To180 = afterDue151To180;
    }

    /**
     *
     * @return
     * The afterDue180UpField
     */
    public Double getAfterDue180UpField() {
        return afterDue180UpField;
    }

    /**
     *
     * @param afterDue180UpField
     * The After-Due From 180 up field
     */
    public void setAfterDue180UpField(Double afterDue180UpField) {
        this.afterDue180UpField = afterDue180UpField;
    }

    /**
     *
     * @return
     * The afterDue1To30Field
     */
    public Double getAfterDue1To30Field() {
        return afterDue1To30Field;
    }

    /**
     *
     * @param afterDue1To30Field
     * The After-Due from 1 to 30 Days field
     */
    public void setAfterDue1To30Field(Double afterDue1To30Field) {
        this.afterDue1To30Field = afterDue1To30Field;
    }

    /**
     *
     * @return
     * The afterDue31To60Field
     */
    public Double getAfterDue31To60Field() {
        return afterDue31To60Field;
    }

    /**
     *
     * @param afterDue31To60Field
     * The After-Due from 31 to 60 Days field
     */
    public void setAfterDue31To60Field(Double afterDue31To60Field) {
        this.afterDue31To60Field = afterDue31To60Field;
    }

    /**
     *
     * @return
     * The afterDue61To90Field
     */
    public Double getAfterDue61To90Field() {
        return afterDue61To90Field;
    }

    /**
     *
     * @param afterDue61To90Field
     * The After-Due from 61 to 90 Days field
     */
    public void setAfterDue61To90Field(Double afterDue61To90Field) {
        this.afterDue61To90Field = afterDue61To90Field;
    }

    /**
     *
     * @return
     * The afterDue91To120Field
     */
    public Double getAfterDue91To120Field() {
        return afterDue91To120Field;
    }

    /**
     *
     * @param afterDue91To120Field
     * The After-Due from 91 to 120 Days field
     */
    public void setAfterDue91To120Field(Double afterDue91To120Field) {
        this.afterDue91To120Field = afterDue91To120Field;
    }

    /**
     *
     * @return
     * The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     * The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     *
     * @return
     * The currentAmount
     */
    public Double getCurrentAmount() {
        return currentAmount;
    }

    /**
     *
     * @param currentAmount
     * The Current Amount field
     */
    public void setCurrentAmount(Double currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     *
     * @return
     * The defaultCurrencytotalBalance
     */
    public Double getDefaultCurrencytotalBalance() {
        return defaultCurrencytotalBalance;
    }

    /**
     *
     * @param defaultCurrencytotalBalance
     * The Default Currency totalBalance
     */
    public void setDefaultCurrencytotalBalance(Double defaultCurrencytotalBalance) {
        this.defaultCurrencytotalBalance = defaultCurrencytotalBalance;
    }

    /**
     *
     * @return
     * The defaultCuurencyCode
     */
    public String getDefaultCuurencyCode() {
        return defaultCuurencyCode;
    }

    /**
     *
     * @param defaultCuurencyCode
     * The Default Currency code
     */
    public void setDefaultCuurencyCode(String defaultCuurencyCode) {
        this.defaultCuurencyCode = defaultCuurencyCode;
    }

    /**
     *
     * @return
     * The invoicePeriod
     */
    public Integer getInvoicePeriod() {
        return invoicePeriod;
    }

    /**
     *
     * @param invoicePeriod
     * The Invoice Period
     */
    public void setInvoicePeriod(Integer invoicePeriod) {
        this.invoicePeriod = invoicePeriod;
    }

    /**
     *
     * @return
     * The isPrimary
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    /**
     *
     * @param isPrimary
     * The Is Primary
     */
    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    /**
     *
     * @return
     * The lastInvoiceAmount
     */
    public Double getLastInvoiceAmount() {
        return lastInvoiceAmount;
    }

    /**
     *
     * @param lastInvoiceAmount
     * The Last invoice amount
     */
    public void setLastInvoiceAmount(Double lastInvoiceAmount) {
        this.lastInvoiceAmount = lastInvoiceAmount;
    }

    /**
     *
     * @return
     * The lastInvoiceDate
     */
    public String getLastInvoiceDate() {
        return lastInvoiceDate;
    }

    /**
     *
     * @param lastInvoiceDate
     * The Last invoice date
     */
    public void setLastInvoiceDate(String lastInvoiceDate) {
        this.lastInvoiceDate = lastInvoiceDate;
    }

    /**
     *
     * @return
     * The methodOfPayment
     */
    public String getMethodOfPayment() {
        return methodOfPayment;
    }

    /**
     *
     * @param methodOfPayment
     * The Method Of Payment
     */
    public void setMethodOfPayment(String methodOfPayment) {
        this.methodOfPayment = methodOfPayment;
    }

    /**
     *
     * @return
     * The number
     */
    public Integer getNumber() {
        return number;
    }

    /**
     *
     * @param number
     * The Number
     */
    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     *
     * @return
     * The paymentDueDate
     */
    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    /**
     *
     * @param paymentDueDate
     * The Payment Due date
     */
    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    /**
     *
     * @return
     * The segmentation
     */
    public String getSegmentation() {
        return segmentation;
    }

    /**
     *
     * @param segmentation
     * The Segmentation
     */
    public void setSegmentation(String segmentation) {
        this.segmentation = segmentation;
    }

    /**
     *
     * @return
     * The status
     */
    public AccountStatus getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The totalBalance
     */
    public Double getTotalBalance() {
        return totalBalance;
    }

    /**
     *
     * @param totalBalance
     * The Total Balance
     */
    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

}
