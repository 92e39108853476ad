/*
 * Carries the identities a contact search found to the search's listener.
 */
package com.alibaba.android.dingtalk.search.base.model;

import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;

import java.util.ArrayList;
import java.util.List;

/** The users a contact search found. */
public class ContactSearchResultModel {

    /**
     * Starts empty, not null.
     */
    public List<UserIdentityObject> userIdentities = new ArrayList<>();
}
