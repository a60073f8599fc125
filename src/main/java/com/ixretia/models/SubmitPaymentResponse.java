/*
 * The outer wrapper of a payment answer: it holds the SubmitPaymentResult, which in turn holds the
 * SubmitPaymentEntry.
 */
package com.ixretia.models;

public class SubmitPaymentResponse {
    private SubmitPaymentResult submitPaymentResult;

    public SubmitPaymentResult getSubmitPaymentResult() {
        return submitPaymentResult;
    }

    public void setSubmitPaymentResult(SubmitPaymentResult submitPaymentResult) {
        this.submitPaymentResult = submitPaymentResult;
    }
}
