/*
 * Wraps a list of AvailableProduct; the getter returns the stored list itself, which is null until
 * it is set.
 */
package com.ixretia.models;

import java.util.List;

public class ArrayOfAvailableProduct {
    private List<AvailableProduct> availableProductList;

    public List<AvailableProduct> getAvailableProductList() {
        return availableProductList;
    }

    public void setAvailableProductList(List<AvailableProduct> availableProductList) {
        this.availableProductList = availableProductList;
    }
}
