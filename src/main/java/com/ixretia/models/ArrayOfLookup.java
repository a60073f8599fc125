/*
 * Carries a list of Lookup entries, which is null until setLookup is called.
 */
package com.ixretia.models;

import java.util.List;

public class ArrayOfLookup {
    private List<Lookup> lookup;

    public List<Lookup> getLookup() {
        return lookup;
    }

    public void setLookup(List<Lookup> lookup) {
        this.lookup = lookup;
    }
}
