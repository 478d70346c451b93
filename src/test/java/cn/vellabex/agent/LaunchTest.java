/*
 * Robolectric tests of launch routing and the guide. The init answer's show_url and the is_first
 * flag choose between the guide, the web page and the main screen. A failed init still routes. The
 * guide's button shows only on the last page and, when clicked, opens the main screen and clears
 * is_first.
 */
package cn.vellabex.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;

import cn.vellabex.agent.ui.activities.GuideActivity;
import cn.vellabex.agent.ui.activities.SplashActivity;
import cn.vellabex.agent.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    private SplashActivity launch(String showUrl) throws InterruptedException {
        // A null showUrl leaves /agent unanswered, so the request gets a 404 and takes the error
        // path.
        if (showUrl != null) {
            // Only show_url and url are filled; url is what the page route passes on as its extra.
            answers.put("/agent", "{\"data\":{\"show_url\":\"" + showUrl + "\",\"url\":\"http://127.0.0.1/page\"}}");
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // open calls finish, so isFinishing marks that routing has happened.
        waitFor(splash::isFinishing);
        return splash;
    }

    @Test
    public void opensTheGuideFirstThenThePageOrTheMainScreen() throws Exception {
        // On the first run the guide opens even though show_url is "1".
        assertEquals(".ui.activities.GuideActivity", started(launch("1")));
        PreferenceUtil.getInstance(app).setBooleanValue("is_first", false);
        SplashActivity page = launch("1");
        // peek leaves the intent in place, so started can still read it next.
        assertEquals("http://127.0.0.1/page", shadowOf(page).peekNextStartedActivity().getStringExtra("url"));
        assertEquals(".ui.activities.WebViewActivity", started(page));
        // Any show_url other than "1" routes to the main screen.
        assertEquals(".ui.activities.MainActivity", started(launch("0")));
    }

    @Test
    public void failedRequestStillOpensTheNextScreen() throws Exception {
        PreferenceUtil.getInstance(app).setBooleanValue("is_first", false);
        // With no answer the request fails, and App.is_cp, reset to false, sends it to the main
        // screen.
        assertEquals(".ui.activities.MainActivity", started(launch(null)));
    }

    @Test
    public void buttonShowsOnTheLastPageAndOpensTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        View button = guide.findViewById(R.id.bt_guide);
        assertEquals(View.GONE, button.getVisibility());
        // The button follows the last-page state: shown on index 2, hidden again on index 1.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        button.performClick();
        assertEquals(".ui.activities.MainActivity", started(guide));
        // Finishing the guide records that the first run is over, so the next launch skips the
        // guide.
        assertFalse(PreferenceUtil.getInstance(app).getBooleanValue("is_first", true));
    }
}
