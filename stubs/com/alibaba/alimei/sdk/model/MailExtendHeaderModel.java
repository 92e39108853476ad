/*
 * Stand-in for the mail SDK's extended mail header model (outside code).
 */
package com.alibaba.alimei.sdk.model;

public class MailExtendHeaderModel {

    /** Whether the mail may not be forwarded or copied out. */
    public boolean isForbidden;
}
