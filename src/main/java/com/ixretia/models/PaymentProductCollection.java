/*
 * Holds a list of PaymentProduct entries, stored and returned by reference. SubmitPayment embeds
 * one of these collections.
 */
package com.ixretia.models;

import java.util.List;

public class PaymentProductCollection {
    private List<PaymentProduct> paymentProduct;

    public List<PaymentProduct> getPaymentProduct() {
        return paymentProduct;
    }

    public void setPaymentProduct(List<PaymentProduct> paymentProduct) {
        this.paymentProduct = paymentProduct;
    }
}
