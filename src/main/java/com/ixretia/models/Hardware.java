package com.ixretia.models;

/**
 * Extends Service and also holds its own services collection, so a Hardware object is both a
 * service and a container of services.
 */
public class Hardware extends Service {
    /**
     * This is an Integer, so an account number above 2147483647 cannot be held.
     */
    private Integer accountNumber;
    /**
     * The field is boxed, so it is null until set, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean isSmartCard;
    private String modelDescription;
    private Integer modelNumber;
    private String modelUserKey;
    /**
     * Kept as a String, unlike modelNumber, so leading zeros and non-digit characters are
     * preserved.
     */
    private String serialNumber;
    private ArrayOfService services;

    /**
     *
     * @return
     * The accountNumber
     */
    public Integer getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @param accountNumber
     * The Account Number
     */
    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @return
     * The isSmartCard
     */
    public Boolean getIsSmartCard() {
        return isSmartCard;
    }

    /**
     *
     * @param isSmartCard
     * The Is Smart Card
     */
    public void setIsSmartCard(Boolean isSmartCard) {
        this.isSmartCard = isSmartCard;
    }

    /**
     *
     * @return
     * The modelDescription
     */
    public String getModelDescription() {
        return modelDescription;
    }

    /**
     *
     * @param modelDescription
     * The Model Description
     */
    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    /**
     *
     * @return
     * The modelNumber
     */
    public Integer getModelNumber() {
        return modelNumber;
    }

    /**
     *
     * @param modelNumber
     * The Model Number
     */
    public void setModelNumber(Integer modelNumber) {
        this.modelNumber = modelNumber;
    }

    /**
     *
     * @return
     * The modelUserKey
     */
    public String getModelUserKey() {
        return modelUserKey;
    }

    /**
     *
     * @param modelUserKey
     * The Model User Key
     */
    public void setModelUserKey(String modelUserKey) {
        this.modelUserKey = modelUserKey;
    }

    /**
     *
     * @return
     * The serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     *
     * @param serialNumber
     * The Serial Number
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     *
     * @return
     * The services
     */
    public ArrayOfService getServices() {
        return services;
    }

    /**
     *
     * @param services
     * The Services
     */
    public void setServices(ArrayOfService services) {
        this.services = services;
    }

}
