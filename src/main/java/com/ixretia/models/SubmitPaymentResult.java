/*
 * The middle wrapper of a payment answer, holding only the SubmitPaymentEntry with its status and
 * receipt.
 */
package com.ixretia.models;

public class SubmitPaymentResult {
    private SubmitPaymentEntry submitPaymentEntry;

    public SubmitPaymentEntry getSubmitPaymentEntry() {
        return submitPaymentEntry;
    }

    public void setSubmitPaymentEntry(SubmitPaymentEntry submitPaymentEntry) {
        this.submitPaymentEntry = submitPaymentEntry;
    }
}
