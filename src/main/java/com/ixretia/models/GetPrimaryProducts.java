/*
 * Bean carrying six nullable String inputs: data source, package name, vendor code, language, IP
 * address and business unit. Unlike GetProducts and GetAvailableProducts, it has no customer
 * number. No setter validates its value.
 */
package com.ixretia.models;

public class GetPrimaryProducts {
    private String dataSource;
    /**
     * Package name is passed through as given. Empty and null values are both stored unchanged.
     */
    private String packageName;
    private String vendorCode;
    private String language;
    private String ipAddress;
    private String businessUnit;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public String getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.businessUnit = businessUnit;
    }
}
