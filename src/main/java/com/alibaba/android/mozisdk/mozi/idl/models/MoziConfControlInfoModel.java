package com.alibaba.android.mozisdk.mozi.idl.models;

/** The host's advanced controls of a conference, handed to its AdvancedControlService as pushed. */
public class MoziConfControlInfoModel {
}
