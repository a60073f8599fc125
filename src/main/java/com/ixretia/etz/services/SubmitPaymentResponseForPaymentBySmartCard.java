/*
 * Carries the PaymentTransactionResponse of a smart-card payment in one settable field; it stays
 * null until the setter is called, and the getter returns the stored reference itself.
 */
package com.ixretia.etz.services;

import com.ixretia.models.PaymentTransactionResponse;

public class SubmitPaymentResponseForPaymentBySmartCard {
    private PaymentTransactionResponse paymentTransactionResponse;

    public PaymentTransactionResponse getPaymentTransactionResponse() {
        return paymentTransactionResponse;
    }

    public void setPaymentTransactionResponse(PaymentTransactionResponse paymentTransactionResponse) {
        this.paymentTransactionResponse = paymentTransactionResponse;
    }
}
