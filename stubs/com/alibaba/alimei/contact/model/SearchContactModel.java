/*
 * Stand-in for the mail contact SDK's directory hit (outside code).
 */
package com.alibaba.alimei.contact.model;

public class SearchContactModel {

    public String email;
    public String name;

    public SearchContactModel(String email, String name) {
        this.email = email;
        this.name = name;
    }
}
