/*
 * Mutable bean holding one customer's identity, contact and classification data in twenty-one
 * fields, with a getter and setter per field and no other logic. Three fields are other model
 * objects (MagazineIndicator, Reference, CustomerStatus) held by reference, so changes made
 * through a returned object show up in this customer too. Every field starts null. No setter
 * validates, trims or formats its input, so dates, phone numbers and the e-mail address stay
 * exactly as callers supply them.
 */
package com.ixretia.models;

public class Customer {
    private String auditReferenceNumber;
    /**
     * Stored as a String, so any date format passes through unparsed and unchecked.
     */
    private String dateOfBirth;
    private String firstName;
    /**
     * Points to a MagazineIndicator object that the setter does not copy, so the caller and this
     * customer share it.
     */
    private MagazineIndicator mgIndicator;
    private String priority;
    /**
     * Nested Reference holding a description, a type and a value. It is shared by reference with
     * whoever set it.
     */
    private Reference reference;
    private String cellNumber;
    private String correspondence;
    private String emailAddress;
    private String faxNumber;
    private String homeTelephone;
    private String initials;
    private String language;
    /**
     * Boxed Integer, null until set. Code that unboxes it into an int throws NullPointerException
     * when the customer has no number.
     */
    private Integer number;
    private String salutation;
    /**
     * The status is a CustomerStatus object, separate from the String type field below.
     */
    private CustomerStatus status;
    private String surname;
    /**
     * type and typeName are independent strings. Setting one never updates the other, so nothing
     * keeps them consistent.
     */
    private String type;
    private String typeName;
    private String vatRegNo;
    private String workTelephone;

    public String getAuditReferenceNumber() {
        return auditReferenceNumber;
    }

    public void setAuditReferenceNumber(String auditReferenceNumber) {
        this.auditReferenceNumber = auditReferenceNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public MagazineIndicator getMgIndicator() {
        return mgIndicator;
    }

    public void setMgIndicator(MagazineIndicator mgIndicator) {
        this.mgIndicator = mgIndicator;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public Reference getReference() {
        return reference;
    }

    public void setReference(Reference reference) {
        this.reference = reference;
    }

    public String getCellNumber() {
        return cellNumber;
    }

    public void setCellNumber(String cellNumber) {
        this.cellNumber = cellNumber;
    }

    public String getCorrespondence() {
        return correspondence;
    }

    public void setCorrespondence(String correspondence) {
        this.correspondence = correspondence;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getHomeTelephone() {
        return homeTelephone;
    }

    public void setHomeTelephone(String homeTelephone) {
        this.homeTelephone = homeTelephone;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public CustomerStatus getStatus() {
        return status;
    }

    public void setStatus(CustomerStatus status) {
        this.status = status;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getVatRegNo() {
        return vatRegNo;
    }

    public void setVatRegNo(String vatRegNo) {
        this.vatRegNo = vatRegNo;
    }

    public String getWorkTelephone() {
        return workTelephone;
    }

    public void setWorkTelephone(String workTelephone) {
        this.workTelephone = workTelephone;
    }
}
