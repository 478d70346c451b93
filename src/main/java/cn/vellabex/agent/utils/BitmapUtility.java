/*
 * Decodes drawable resources into bitmaps and caches each in a static map keyed by resource id
 * through a soft reference, so the garbage collector may reclaim it under memory pressure. The map
 * is created on the first call. A later call for the same id returns the cached bitmap while it is
 * still reachable. Otherwise it decodes again and replaces the entry.
 */
package cn.vellabex.agent.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 解决Bitmap的内存溢出 问题
 */
public class BitmapUtility {
    public static HashMap<Integer, SoftReference<Bitmap>> gHashMapBitmap = null;

    @SuppressWarnings("deprecation")
    public static Bitmap decode(Resources res, int resid, int sampleSize) {
        // A hit ignores sampleSize, so the size first decoded for an id is returned while that
        // bitmap lives.
        if (gHashMapBitmap != null) {
            if (gHashMapBitmap.containsKey(resid)) {
                SoftReference<Bitmap> refSoftBitmap = gHashMapBitmap.get(resid);
                if (refSoftBitmap != null) {
                    Bitmap bitmap = refSoftBitmap.get();
                    if (bitmap != null) {
                        return bitmap;
                    }
                }
            }
        } else {
            gHashMapBitmap = new HashMap<>();
        }

        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inDither = false;
        bfOptions.inPurgeable = true;
        bfOptions.inInputShareable = true;
        bfOptions.inSampleSize = sampleSize;

        Bitmap bitmap = BitmapFactory.decodeResource(res, resid, bfOptions);

        SoftReference<Bitmap> softBit = new SoftReference<>(bitmap);
        gHashMapBitmap.put(resid, softBit);
        return bitmap;
    }
}
