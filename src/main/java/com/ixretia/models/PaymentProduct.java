package com.ixretia.models;

/**
 * Holds only the product user key, which is stored exactly as given with no validation.
 */
public class PaymentProduct {
    private String productUserKey;

    /**
     *
     * @return
     * The productUserKey
     */
    public String getProductUserKey() {
        return productUserKey;
    }

    /**
     *
     * @param productUserKey
     * The Product User Key
     */
    public void setProductUserKey(String productUserKey) {
        this.productUserKey = productUserKey;
    }

}
