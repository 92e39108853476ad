package com.alipay.mobile.nebulax.integration.mpaas.activity;

import com.alibaba.ariver.app.api.ui.fragment.RVFragment;

/**
 * Stand-in for the mini-app runtime's page fragment of the integration layer (outside code).
 */
public class NebulaFragment extends RVFragment {
}
