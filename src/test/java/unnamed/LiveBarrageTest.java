package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The replay's barrage: comment pages under the sticky top comment, and the mute event. */
@RunWith(RobolectricTestRunner.class)
public class LiveBarrageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void toggle(Application app, String key) {
        app.getSharedPreferences("gaea_config", 0).edit().putString("live." + key, "true").commit();
    }

    private RecordBarrageFrame frame() {
        RecordBarrageFrame frame = new RecordBarrageFrame(app, null, null);
        frame.recyclerView = new RecyclerView(app);
        frame.layoutManager = new LinearLayoutManager(app);
        frame.recyclerView.setLayoutManager(frame.layoutManager);
        frame.adapterWrapper = new BarrageAdapterWrapper(frame.recyclerView);
        frame.liveUuid = "live-1001";
        RecordBarrageFrame.pageSize = 2;
        return frame;
    }

    private static List<String> rowsAfterLoad(RecordBarrageFrame frame) {
        frame.loadComments();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < frame.adapterWrapper.barrageAdapter.getItemCount(); i++) {
            rows.add(String.valueOf(((TextBarrageData) frame.adapterWrapper.barrageAdapter.getItem(i)).text));
        }
        return rows;
    }

    @Test
    public void commentPagesAppendAfterTheStickyTopCommentUntilNoneAreLeft() {
        toggle(app, "enable_interaction_control_top_barrage_v2_android");
        RecordBarrageFrame frame = frame();
        assertEquals("[[Pinned] Alice Chen: Slides are in the group files, Bob Li: Hello everyone, Carol Wu: Sound is clear]",
                rowsAfterLoad(frame).toString());
        assertEquals(4, rowsAfterLoad(frame).size());
        assertEquals("Bob Li: Great numbers this quarter", rowsAfterLoad(frame).get(3));
        assertEquals(true, frame.noMoreComments);
    }

    @Test
    public void optimizedPagesGoBackInTimeBelowTheStickyTopComment() {
        toggle(app, "enable_interaction_control_top_barrage_v2_android");
        toggle(app, "optimize_record_barrage_frame");
        RecordBarrageFrame frame = frame();
        rowsAfterLoad(frame);
        assertEquals("[[Pinned] Alice Chen: Slides are in the group files, Bob Li: Hello everyone, Carol Wu: Sound is clear,"
                + " Bob Li: Great numbers this quarter]", rowsAfterLoad(frame).toString());
    }

    @Test
    public void muteEventParsesItsFieldsAndRejectsEmptyOrBadJson() {
        BarrageMuteUser user = BarrageMuteUser.parse("{\"roomId\":\"live-1001\",\"uid\":20003,\"operatedUid\":20002,\"muteStatus\":1}");
        assertEquals("live-1001 20003 20002 1", user.roomId + " " + user.uid + " " + user.operatedUid + " " + user.muteStatus);
        assertNull(BarrageMuteUser.parse(""));
        assertNull(BarrageMuteUser.parse("{not json"));
    }
}
