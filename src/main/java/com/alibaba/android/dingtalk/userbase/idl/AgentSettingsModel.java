package com.alibaba.android.dingtalk.userbase.idl;

/** The settings of an agent (org-managed) mailbox login: the org and the mailbox. */
public class AgentSettingsModel {

    public String corpId;
    public String email;
}
