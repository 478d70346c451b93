/*
 * Base for Robolectric tests. Before each test it resets static state that would carry over
 * between tests and starts a MockWebServer on base_url's port. The server answers from the answers
 * map by request path, with 404 for any other path, and is shut down after the test. Helpers run
 * the main looper until a condition holds and name the next started activity.
 */
package cn.vellabex.agent;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import cn.vellabex.agent.utils.PreferenceUtil;
import cn.vellabex.agent.utils.Utility;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A fresh app state each test, and the API server at base_url answering by path (404 otherwise). */
public abstract class AppTest {
    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, String> answers = new HashMap<>();
    protected Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reflection clears PreferenceUtil's cached instance and the click guard's last time, so
        // the instance is rebuilt for this test's application and the first tap counts.
        for (Field field : new Field[] {PreferenceUtil.class.getDeclaredField("mPreferenceUtil"), Utility.class.getDeclaredField("lastClickTime")}) {
            field.setAccessible(true);
            // The long field gets 0L and the reference field gets null.
            field.set(null, field.getType() == long.class ? 0L : null);
        }
        // App statics also survive from one test to the next in the same JVM.
        App.is_cp = false;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Looked up by full path, query string included.
                String body = answers.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(app.getString(R.string.base_url)).port());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. If done never holds it returns anyway and
        // leaves the failure to the assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs posted main-thread tasks, such as results delivered through Api.MAIN.
            shadowOf(getMainLooper()).idle();
        }
    }

    protected static String started(android.app.Activity activity) {
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        // A class name relative to the package, e.g. .ui.activities.MainActivity, or null if
        // nothing started. The intent is taken off the queue, so a second call returns the next
        // one.
        return next == null ? null : next.getComponent().getShortClassName();
    }
}
