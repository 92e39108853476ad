package com.alibaba.android.teleconf.sdk.idl.model;

/**
 * The result of cancelling a reservation.
 */
public final class ApmtConfCancelResultModel extends ConfResultModel {
}
