package com.alibaba.android.teleconf.sdk.idl.model;

/**
 * The result of refusing a reservation.
 */
public final class ApmtConfRefuseResultModel extends ConfResultModel {
}
