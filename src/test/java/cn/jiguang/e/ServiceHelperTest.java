/*
 * Robolectric test of ServiceHelper.getServiceComponents. A null context and an app without
 * matching services both give null. Once an exported service of another package registers an
 * intent filter for the JCoreInterface.a_3 action, the result is an empty collection, so that
 * service is not collected.
 */
package cn.jiguang.e;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;

import cn.jiguang.api.JCoreInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {

    @Test
    public void collectsNoServiceThatFailsTheCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null here, not an empty collection, for a null context and again for the bare app.
        assertNull(ServiceHelper.getServiceComponents(null));
        assertNull(ServiceHelper.getServiceComponents(app));

        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName push = new ComponentName("com.example.other", "com.example.other.PushService");
        // The shadow package manager registers the service for the test.
        ServiceInfo service = packageManager.addServiceIfNotPresent(push);
        service.exported = true;
        packageManager.addIntentFilterForService(push, new IntentFilter(JCoreInterface.a_3));
        // Now a collection is returned, but it holds nothing, because the added service fails the
        // helper's check.
        assertTrue(ServiceHelper.getServiceComponents(app).isEmpty());
    }
}
