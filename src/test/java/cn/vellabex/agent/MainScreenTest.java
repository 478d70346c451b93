/*
 * Drives the main screen against canned answers put in the AppTest answers map. News pages appear
 * as HTML in the WebView, and a MORE link loads the next page. An empty list shows the no-news
 * view, a missing answer shows the fail view, and a version answer gives a toast only when it is
 * newer. open stores the activity and its WebView in fields that shown reads, so open must run
 * first.
 */
package cn.vellabex.agent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import cn.vellabex.agent.ui.activities.MainActivity;
import cn.vellabex.agent.ui.fragment.NewsFragment;
import cn.vellabex.agent.utils.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    private void page(int first, int count) {
        StringBuilder json = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            json.append(",{\"title\":\"新闻").append(i).append("\",\"url\":\"http://127.0.0.1/").append(i).append("\"}");
        }
        answers.put("/nc/article/list/lottery/" + first + "-20.html", "{\"lottery\":[" + json.substring(count > 0 ? 1 : 0) + "]}");
    }

    private MainActivity main;
    private WebView webView;

    /**
     * Waits until the last HTML passed to loadDataWithBaseURL contains the text, then returns all
     * of it; an empty text waits for any load at all.
     */
    private String shown(String text) throws InterruptedException {
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null && shadowOf(webView).getLastLoadDataWithBaseURL().data.contains(text));
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private Dialog open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) main.findViewById(R.id.webView);
        // The latest dialog is the one the screen opened while its first request runs.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsPagesUntilTheLast() throws Exception {
        // A full page of 20 is expected to end with the MORE link, and the 3-item page to end the
        // list.
        page(0, 20);
        page(20, 3);
        Dialog loading = open();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(shown("<a href=\"http://127.0.0.1/19\">新闻19</a>").contains(NewsFragment.MORE));
        assertFalse(loading.isShowing());

        // Stands in for a tap on the MORE link by handing its URL to the WebView's client.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, NewsFragment.MORE);
        // The trailing < ends the match at the close of the link text, so each check names exactly
        // one title; finding 新闻0 shows the first page is kept.
        String all = shown("新闻22<");
        assertTrue(all.contains("新闻0<"));
        assertFalse(all.contains(NewsFragment.MORE));
        assertEquals(View.GONE, main.findViewById(R.id.tv_no).getVisibility());
    }

    @Test
    public void emptyAnswerShowsNoNews() throws Exception {
        page(0, 0);
        open();
        shown("");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no).getVisibility());
    }

    @Test
    public void failedRequestShowsTheFailView() throws Exception {
        // Nothing is registered here, so the news request gets no canned answer; the test expects
        // the fail layout and a closed loading dialog.
        Dialog loading = open();
        View fail = main.findViewById(R.id.layout_fail);
        waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertFalse(loading.isShowing());
    }

    @Test
    public void announcesOnlyANewerVersion() throws Exception {
        answers.put("/api/version?api_token=agent", "{\"versionCode\":2,\"versionName\":\"1.1\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("发现新版本 1.1", ShadowToast.getTextOfLatestToast());

        answers.put("/api/version?api_token=agent", "{\"versionCode\":1,\"versionName\":\"1.0\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The test counts on two requests per launch, so four means both launches have sent
        // theirs. The sleep and the main looper idle then run anything the second answer posted,
        // so a wrong toast would be counted.
        waitFor(() -> server.getRequestCount() == 4);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
