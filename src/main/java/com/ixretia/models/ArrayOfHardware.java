/*
 * Wraps a list of Hardware entries. The getter returns the same list instance the setter received,
 * so edits made through either reference show through.
 */
package com.ixretia.models;

import java.util.List;

public class ArrayOfHardware {
    private List<Hardware> hardwareList;

    public List<Hardware> getHardwareList() {
        return hardwareList;
    }

    public void setHardwareList(List<Hardware> hardwareList) {
        this.hardwareList = hardwareList;
    }
}
