/*
 * Fetches patch info from the server for the installed version name and relays the answer to the
 * callback tagged FROM_SERVER.
 */
package com.alibaba.android.dingtalkbase.hotpatch;

import com.selrovel.idl.client.RequestHandler;

import unnamed.AppContextHolder;
import unnamed.AppVersionHelper;
import unnamed.ServiceLocator;

/** Asks the server's patch service for the patch of this app version. */
public class ServerPatchInfoFetcher implements PatchInfoFetcher {

    @Override
    public void doFetch(final PatchInfoCallback callback) {
        String version = AppVersionHelper.getVersionName(AppContextHolder.getInstance().getContext());
        ServiceLocator.get(HotPatchIService.class).getPatchInfo(version, new RequestHandler<String>() {
            @Override
            public void onSuccess(String result) {
                // The result string is passed on unchanged, even when it is empty.
                callback.onSuccess(HotPatchSource.FROM_SERVER, result);
            }

            @Override
            public void onException(String code, String reason) {
                // Error codes arrive as strings; a numeric one passes through, so "500" gives 500,
                // while a non-numeric or null code gives -1.
                int status;
                try {
                    status = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    status = -1;
                }
                callback.onFailure(HotPatchSource.FROM_SERVER, status, reason);
            }
        });
    }
}
