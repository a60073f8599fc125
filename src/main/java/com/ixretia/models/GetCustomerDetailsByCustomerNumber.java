/*
 * Bean with four nullable inputs keyed by a boxed Integer customer number: data source, customer
 * number, vendor code and IP address. Nothing here checks that the number is set or positive, and
 * an unset value stays null.
 */
package com.ixretia.models;

public class GetCustomerDetailsByCustomerNumber {
    private String dataSource;
    private Integer customerNumber;
    private String vendorCode;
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

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
