package com.alibaba.android.teleconf.sdk.idl.model;

/**
 * The result of changing a reservation.
 */
public final class ApmtConfUpdateResultModel extends ConfResultModel {
}
