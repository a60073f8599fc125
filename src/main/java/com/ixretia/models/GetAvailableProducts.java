/*
 * Bean carrying six inputs: a data source, a customer number, a business unit, a vendor code, a
 * language and an IP address. All are nullable and unchecked. The customer number is a boxed
 * Integer, so an unset value reads back as null rather than 0.
 */
package com.ixretia.models;

public class GetAvailableProducts {
    private String dataSource;
    private Integer customerNumber;
    private String businessUnit;
    private String vendorCode;
    private String language;
    /**
     * Kept as plain text. Nothing here parses or validates the address format.
     */
    private String ipAddress;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public Integer getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(Integer customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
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
