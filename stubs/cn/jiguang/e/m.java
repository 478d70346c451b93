package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.b.a_2;
import cn.jiguang.c.d;

import java.util.List;

/**
 * Stand-in for the JPush SDK's wake-up task (not served): after waiting, starts each push service
 * of another app that ServiceHelper finds.
 */
final class m implements Runnable {
    private final Context context;
    private final long time;

    m(Context context, long time) {
        this.context = context;
        this.time = time;
        if (context != null) {
            a_2.c_2 = context.getPackageName();
        }
    }

    @Override
    public void run() {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            return;
        }
        List<ComponentName> components = ServiceHelper.getServiceComponents(context);
        if (components == null) {
            return;
        }
        for (ComponentName component : components) {
            try {
                context.startService(new Intent().setComponent(component));
            } catch (Exception e) {
                d.g("m", "can't start " + component + ": " + e);
            }
        }
    }
}
