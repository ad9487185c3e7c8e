package app.launcher;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsKeys {
    public static final Preferences.Key<String> themeKey = PreferencesKeys.stringKey("theme");
    public static final Preferences.Key<Boolean> autoSunsetKey = PreferencesKeys.booleanKey("auto_sunset");
    public static final Preferences.Key<Boolean> materialYouKey = PreferencesKeys.booleanKey("material_you");
    public static final Preferences.Key<String> iconPackKey = PreferencesKeys.stringKey("icon_pack");
    public static final Preferences.Key<String> iconShapeKey = PreferencesKeys.stringKey("icon_shape");
    public static final Preferences.Key<String> lookKey = PreferencesKeys.stringKey("look");
    public static final Preferences.Key<Integer> iconSizeKey = PreferencesKeys.intKey("icon_size");
    public static final Preferences.Key<String> labelColorKey = PreferencesKeys.stringKey("label_color");
    public static final Preferences.Key<Boolean> showLabelsKey = PreferencesKeys.booleanKey("show_labels");
    public static final Preferences.Key<Set<String>> gesturesKey = PreferencesKeys.stringSetKey("gestures");
    public static final Preferences.Key<Set<String>> hiddenAppsKey = PreferencesKeys.stringSetKey("hidden_apps");
    public static final Preferences.Key<String> pinHashKey = PreferencesKeys.stringKey("pin_hash");
    public static final Preferences.Key<Boolean> biometricUnlockKey = PreferencesKeys.booleanKey("biometric_unlock");
    public static final Preferences.Key<Set<String>> folderChoicesKey = PreferencesKeys.stringSetKey("folder_choices");
    public static final Preferences.Key<Boolean> focusModeKey = PreferencesKeys.booleanKey("focus_mode");
    public static final Preferences.Key<Boolean> showWidgetsKey = PreferencesKeys.booleanKey("show_widgets");
    public static final Preferences.Key<Integer> widgetHeightKey = PreferencesKeys.intKey("widget_height");
    public static final Preferences.Key<String> appWidgetsKey = PreferencesKeys.stringKey("app_widgets");
    public static final Preferences.Key<String> placeKey = PreferencesKeys.stringKey("place");
    public static final Preferences.Key<Boolean> usageHintDismissedKey = PreferencesKeys.booleanKey("usage_hint_dismissed");

    // Traces a superellipse of the given size and exponent in 120 segments.
    public static void addSquircle(Path path, float f, float f2) {
        float half = f / 2;
        int i2 = 0;
        while (true) {
            double d = (i2 * 6.283185307179586d) / 120;
            float fCos = (float) Math.cos(d);
            float fSin = (float) Math.sin(d);
            double exponent = 2.0f / f2;
            float fAbs = (Math.signum(fCos) * half * ((float) Math.pow(Math.abs(fCos), exponent))) + half;
            float fPow = (Math.signum(fSin) * half * ((float) Math.pow(Math.abs(fSin), exponent))) + half;
            if (i2 == 0) {
                path.moveTo(fAbs, fPow);
            } else {
                path.lineTo(fAbs, fPow);
            }
            // The loop runs k = 0..120 inclusive, so the last point repeats the first before the
            // path is closed.
            if (i2 == 120) {
                path.close();
                return;
            }
            i2++;
        }
    }

    /**
     * Moves key to cell i and gives whatever key held i the key's old cell, a swap. For example,
     * {a=0, b=3} moving a to 3 gives {a=3, b=0}. The input map is returned unchanged when key is
     * absent, i is outside 0..19, or i is already the key's cell. Otherwise a modified copy is
     * returned and the input is never mutated.
     */
    public static Map moveToCell(Map map, String str, int i) {
        Intrinsics.checkNotNullParameter(map, "cells");
        Intrinsics.checkNotNullParameter(str, "key");
        Integer current = (Integer) map.get(str);
        if (current == null || i < 0 || i >= 20 || i == current.intValue()) {
            return map;
        }
        Map map2 = MapsKt.toMutableMap(map);
        Iterator it = map.entrySet().iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Only the first entry found in cell i is swapped. Any other entries in that cell
                // keep it.
                if (((Number) ((Map.Entry) next).getValue()).intValue() == i) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            map2.put(entry.getKey(), current);
        }
        map2.put(str, Integer.valueOf(i));
        return map2;
    }

    public static Path createShapePath(IconShape sortOrder, float f) {
        Intrinsics.checkNotNullParameter(sortOrder, "shape");
        Path path = new Path();
        float f2 = f / 2;
        // Picks the shape by ordinal, so reordering the enum constants changes which shape each
        // stored setting draws. Ordinals 0 and 1 both give a circle, and anything above 6 throws.
        switch (sortOrder.ordinal()) {
            case 0:
            case 1:
                path.addCircle(f2, f2, f2, Path.Direction.CW);
                break;
            case 2:
                // Cubic segments between edge midpoints, with control points inset 5% from each
                // corner.
                float f3 = 0.05f * f;
                path.moveTo(f2, 0.0f);
                float f4 = f - f3;
                path.cubicTo(f4, 0.0f, f, f3, f, f2);
                path.cubicTo(f, f4, f4, f, f2, f);
                path.cubicTo(f3, f, 0.0f, f4, 0.0f, f2);
                path.cubicTo(0.0f, f3, f3, 0.0f, f2, 0.0f);
                path.close();
                break;
            case 3:
                RectF rectF = new RectF(0.0f, 0.0f, f, f);
                // Corner radius is 26% of the size, so 100 gives 26.
                float f5 = f * 0.26f;
                path.addRoundRect(rectF, f5, f5, Path.Direction.CW);
                break;
            case 4:
                float f6 = 0.12f * f;
                float f7 = f2;
                // The radii are x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. Only bottom-right gets 12%, and the other corners are fully rounded
                // at half the size.
                path.addRoundRect(new RectF(0.0f, 0.0f, f, f), new float[]{f7, f7, f7, f7, f6, f6, f7, f7}, Path.Direction.CW);
                break;
            case 5:
                addSquircle(path, f, 5.0f);
                break;
            case 6:
                addSquircle(path, f, 4.0f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return path;
    }
}
