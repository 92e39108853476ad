/*
 * Calls through the service clients that ServiceLocator hands out and checks how replies come
 * back. Every reply is posted to the main looper and reaches either a RequestHandler or a
 * LoadCallbackAdapter. reply is the test's slot pair: index 0 holds the result or error code, and
 * index 1 the looper the success ran on. qr builds a switch parameter for room 7001 with the given
 * token: "qr-7001" succeeds and a stale token fails with code "403".
 */
package com.alibaba.android.teleconf.sdk.idl.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.dingtalk.userbase.idl.RecommendRequestModel;
import com.alibaba.android.dingtalk.userbase.idl.RecommendResponseModelList;
import com.alibaba.android.teleconf.sdk.idl.model.ResultModel;
import com.alibaba.android.teleconf.sdk.idl.model.SwitchClientByQrParam;
import com.selrovel.idl.client.RequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LoadCallbackAdapter;
import unnamed.ServiceLocator;

/**
 * Calls through the service clients that ServiceLocator hands out, answered by the in-process
 * backend from its seed (room 7001, QR token "qr-7001").
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceRpcTest {
    /**
     * JUnit makes a new instance for each test, so both slots start null every time.
     */
    private final Object[] reply = new Object[2];

    private static SwitchClientByQrParam qr(String token) {
        SwitchClientByQrParam param = new SwitchClientByQrParam();
        param.devId = 7001L;
        param.devServId = 1;
        param.confId = "conf1";
        param.token = token;
        return param;
    }

    @Test
    public void roomSwitchesByItsQrCodeOnTheMainThread() {
        ServiceLocator.get(FocusVideoIService.class).switchClientByQr(qr("qr-7001"), new RequestHandler<ResultModel>() {
            public void onSuccess(ResultModel result) {
                reply[0] = result;
                reply[1] = Looper.myLooper();
            }

            public void onException(String code, String reason) {
                reply[0] = code;
            }
        });
        // Still null right after the call, which shows the reply is posted rather than delivered
        // during the call.
        assertNull(reply[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultModel.class, reply[0].getClass());
        // The success handler ran on the main looper, not on a worker thread.
        assertEquals(Looper.getMainLooper(), reply[1]);
    }

    @Test
    public void wrongQrTokenReachesTheFailurePath() {
        ServiceLocator.get(FocusVideoIService.class).switchClientByQr(qr("stale"), new LoadCallbackAdapter<ResultModel>() {
            // The failure arrives through the adapter's three-argument onException, with the code
            // "403".
            public void onException(String code, String reason, Throwable throwable) {
                reply[0] = code;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("403", reply[0]);
    }

    @Test
    public void recommendationListArrivesAsLoadSuccess() {
        // The recommendation client comes from getService, and its list arrives through
        // onLoadSuccess only after the looper idles.
        ServiceLocator.getService(RecommendIService.class).getRecommendModelList(new RecommendRequestModel(),
                new LoadCallbackAdapter<RecommendResponseModelList>() {
                    public void onLoadSuccess(RecommendResponseModelList result) {
                        reply[0] = result;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(reply[0]);
    }
}
