/*
 * Drives the cache pool through OwtCachePoolCtl. Each test passes one OwtCacheConfig for the
 * Decoder entry type to setup, then fetches that type's cache from CachePoolProvider. It offers
 * and polls entries under the key "h264" and runs the main looper for a set time before checking
 * what is left. dispose runs after every test, so no setup carries over to the next test.
 */
package owt.base.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.mozi.cache.Cache;
import org.webrtc.mozi.cache.CachePoolProvider;

import java.time.Duration;
import java.util.Collections;

/**
 * The engine's cache pool as OwtCachePoolCtl sets it up: trimmed to its size, entries expiring.
 */
@RunWith(RobolectricTestRunner.class)
public class OwtCachePoolTest {
    /**
     * A new controller is made for each test instance, and dispose after each test releases what
     * its setup built.
     */
    private final OwtCachePoolCtl ctl = new OwtCachePoolCtl();

    /**
     * This entry's lifecycle callbacks do nothing, because the tests only compare the identity of
     * the objects polled back.
     */
    static class Decoder implements Cache.Entry {
        public void reuse() {
        }

        public void recycle() {
        }

        public void cleanup() {
        }
    }

    /**
     * Sets the maximum entry count and the keep-alive time for Decoder entries. It then returns
     * the cache the provider holds for that class.
     */
    private Cache<Decoder> setup(int max, long keepAlive) {
        OwtCacheConfig config = new OwtCacheConfig();
        config.cacheClass = Decoder.class;
        config.maxCacheSize = max;
        config.keepAliveTime = keepAlive;
        ctl.setup(Collections.singletonList(config));
        return CachePoolProvider.get().getCache(Decoder.class);
    }

    @After
    public void dispose() {
        ctl.dispose();
    }

    @Test
    public void overflowIsTrimmedToTheNewestEntries() {
        Cache<Decoder> cache = setup(2, 0);
        Decoder[] offered = new Decoder[5];
        for (int i = 0; i < offered.length; i++) {
            offered[i] = new Decoder();
            cache.offer("h264", offered[i]);
        }
        // The main looper runs for 500 ms so the trimming can take effect. Five entries are
        // offered with a maximum of 2, so only offered[3] and offered[4] should remain. They are
        // expected to come back in the order they were offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(offered[3], cache.poll("h264"));
        assertSame(offered[4], cache.poll("h264"));
        assertNull(cache.poll("h264"));
    }

    @Test
    public void entriesExpireEvenAfterAnotherWasPolled() {
        // The maximum of 5 is above the two entries offered, so any loss in this test comes from
        // expiry and not from trimming.
        Cache<Decoder> cache = setup(5, 1000);
        cache.offer("h264", new Decoder());
        cache.offer("h264", new Decoder());
        cache.poll("h264");
        // With keepAlive 1000 and one of the two entries already polled, the remaining entry must
        // be gone after 1000 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(cache.poll("h264"));
    }
}
