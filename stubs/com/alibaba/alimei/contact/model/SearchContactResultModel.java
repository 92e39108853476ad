/*
 * Stand-in for the mail contact SDK's directory search result (outside code); the field name is
 * the SDK's.
 */
package com.alibaba.alimei.contact.model;

import java.util.ArrayList;
import java.util.List;

public class SearchContactResultModel {

    public List<SearchContactModel> searchResut = new ArrayList<>();
}
