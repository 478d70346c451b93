/*
 * Launches the app from its manifest's launch intent, waits for that first activity to finish, and
 * opens the activity it started. It then prints that screen's visible views depth first. Nothing
 * is asserted, so it fails only when a step throws.
 */
package cn.vellabex.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command. Starts the app as Android would, from its manifest,
 * against the API server at the base_url setting, and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = open(launch);
        AppTest.waitFor(launcher::isFinishing);
        // If the launcher started no activity, getNextStartedActivity gives null and open throws.
        Activity screen = open(shadowOf(launcher).getNextStartedActivity());
        // The condition never holds, so this returns only once waitFor stops waiting, giving the
        // screen's requests time to answer before printing.
        AppTest.waitFor(() -> false);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The intent must name a component whose class is an Activity: an implicit intent fails on
     * getComponent and any other class fails on asSubclass. Passing the intent on keeps its
     * extras.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Skips invisible and gone views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView is tested before ViewGroup because it is itself a ViewGroup; it prints the last
        // HTML loaded with a base URL, or else its URL.
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            System.out.println("WebView: " + (shadowOf(webView).getLastLoadDataWithBaseURL() != null
                    ? shadowOf(webView).getLastLoadDataWithBaseURL().data : webView.getUrl()));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else {
            // Leaves print their class name, plus the text for any TextView, including subclasses
            // such as Button.
            System.out.println(view.getClass().getSimpleName() + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        }
    }
}
