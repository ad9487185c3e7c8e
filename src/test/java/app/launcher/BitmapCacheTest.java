/*
 * Robolectric test of BitmapCache's budget in kilobytes and its least-recently-used eviction,
 * using real Bitmap byte sizes.
 */
package app.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    @Test
    public void evictsTheLeastRecentlyUsedIconOnceTheKilobyteBudgetIsFull() {
        // 64x64 ARGB_8888 weighs 16 KB, so a 32 KB cache holds two icons.
        BitmapCache cache = new BitmapCache(32);
        cache.put("a", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        cache.put("b", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        // Reading a makes b the least recently used entry, so adding c must evict b and keep a.
        cache.get("a");
        cache.put("c", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));

        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
    }
}
