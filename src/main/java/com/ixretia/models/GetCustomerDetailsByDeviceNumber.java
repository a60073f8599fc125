/*
 * Bean with eight nullable String inputs keyed by device number: data source, device number,
 * vendor code, currency code, business unit, interface type, language and IP address. Unlike
 * GetCustomerDetailsByCustomerNumber, the key here is a String. Leading zeros or letters in it
 * survive, and no null-to-zero unboxing can occur.
 */
package com.ixretia.models;

public class GetCustomerDetailsByDeviceNumber {
    private String dataSource;
    private String deviceNumber;
    private String vendorCode;
    /**
     * Currency code is free text. Nothing here checks it against any list of currencies.
     */
    private String currencyCode;
    private String businessUnit;
    private String interfaceType;
    private String language;
    private String ipAddress;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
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
}
