/*
 * Callback for the login check before choosing participants. On success it collects the mail's
 * addresses and asks ContactInterface for matching users, with results going to a
 * UserProfilesListener built around this object. On failure it reports code 2016 to the caller's
 * optional listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.alimei.sdk.model.MailDetailModel;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.List;

final class ChooseParticipantNavigation implements ApiEventListener {
    final MailDetailModel mailDetailModel;
    final ApiEventListener listener;
    final Context context;
    final Bundle extras;

    ChooseParticipantNavigation(MailDetailModel mailDetailModel, ApiEventListener listener, Context context, Bundle extras) {
        this.mailDetailModel = mailDetailModel;
        this.listener = listener;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void onException(String errorCode, String errorMsg) {
        AppLogger.logError("navToChooseParticipant:checkLogin", errorCode, errorMsg);
        if (this.listener != null) {
            // The original code and message are logged only, and the caller always receives the
            // fixed "2016".
            this.listener.onException("2016", "need login first");
        }
    }

    @Override
    public final void onDataReceived(Object object) {
        // It is created first so that a null model and an empty address list both report through
        // it rather than straight to the caller's listener.
        ApiEventListener profilesListener = new UserProfilesListener(this);
        if (this.mailDetailModel == null) {
            profilesListener.onException("-1", "Invalid Parameters param is invalid");
            return;
        }
        List<String> addressList = MailAddressValidator.extractAddresses(this.mailDetailModel);
        // An empty address list skips the contact lookup entirely.
        if (addressList.isEmpty()) {
            profilesListener.onException("-1", "Invalid Parameters");
        } else {
            ContactInterface.getInstance().fetchUsersByEmails(addressList, profilesListener);
        }
    }

    @Override
    public final void onProgress(Object data, int progress) {
    }
}
