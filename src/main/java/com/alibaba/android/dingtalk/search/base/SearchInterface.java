/*
 * Runs three contact searches, each ending in a ContactSearchResultModel for the caller's
 * listener. Recommended and org searches both go through ContactInterface.searchUsers, and the org
 * search puts OrgMembers in front of Result to keep only users of the given org, while friend
 * search runs a LocalSearchTask. Result turns profiles into identities; errors from any stage pass
 * straight to the caller's listener, and progress reports are dropped.
 */
package com.alibaba.android.dingtalk.search.base;

import com.alibaba.android.dingtalk.search.base.model.ContactSearchResultModel;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalSearchTask;

/**
 * The search module's contact searches: recommended contacts and same-org users come from the
 * server's users (same-org ones of the org that their profile names), friends from the user's
 * single-chat partners.
 */
public class SearchInterface {

    /**
     * One shared instance, built when the class loads; the class keeps no state between calls.
     */
    private static final SearchInterface INSTANCE = new SearchInterface();

    public static SearchInterface getInstance() {
        return INSTANCE;
    }

    public void searchRecommendContacts(String key, ApiEventListener listener) {
        ContactInterface.getInstance().searchUsers(key, new Result(listener));
    }

    public void searchOrgContacts(String key, long orgId, ApiEventListener listener) {
        ContactInterface.getInstance().searchUsers(key, new OrgMembers(orgId, new Result(listener)));
    }

    public void searchFriends(String key, ApiEventListener listener) {
        new LocalSearchTask(key, new Result(listener)).run();
    }

    /** Hands on the found users whose profile names the org. */
    private static final class OrgMembers implements ApiEventListener<List<UserProfileObject>> {
        private final long orgId;
        private final ApiEventListener<List<UserProfileObject>> listener;

        OrgMembers(long orgId, ApiEventListener<List<UserProfileObject>> listener) {
            this.orgId = orgId;
            this.listener = listener;
        }

        @Override
        public void onDataReceived(List<UserProfileObject> found) {
            // Collects the uids in found order so the fetched profiles line up index by index with
            // found.
            List<Long> uids = new ArrayList<>();
            for (UserProfileObject user : found) {
                uids.add(user.uid);
            }
            // With an empty uid list, fetchUserProfiles answers at once with an empty list, so
            // members ends up empty too.
            ContactInterface.getInstance().fetchUserProfiles(uids, new ApiEventListener<List<UserProfileObject>>() {
                @Override
                public void onDataReceived(List<UserProfileObject> profiles) {
                    List<UserProfileObject> members = new ArrayList<>();
                    // Pairs profiles and found by index and keeps the found entry, not the fetched
                    // profile, so the search's nick and email survive; for example, found A and B
                    // with fetched orgIds 5 and 3, and orgId 5, yield just A.
                    for (int i = 0; i < profiles.size(); i++) {
                        if (profiles.get(i).orgId == orgId) {
                            members.add(found.get(i));
                        }
                    }
                    listener.onDataReceived(members);
                }

                @Override
                public void onProgress(Object data, int progress) {
                }

                @Override
                public void onException(String code, String reason) {
                    // A failed profile lookup fails the whole search instead of handing on
                    // unfiltered users.
                    listener.onException(code, reason);
                }
            }, false);
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public void onException(String code, String reason) {
            listener.onException(code, reason);
        }
    }

    /** Hands the found profiles on as identities. */
    private static final class Result implements ApiEventListener<List<UserProfileObject>> {
        /**
         * Raw type: it receives a ContactSearchResultModel, not the profile list this class
         * accepts.
         */
        private final ApiEventListener listener;

        Result(ApiEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDataReceived(List<UserProfileObject> profiles) {
            ContactSearchResultModel model = new ContactSearchResultModel();
            for (UserProfileObject profile : profiles) {
                // Each profile becomes one identity, in the same order; an empty list still yields
                // an empty model.
                model.userIdentities.add(UserIdentityObject.getUserIdentityObject(profile));
            }
            listener.onDataReceived(model);
        }

        @Override
        public void onProgress(Object data, int progress) {
        }

        @Override
        public void onException(String code, String reason) {
            listener.onException(code, reason);
        }
    }
}
