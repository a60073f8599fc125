package com.ixretia.models;

/**
 * CustomerStatus: Holds the different customer status types
 */
public enum CustomerStatus
{
    /**
     * Declaration order fixes ordinal(), so reordering constants shifts every ordinal.
     */
    Unknown ,
    Active ,
    Potential ,
    Declined ,
    CaseLogging ,
    Fraudulent
}
