/*
 * Lists product states with no fields or methods; ordinals follow declaration order, so Active is
 * 0 and Disconnected is 19, and reordering the list changes the results of ordinal() and
 * compareTo.
 */
package com.ixretia.models;

/// <summary>
/// ProductStatus: Holds the possible values of product status.
/// </summary>
public enum  ProductStatus
{
    Active,
    Inactive ,
    Disconnect ,
    Cancelled ,
    AtCustomer ,
    AvailableforUse ,
    NotAvailableforUse ,
    Suspended ,
    Pending ,
    PendingRemoval ,
    PendingUpgrade ,
    Free ,
    DelayedActivation ,
    FreeViewPendingActivation ,
    CancelPendingUpgrade ,
    DisconnectPendingReconnect ,
    PendingInstallation ,
    FreeViewActive ,
    DisconnectPendingRemoval ,
    Disconnected
}
