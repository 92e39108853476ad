package com.alibaba.android.teleconf.sdk.idl.model;

/**
 * The result of an operation on a reserved video conference.
 */
public final class ReservedVideoConferenceOperationResultModel extends ConfResultModel {
}
