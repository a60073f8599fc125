package com.ixretia.models;

/// <summary>
/// MagazineIndicator: Holds the possible values of Magazine indicator
/// </summary>
public enum MagazineIndicator
{
    /**
     * No is declared first, so its ordinal is 0 and Yes is 1.
     */
    No,
    Yes
}
