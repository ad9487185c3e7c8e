/*
 * Renders launcher icons for apps as bitmaps at a requested pixel size, applying an icon style,
 * and keeps the results in a memory-bounded LRU cache. applyStyle does the rendering: it finds the
 * app's launcher activity and prefers a drawable from the selected icon pack. Failing that, it
 * masks the system icon to a shape with an optional rim, and it badges icons that belong to
 * another user. cacheKey builds the string that every entry is stored and looked up under, so
 * getCachedIcon only hits entries rendered with the same app, size and style. evict drops one
 * package's entries, and currentStyle holds the active style as observable Compose state.
 */
package app.launcher;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.core.graphics.drawable.DrawableKt;
import app.core.SwitchHolder;
import app.launcher.data.IconPackData;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class IconLoader {
   /**
    * Filled by LoadIconCoroutine after rendering, read by getCachedIcon and pruned by evict.
    */
   public final BitmapCache cache;
   public final Context context;
   public final LauncherApps launcherApps;
   /**
    * Also serves as the lock that guards its loadedPack while a pack drawable is looked up.
    */
   public final SwitchHolder settings;
   /**
    * Starts with no pack, the System shape and no rim; structural equality means assigning an
    * equal style does not notify readers.
    */
   public final MutableState currentStyle;

   public IconLoader(Context context, SwitchHolder settings) {
      this.context = context;
      this.settings = settings;
      this.launcherApps = context.getSystemService(LauncherApps.class);
      // an eighth of the heap, in kilobytes
      int cacheSize = (int)(Runtime.getRuntime().maxMemory() / 8 / 1024);
      // With a 256 MB heap limit this gives 268435456 / 8 / 1024 = 32768, in the same kilobyte
      // units that BitmapCache.sizeOf returns.
      this.cache = new BitmapCache(cacheSize);
      this.currentStyle = SnapshotStateKt.mutableStateOf(new IconStyle("", IconShape.System, false), SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Returns null when the package has no launcher activity with the app's component for that
    * user; otherwise it returns a size-by-size bitmap. Pack loading and all drawing happen
    * synchronously on the calling thread.
    */
   public static final Bitmap applyStyle(IconLoader loader, AppInfo app, int size, IconStyle style) {
      Iterable activityList = loader.launcherApps.getActivityList(app.getPackageName(), app.user);
      Intrinsics.checkNotNullExpressionValue(activityList, "getActivityList(...)");
      // Linear search for the activity whose component equals app.component; when the list runs
      // out, candidate is left null and nothing is rendered.
      Iterator iterator = activityList.iterator();
      Bitmap bitmap;
      Object candidate;
      do {
         boolean hasNext = iterator.hasNext();
         bitmap = null;
         if (!hasNext) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while(!Intrinsics.areEqual(((LauncherActivityInfo)candidate).getComponentName(), app.component));

      LauncherActivityInfo info = (LauncherActivityInfo)candidate;
      if (info != null) {
         Drawable packDrawable;
         packLookup: {
            // An empty pack name means no icon pack, so control skips to packDrawable = null.
            if (style.pack.length() != 0) {
               SwitchHolder settings = loader.settings;
               String pack = style.pack;
               ComponentName component = app.component;
               // Holding the settings lock makes the check and replacement of loadedPack atomic
               // when several icons render at once.
               synchronized(settings) {
                  Intrinsics.checkNotNullParameter(pack, "packageName");
                  mapping: {
                     Object found;
                     try {
                        // reuse the loaded pack only while it is the requested one
                        IconPackData data = (IconPackData)settings.loadedPack;
                        if (data != null) {
                           if (!Intrinsics.areEqual(data.packageName, pack)) {
                              data = null;
                           }

                           if (data == null) {
                              data = settings.loadIconPack(pack);
                              settings.loadedPack = data;
                           }
                        } else {
                           data = settings.loadIconPack(pack);
                           settings.loadedPack = data;
                        }

                        // Pack mappings are keyed by "package/class" of the component; with no
                        // entry, the lookup falls through to the system icon.
                        String drawableName = data.drawables.get(component.getPackageName() + "/" + component.getClassName());
                        if (drawableName == null) {
                           break mapping;
                        }

                        // getIdentifier returns 0 when the pack has no drawable of that name,
                        // which also leads to the system icon.
                        int identifier = data.resources.getIdentifier(drawableName, "drawable", pack);
                        if (identifier == 0) {
                           found = null;
                        } else {
                           found = data.resources.getDrawable(identifier, null);
                        }
                     } catch (Throwable error) {
                        // Any error while loading the pack or its drawable becomes a null drawable
                        // below, so the icon falls back to the system one instead of failing.
                        found = ResultKt.createFailure(error);
                     }

                     packDrawable = (Drawable)(found instanceof kotlin.Result.Failure ? null : found);
                     break packLookup;
                  }
               }
            }

            packDrawable = null;
         }

         int index = 0;
         Drawable icon;
         // Density 0 asks for the icon at the default density.
         if (packDrawable == null) {
            icon = info.getIcon(0);
         } else {
            icon = packDrawable;
         }

         // Only system icons are reshaped; a pack drawable, or any icon under the System shape, is
         // only scaled to the full size.
         if (packDrawable == null && style.shape != IconShape.System) {
            Intrinsics.checkNotNull(icon);
            IconShape shape = style.shape;
            boolean rim = style.rim;
            Intrinsics.checkNotNullParameter(shape, "shape");
            Bitmap source = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(source, "createBitmap(...)");
            Canvas canvas = new Canvas(source);
            if (icon instanceof AdaptiveIconDrawable) {
               // adaptive layers overflow the mask by a quarter on each side
               int inset = size / 4;
               Drawable[] layers = new Drawable[2];
               AdaptiveIconDrawable adaptive = (AdaptiveIconDrawable)icon;
               layers[0] = adaptive.getBackground();
               layers[1] = adaptive.getForeground();
               ArrayList present = new ArrayList<>();

               // Either layer may be null; the present ones are drawn background first so the
               // foreground lands on top.
               for(; index < 2; index++) {
                  Drawable layer = layers[index];
                  if (layer != null) {
                     present.add(layer);
                  }
               }

               for(Drawable layer : (ArrayList<Drawable>)present) {
                  // For size 100 the inset is 25, so each layer spans -25 to 125, 150 pixels wide,
                  // and the canvas clips what lies outside.
                  int start = -inset;
                  int end = size + inset;
                  layer.setBounds(start, start, end, end);
                  layer.draw(canvas);
               }
            } else {
               // Non-adaptive icons get a solid backdrop and are drawn at 74% of the size,
               // centred: for size 100, inner is 74 and offset is 13.
               canvas.drawColor(Color.rgb(244, 242, 255));
               int inner = (int)(size * 0.74F);
               int offset = (size - inner) / 2;
               Bitmap scaled = DrawableKt.toBitmap(icon, inner, inner, null);
               float position = offset;
               canvas.drawBitmap(scaled, position, position, null);
            }

            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas masked = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float extent = size;
            // The shape is painted first as the destination; SRC_IN then keeps source pixels only
            // where that shape is opaque, which cuts the icon to the shape.
            masked.drawPath(SettingsKeys.createShapePath(shape, extent), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            masked.drawBitmap(source, 0.0F, 0.0F, paint);
            // The unmasked render is no longer needed once it has been copied through the mask.
            source.recycle();
            if (rim) {
               Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
               rimPaint.setStyle(Paint.Style.STROKE);
               // The stroke scales with the icon but is at least 1 pixel: 1.4 for size 100, and 1
               // for size 50 instead of 0.7.
               rimPaint.setStrokeWidth(Math.max(1.0F, 0.014F * extent));
               rimPaint.setShader(new LinearGradient(0.0F, 0.0F, extent, extent, new int[]{-1426063361, 16777215, 1442840575}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
               float strokeWidth = rimPaint.getStrokeWidth();
               float halfStroke = strokeWidth / 2;
               // Shrinking the path by one stroke width and shifting it by half a stroke keeps the
               // whole stroke inside the bitmap: for size 100, a 98.6 path offset by 0.7.
               Path path = SettingsKeys.createShapePath(shape, extent - 2 * halfStroke);
               path.offset(halfStroke, halfStroke);
               masked.drawPath(path, rimPaint);
            }
         } else {
            Intrinsics.checkNotNull(icon);
            bitmap = DrawableKt.toBitmap(icon, size, size, null);
         }

         // Icons of another user profile are wrapped, passed through the system user badge and
         // rendered again at the same size.
         if (!app.user.equals(android.os.Process.myUserHandle())) {
            Drawable badged = loader.context.getPackageManager().getUserBadgedIcon(new BitmapDrawable(loader.context.getResources(), bitmap), app.user);
            Intrinsics.checkNotNullExpressionValue(badged, "getUserBadgedIcon(...)");
            bitmap = DrawableKt.toBitmap(badged, size, size, null);
         }
      }

      return bitmap;
   }

   /**
    * Joins with "@" every input that changes the pixels: for app key K, size 144, revision 3,
    * shape S, no rim and no pack, the result is K@144@3@S@false@. A new revision therefore misses
    * older entries, which remain until the LRU drops them or evict removes them.
    */
   public static String cacheKey(AppInfo app, int size, IconStyle style) {
      StringBuilder builder = new StringBuilder();
      builder.append(app.key);
      builder.append("@");
      builder.append(size);
      builder.append("@");
      builder.append(app.revision);
      builder.append("@");
      builder.append(style.shape);
      builder.append("@");
      builder.append(style.rim);
      builder.append("@");
      builder.append(style.pack);
      return builder.toString();
   }

   /**
    * Lookup only: a miss returns null and renders nothing, because entries are filled by
    * LoadIconCoroutine.
    */
   public final ImageBitmap getCachedIcon(AppInfo app, int size, IconStyle style) {
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(style, "style");
      Bitmap bitmap = (Bitmap)this.cache.get(cacheKey(app, size, style));
      return bitmap != null ? AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
   }

   /**
    * Drops every cached icon of the package. Keys start with the app key "package/class#user", so
    * the "/" keeps "a.b" from matching "a.bc".
    */
   public final void evict(String packageName) {
      String prefix = packageName + "/";
      // snapshot returns a copy, so removing entries from the cache inside this loop does not
      // disturb the iteration.
      for (Object key : this.cache.snapshot().keySet()) {
         if (((String)key).startsWith(prefix)) {
            this.cache.remove(key);
         }
      }
   }
}
