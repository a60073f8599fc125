/*
 * Plain mutable holder for one product entry: a code, a description, a price as a Double, a second
 * price kept as a String, currency fields and a nullable Boolean. Each getter returns exactly what
 * its setter last stored. Nothing here converts between the two price fields.
 */
package com.ixretia.models;

public class AvailableProduct {
    private String currency;
    private String defaultCurencyCode;
    /**
     * Boxed Boolean with three states: true, false, or null when never set. Unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean hasCustomer;
    /**
     * Held as text, unlike productPrice. Nothing here parses it or checks it against productPrice.
     */
    private String defaultCurrencyProductPrice;
    private String productCode;
    private String productDesc;
    private Double productPrice;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDefaultCurencyCode() {
        return defaultCurencyCode;
    }

    public void setDefaultCurencyCode(String defaultCurencyCode) {
        this.defaultCurencyCode = defaultCurencyCode;
    }

    public Boolean getHasCustomer() {
        return hasCustomer;
    }

    public void setHasCustomer(Boolean hasCustomer) {
        this.hasCustomer = hasCustomer;
    }

    public String getDefaultCurrencyProductPrice() {
        return defaultCurrencyProductPrice;
    }

    public void setDefaultCurrencyProductPrice(String defaultCurrencyProductPrice) {
        this.defaultCurrencyProductPrice = defaultCurrencyProductPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }
}
