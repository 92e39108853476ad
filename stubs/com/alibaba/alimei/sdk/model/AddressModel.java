/*
 * Stand-in for the mail SDK's address model (outside code): an address and its display alias.
 */
package com.alibaba.alimei.sdk.model;

import java.io.Serializable;

public class AddressModel implements Serializable {

    public String address;
    public String alias;

    public AddressModel(String address) {
        this(address, null);
    }

    public AddressModel(String address, String alias) {
        this.address = address;
        this.alias = alias;
    }

    @Override
    public String toString() {
        return alias == null || alias.isEmpty() ? address : alias + " <" + address + ">";
    }
}
