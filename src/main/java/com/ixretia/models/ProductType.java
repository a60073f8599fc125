/*
 * Declares product kinds as plain constants. valueOf matches names exactly and case-sensitively,
 * so text such as "GOtvHardware" maps only with that spelling. Ordinals run from
 * AnalogueSubscription at 0 to TIERKU at 24.
 */
package com.ixretia.models;

/// <summary>
/// ProductType: Holds the list of product types
/// </summary>
public enum ProductType
{
    AnalogueSubscription ,
    DigitalSubscription ,
    AnalogHardware ,
    DigitalHardware ,
    DualViewSubscription ,
    PVRSubscription ,
    Add2Subscription ,
    PointOfSaleHardware ,
    DriftaMobileHardware ,
    MobileAccess ,
    GOtvHardware ,
    GOtvSubscription ,
    Unknown ,
    DMXAF ,
    PMED ,
    SKYTR ,
    ZEE ,
    BackboneSubscription ,
    Contract ,
    DigitalRemoteControl ,
    AnalogueRemoteControl ,
    InteractiveSubscription ,
    InteractiveHardware ,
    HDSubscription ,
    TIERKU
}
