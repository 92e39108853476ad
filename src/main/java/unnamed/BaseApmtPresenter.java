package unnamed;

import android.app.Activity;

import com.alibaba.android.teleconf.presenters.conf.ConfApmtControlContract;

/**
 * What the reservation presenters share: the screen they report to and, when that screen is an
 * activity, the activity that their callbacks live with.
 */
public abstract class BaseApmtPresenter implements ConfApmtControlContract.Presenter {

    protected ConfApmtControlContract.View view;
    protected Activity activity;

    public BaseApmtPresenter(ConfApmtControlContract.View view) {
        this.view = view;
        this.activity = view instanceof Activity ? (Activity) view : null;
    }
}
