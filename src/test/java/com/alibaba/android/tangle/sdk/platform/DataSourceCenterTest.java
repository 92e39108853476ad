/*
 * Exercises DataSourceCenter's local store and its getOrCreateContainerContent fetch. A meta saved
 * with saveContainerContents is found again by external id and type. While online, the fetch
 * replies with a ContainerContentObject once the main looper idles. After the active network is
 * cleared, the same fetch fails with code "-1". Replies are collected in mReplies in arrival
 * order, so index 0 is the online reply and index 1 the offline one.
 */
package com.alibaba.android.tangle.sdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alibaba.android.tangle.sdk.platform.network.idl.object.ContainerContentObject;
import com.alibaba.android.tangle.sdk.platform.storage.ContainerContentMeta;
import com.alibaba.wukong.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataSourceCenterTest {

    /**
     * Success adds the result object and failure adds the code string; progress is ignored.
     */
    private final List<Object> mReplies = new ArrayList<>();

    private final Callback<ContainerContentObject> mCallback = new Callback<ContainerContentObject>() {
        @Override
        public void onSuccess(ContainerContentObject result) {
            mReplies.add(result);
        }

        @Override
        public void onException(String code, String reason) {
            mReplies.add(code);
        }

        @Override
        public void onProgress(ContainerContentObject data, int progress) {
        }
    };

    @Test
    public void containerIsKeptLocallyAndFetchedOnlyWhenOnline() {
        DataSourceCenter center = new DataSourceCenter();
        ContainerContentMeta meta = new ContainerContentMeta();
        // The meta ties internal id "c1" to the external pair ("doc1", "doc"). The lookup below
        // goes by that pair and must return the internal id.
        meta.internalContainerId = "c1";
        meta.externalContainerId = "doc1";
        meta.externalContainerType = "doc";
        ArrayList<ContainerContentMeta> metas = new ArrayList<>();
        metas.add(meta);
        assertTrue(center.saveContainerContents(metas));
        assertEquals("c1", center.queryContainerContentByExternalContainerId("doc1", "doc").internalContainerId);

        center.getOrCreateContainerContent("doc", "doc1", mCallback);
        // The online reply is posted to the main looper, so it only exists in mReplies after this
        // idle.
        idleMainLooper();
        assertTrue(mReplies.get(0) instanceof ContainerContentObject);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        center.getOrCreateContainerContent("doc", "doc1", mCallback);
        // No idle comes before this assert, so the offline failure is delivered during the call
        // itself.
        assertEquals("-1", mReplies.get(1));
    }
}
