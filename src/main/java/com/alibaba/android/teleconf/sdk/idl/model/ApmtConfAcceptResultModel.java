package com.alibaba.android.teleconf.sdk.idl.model;

/**
 * The result of accepting a reservation.
 */
public final class ApmtConfAcceptResultModel extends ConfResultModel {
}
