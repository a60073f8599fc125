/*
 * Three reference kinds with no fields; valueOf throws IllegalArgumentException for any other
 * name.
 */
package com.ixretia.models;

public enum ReferenceType {
    Unknown ,
    Passport,
    CompanyNumber
}
