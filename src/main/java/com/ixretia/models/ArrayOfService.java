/*
 * Wraps a list of Service entries. Nothing here checks the list for null, emptiness or duplicates.
 */
package com.ixretia.models;

import java.util.List;

public class ArrayOfService {
    private List<Service> serviceList;

    public List<Service> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Service> serviceList) {
        this.serviceList = serviceList;
    }
}
