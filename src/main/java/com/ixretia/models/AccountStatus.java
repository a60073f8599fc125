package com.ixretia.models;

/**
 * AccountStatus: Holds the account status types
 */
public enum AccountStatus
{
    /**
     * UnKnown keeps this capitalization, unlike Unknown in the other enums, so name-based lookup
     * must match it exactly.
     */
    UnKnown ,
    Open ,
    Closed ,
    Suspended ,
    NewAccount ,
    BadDebtWriteOff ,
    Fraudulent
}
