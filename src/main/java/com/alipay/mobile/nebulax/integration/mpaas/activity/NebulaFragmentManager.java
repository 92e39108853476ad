/*
 * Specializes the default fragment manager so that it uses the hosting activity's support
 * FragmentManager as the inner manager and builds NebulaFragment instances for new fragments.
 */
package com.alipay.mobile.nebulax.integration.mpaas.activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.ariver.app.activity.DefaultFragmentManager;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.ui.fragment.RVFragment;

public class NebulaFragmentManager extends DefaultFragmentManager {

    private FragmentManager mFragmentManager;

    public NebulaFragmentManager(App app, int containerResId, FragmentActivity activity) {
        super(app, containerResId, activity);
        // This is fetched once, at construction, and getInnerManager returns this same instance
        // afterwards.
        this.mFragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public FragmentManager getInnerManager() {
        return mFragmentManager;
    }

    @Override
    public RVFragment createFragment() {
        // Each call builds a new fragment and reuses no earlier one.
        return new NebulaFragment();
    }
}
