/*
 * Finds services on the device from other packages that answer a shared intent action, and starts
 * a background worker. getServiceComponents asks the PackageManager for services handling
 * JCoreInterface.a_3. It keeps exported, enabled entries whose package differs from
 * cn.jiguang.b.a_2.c_2, then passes each package through checkService. checkService requires a
 * granted permission, a resolvable service class and a 24-character meta-data value. Every method
 * logs through the strings table, which the static initializer fills before any static method can
 * run.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.c.d;

import java.util.ArrayList;
import java.util.List;

public final class ServiceHelper {
    /**
     * Returns null, not an empty list, when context is null or no service resolves. It returns a
     * list that may be empty when services resolve but none pass the filter, so callers must
     * handle both cases.
     */
    static List<ComponentName> getServiceComponents(Context context) {
        d.c(strings[2], strings[3]);
        if (context == null) {
            d.g(strings[2], strings[1]);
            return null;
        }
        List<ComponentName> components = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setAction(JCoreInterface.a_3);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
        if (resolveInfos == null || resolveInfos.size() == 0) {
            return null;
        }
        for (int i = 0; i < resolveInfos.size(); i++) {
            ServiceInfo serviceInfo = resolveInfos.get(i).serviceInfo;
            String name = serviceInfo.name;
            String packageName = serviceInfo.packageName;
            // Only exported, enabled services of other packages that pass checkService are collected
            if (name != null && packageName != null && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(packageName) && serviceInfo.exported && serviceInfo.enabled
                    && !cn.jiguang.b.a_2.c_2.equals(packageName) && checkService(packageManager, packageName)) {
                d.c(strings[2], new StringBuilder(strings[0]).append(packageName).append("").append(name).append("").toString());
                components.add(new ComponentName(packageName, name));
            }
        }
        return components;
    }

    /**
     * Runs m on a new thread so the caller is not blocked, passing time through unchanged. An
     * OutOfMemoryError from creating or starting the thread is logged and swallowed; other
     * throwables propagate.
     */
    public static void start(Context context, long time) {
        try {
            d.c(strings[2], strings[15]);
            new Thread(new m(context, time)).start();
        } catch (OutOfMemoryError e) {
            d.g(strings[2], strings[14]);
        }
    }

    /**
     * Gives true only when all four conditions hold. For example, a granted permission, one
     * resolved service and a 24-character meta value give true, while the same with a 23-character
     * value gives false.
     */
    private static boolean checkService(PackageManager packageManager, String packageName) {
        if (packageManager == null || TextUtils.isEmpty(packageName)) {
            d.c(strings[2],strings[10]);
            return false;
        }
        try {
            // The permission name is the package name followed by a fixed suffix from the table,
            // and it is checked against that same package.
            int checkPermission = packageManager.checkPermission(packageName + strings[6], packageName);
            // GET_META_DATA is needed for metaData to be filled; without it the bundle stays null
            // and the method returns false.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo == null || applicationInfo.metaData == null) {
                return false;
            }
            String metaValue = applicationInfo.metaData.getString(strings[9]);
            Intent intent = new Intent();
            // The explicit class name resolves only if that package itself declares a service of
            // that class.
            intent.setClassName(packageName, strings[7]);
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            StringBuilder stringBuilder = new StringBuilder(strings[12]);
            // The diagnostic line is built before the decision; a null query result is logged with
            // a placeholder instead of a size.
            stringBuilder.append(checkPermission).append(strings[8]).append(metaValue).append(strings[13]).append(queryIntentServices == null ? strings[4] : queryIntentServices.size());
            d.e(strings[2], stringBuilder.toString());
            return checkPermission == PackageManager.PERMISSION_GRANTED && queryIntentServices != null && queryIntentServices.size() != 0 && !TextUtils.isEmpty(metaValue) && metaValue.length() == 24;
        } catch (PackageManager.NameNotFoundException e) {
            d.g(strings[2], new StringBuilder(strings[5]).append(packageName).toString());
            return false;
        } catch (Exception e) {
            d.g(strings[2],new StringBuilder(strings[11]).append(e).toString());
            return false;
        }
    }

    /**
     * Sixteen entries read by fixed index; the methods above use indexes 0 through 15.
     */
    static final String[] strings;
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[16];
        // Each entry is decoded on its own, and the key position restarts at 0 for every string.
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            // XOR with a rolling five-value key
            while (position < chars.length) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 39;
                        break;
                    case 1:
                        key = 14;
                        break;
                    case 2:
                        key = 109;
                        break;
                    case 3:
                        key = 22;
                        break;
                    default:
                        key = 105;
                        break;
                }
                // XOR is its own inverse, so the same key applied twice restores a character. For
                // example, position 7 gives 7 % 5 = 2 and selects 109.
                chars[position] = (char) (key ^ chars[position]);
                position++;
            }
            // Interning makes equal decoded strings share one instance.
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
