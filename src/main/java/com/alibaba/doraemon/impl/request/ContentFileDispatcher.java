/*
 * Runnable that answers one request for a content or file URI by streaming it from the URI, unless
 * the response cache can serve it. The constructor stamps the request's statistics record. run
 * then either posts a success with the opened stream, records a cache hit, or posts an error for
 * any exception.
 */
package com.alibaba.doraemon.impl.request;

import android.net.Uri;

import com.alibaba.doraemon.image.utils.MediaStoreUtils;
import com.alibaba.doraemon.request.RequestInputStream;
import com.alibaba.doraemon.track.StatModel;
import com.alibaba.doraemon.track.StatModelHelper;
import com.alibaba.doraemon.utils.UrlUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class ContentFileDispatcher implements Runnable {

    private final VolleyRequest<RequestInputStream> mRequest;
    private final ResponseDelivery mDelivery;

    public ContentFileDispatcher(VolleyRequest<RequestInputStream> request, ResponseDelivery delivery) {
        mRequest = request;
        mDelivery = delivery;
        StatModel statModel = StatModelHelper.getStatModelFromRequest(request);
        if(statModel != null) {
            statModel.dispatcherTimeStamp = System.currentTimeMillis();
            statModel.hitFrom = 4;
            statModel.protocol = 8;
        }
    }

    @Override
    public void run() {
        try {
            String filePath = mRequest.getUrl();
            // Short-circuit: when isExist returns true the cache is never consulted; otherwise the
            // stream is opened only if cache delivery returns false.
            if(MediaStoreUtils.isExist(filePath) || !CacheDispatcher.deliveryDataFromCache(mRequest, mDelivery)) {
                UriInputStreamAdapter adapter = new UriInputStreamAdapter(Uri.parse(filePath));
                InputStream ipt = adapter.open();
                // The length reported with the response is whatever available() gives on the
                // freshly opened stream.
                int isLen = ipt.available();
                RequestInputStream result = OutInputStream.fromInputStream(ipt, isLen);
                mDelivery.postResponse(mRequest, VolleyResponse.success(HttpURLConnection.HTTP_OK, result, isLen, null));
            } else {
                Util.networkLog("ContentFileDispatcher, url deliver from cache ", UrlUtil.getDesensitizationData(mRequest.getUrl()), ",result: success");
                String requestType = "file";
                RequestStatisticsPoster.notifyHitCacheSuccess(requestType, mRequest.getUrl(), (String)mRequest.getTag());
            }
        } catch(Exception e) {
            // Any exception, including a failure to open the URI, reaches the delivery as an error
            // instead of propagating out of run.
            mDelivery.postError(mRequest, new VolleyError("LocalFileDispatcher exception", e));
        }
    }


}
