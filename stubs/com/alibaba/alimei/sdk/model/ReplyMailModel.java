/*
 * Stand-in for the mail server's reply receivers (outside code): whom a reply or reply-all of a
 * mail goes to, as addresses.
 */
package com.alibaba.alimei.sdk.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.ArrayList;
import java.util.List;

public class ReplyMailModel implements Marshal {

    @FieldId(1)
    public List<String> to = new ArrayList<>();

    @FieldId(2)
    public List<String> cc = new ArrayList<>();

    @FieldId(3)
    public List<String> bcc = new ArrayList<>();

    public List<AddressModel> getTo() {
        return addresses(to);
    }

    public List<AddressModel> getCc() {
        return addresses(cc);
    }

    public List<AddressModel> getBcc() {
        return addresses(bcc);
    }

    private static List<AddressModel> addresses(List<String> list) {
        List<AddressModel> result = new ArrayList<>();
        for (String address : list) {
            result.add(new AddressModel(address));
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            to = (List<String>) value;
        } else if (fieldId == 2) {
            cc = (List<String>) value;
        } else if (fieldId == 3) {
            bcc = (List<String>) value;
        }
    }
}
