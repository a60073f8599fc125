/*
 * Holds one mutable list of Account objects. The list is stored and returned by reference, without
 * copying.
 */
package com.ixretia.models;

import java.util.List;

public class ArrayOfAccount {
    private List<Account> account;

    public List<Account> getAccount() {
        return account;
    }

    public void setAccount(List<Account> account) {
        this.account = account;
    }
}
