package com.ixretia.models;

/**
 * DisconnectionType: Holds the different disconnection types
 */
public enum DisconnectionType
{
    /**
     * Other is declared first and so takes ordinal 0.
     */
    Other ,
    Voluntary ,
    Involuntary ,
    StolenDCC
}
