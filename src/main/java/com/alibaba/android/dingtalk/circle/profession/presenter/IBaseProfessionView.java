package com.alibaba.android.dingtalk.circle.profession.presenter;

/**
 * A view of the profession circle that a presenter drives.
 */
public interface IBaseProfessionView {
}
