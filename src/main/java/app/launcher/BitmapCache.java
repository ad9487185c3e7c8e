/*
 * LRU cache of bitmaps keyed by strings, whose capacity is counted in kilobytes of bitmap memory
 * rather than in entries.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCache extends LruCache {
   public BitmapCache(int maxSize) {
      super(maxSize);
   }

   // entries are weighed in kilobytes
   @Override
   public final int sizeOf(Object key, Object value) {
      String name = (String)key;
      Bitmap bitmap = (Bitmap)value;
      Intrinsics.checkNotNullParameter(name, "key");
      Intrinsics.checkNotNullParameter(bitmap, "value");
      // Integer division rounds down: a 144x144 ARGB_8888 bitmap of 82944 bytes weighs 81.
      return bitmap.getAllocationByteCount() / 1024;
   }
}
