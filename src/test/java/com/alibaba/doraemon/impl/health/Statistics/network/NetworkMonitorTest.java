/*
 * Drives NetworkManager with hand-built HTTPS records and checks two outputs:
 * NetworkControlManager's event listener is told of each finished request, and AppMonitor receives
 * the uploads. start registers an unfinished record, and onRecordUpdate with true marks one as
 * finished. The manager is cleared first so that records from earlier tests do not count toward
 * the batch.
 */
package com.alibaba.doraemon.impl.health.Statistics.network;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.NetworkManager;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.Request;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.Response;
import com.alibaba.mtl.appmonitor.AppMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The network monitor the Application starts: finished requests are announced, records uploaded in batches. */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {

    /**
     * Registers a GET record stamped with the current elapsed time and passes false, so it counts
     * as still in progress.
     */
    private static NetworkRecord start(String url) {
        NetworkRecord record = new NetworkRecord(NetworkRecord.TYPE_HTTPS);
        record.mRequest = new Request();
        record.mRequest.url = url;
        record.mRequest.method = "GET";
        record.startTime = SystemClock.elapsedRealtime();
        NetworkManager.get().onRecordUpdate(record, false);
        return record;
    }

    @Test
    public void finishedRequestsAreAnnouncedAndUploadedWithTheThirdRecord() {
        final List<String> events = new ArrayList<>();
        NetworkControlManager.getInstance().addEventListener((type, url, method) -> events.add(method + " " + url));
        NetworkManager.get().clearSafely();
        NetworkRecord done = start("https://static.example/a.png");
        done.mResponse = new Response();
        done.mResponse.status = 200;
        // Only this record is finished, so only it is announced to the listener.
        NetworkManager.get().onRecordUpdate(done, true);
        start("https://static.example/b.png");
        // The count is taken just before the third record, because adding that record is what
        // triggers the upload.
        int before = AppMonitor.records().size();
        start("https://static.example/c.png");

        assertEquals(List.of("GET https://static.example/a.png"), events);
        List<Map<String, Object>> uploaded = AppMonitor.records().subList(before, AppMonitor.records().size());
        assertEquals(1, uploaded.size());
        assertEquals("200", uploaded.get(0).get("code"));
        assertEquals("1", uploaded.get(0).get("exp"));
        // After the upload the manager holds no records, not even the two unfinished ones.
        assertEquals(0, NetworkManager.get().getRecords().size());
    }
}
