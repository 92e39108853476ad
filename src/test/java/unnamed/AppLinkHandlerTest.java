/*
 * Resolves links through AppLinkHandler.handleAppLink and checks what its callback delivers. On
 * success the callback delivers an AppLink subtype, and on failure it delivers the error code
 * string. Both go into one blocking queue that resolve polls with a five-second limit, so a
 * missing answer shows up as null. Some links need an org to be chosen and show an AlertDialog
 * first. For those, the test waits with awaitDialog, clicks an item, confirms and idles the main
 * looper before taking the result. Before each test, an activity is built with an AppCompat theme
 * so that this dialog can be created, and Doraemon is initialized with it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;
import com.alipay.mobile.nebulax.integration.mpaas.activity.NebulaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppLinkHandlerTest {
    /**
     * Every callback a test creates writes to this one queue: onSuccess adds the AppLink and
     * onException adds the code. A test may therefore compare the polled value with either type.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Doraemon.init(activity);
    }

    @Test
    public void miniAppLinkOpensTheContainerRoute() throws Exception {
        // The resolved openUrl keeps the path and query of the link but uses the client's own
        // scheme and host. The miniAppId comes from the query.
        MiniAppLink link = (MiniAppLink) resolve("https://applink.example/action/open_mini_app?miniAppId=5000001&page=index");
        assertEquals("app://client.example/action/open_mini_app?miniAppId=5000001&page=index", link.openUrl);
        assertEquals("5000001", link.miniAppId);
    }

    @Test
    public void microAppLinkOpensItsPage() throws Exception {
        MiniAppLink link = (MiniAppLink) resolve("https://applink.example/action/open_mini_app?miniAppId=3001&type=1&page=index");
        // The openUrl is limited to this package and must resolve to NebulaActivity. The container
        // is then started with that same intent.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(link.openUrl)).setPackage(activity.getPackageName());
        assertEquals(NebulaActivity.class.getName(),
                activity.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        NebulaActivity container = Robolectric.buildActivity(NebulaActivity.class, open).setup().get();
        Fragment page = container.getSupportFragmentManager().getFragments().get(0);
        // The first fragment's view is a TextView that shows the app id and the page joined by a
        // space.
        assertEquals("3001 index", ((TextView) page.getView()).getText().toString());
    }

    @Test
    public void h5AppLinkWithoutOrgOffersOnlyTheOrgsThatOpenedTheApp() throws Exception {
        // Only the first org opened app 4001: it opens there, with no org to choose.
        H5AppLink link = (H5AppLink) resolve("https://applink.example/page/h5_app_open?appId=4001&appType=1");
        assertEquals("corp1001", link.corpId);
        assertEquals("https://works.example/report/index.html", link.homeUrl);
    }

    @Test
    public void pageLinkOpensItsUrl() throws Exception {
        // The url parameter arrives percent-encoded, and homeUrl must hold it decoded.
        H5AppLink link = (H5AppLink) resolve("https://applink.example/page/link?url=https%3A%2F%2Fpage.example.com%2Fa%3Fb%3D1");
        assertEquals("https://page.example.com/a?b=1", link.homeUrl);
    }

    @Test
    public void h5AppLinkWithoutOrgOpensTheChosenOrgsApp() throws Exception {
        AppLinkHandler.handleAppLink("https://applink.example/page/h5_app_open?appId=3001&appType=1"
                + "&path=%2Fapp%2Fdetail%3Fid%3D7", activity, callback());
        // The dialog appears only after work on the main looper has run, so the test polls for it
        // instead of reading it right away.
        AlertDialog dialog = awaitDialog();
        // The org without a name is left out of the list: the second name is the third org's.
        assertEquals(2, dialog.getListView().getCount());
        // Item 1 is the second listed name. After the positive button is clicked, the result
        // carries that org's corp id, and its homeUrl ends with the decoded path parameter.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        H5AppLink link = (H5AppLink) results.poll(5, TimeUnit.SECONDS);
        assertEquals("corp1002", link.corpId);
        assertEquals("https://labs.example/app/detail?id=7", link.homeUrl);

        // The same handler answers without a dialog for app 4001 with appType 4. For app 3001 with
        // appType 9 it reports code "1".
        link = (H5AppLink) resolve("https://applink.example/page/h5_app_open?appId=4001&appType=4");
        assertEquals("https://works.example/report/index.html", link.homeUrl);
        assertEquals("1", resolve("https://applink.example/page/h5_app_open?appId=3001&appType=9"));
    }

    @Test
    public void linksWithNothingToOpenAreAnsweredWithAnError() throws Exception {
        // Two links are expected to answer with code "1": a mini_program_open link that carries
        // only an appId, and an h5 link whose appId is "report" with appType 4.
        assertEquals("1", resolve("https://applink.example/page/mini_program_open?appId=5000001"));
        assertEquals("1", resolve("https://applink.example/page/h5_app_open?appId=report&appType=4"));
    }

    /**
     * Returns whatever the callback queued, or null if nothing arrives within five seconds.
     */
    private Object resolve(String url) throws InterruptedException {
        AppLinkHandler.handleAppLink(url, activity, callback());
        return results.poll(5, TimeUnit.SECONDS);
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all. The main looper is
        // idled on each round so that the work which shows the dialog can run. If no dialog
        // appeared, the cast of null returns null.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Callback<AppLink> callback() {
        // onProgress adds nothing, so only final outcomes reach the queue.
        return new Callback<AppLink>() {
            @Override
            public void onSuccess(AppLink result) {
                results.add(result);
            }

            @Override
            public void onException(String code, String reason) {
                results.add(code);
            }

            @Override
            public void onProgress(AppLink data, int progress) {
            }
        };
    }
}
