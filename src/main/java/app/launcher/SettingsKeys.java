/*
 * Declares the preference keys that launcher settings are stored under, and builds icon mask
 * paths. createShapePath picks an outline by enum ordinal and, for two ordinals, calls addSquircle
 * to trace a superellipse. moveToCell reassigns home-screen cells in a key-to-cell map by swapping
 * with the cell's current occupant.
 */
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

import app.launcher.home.AddShortcutTaskKt;

public abstract class SettingsKeys {
    /**
     * String values for the enum settings (theme, icon shape, look, label colour) hold the
     * constant's name() as written by SettingsWriteContinuation. Renaming a constant therefore
     * changes what is stored.
     */
    public static final Preferences.Key<String> themeKey = PreferencesKeys.stringKey("theme");
    public static final Preferences.Key<Boolean> autoSunsetKey = PreferencesKeys.booleanKey("auto_sunset");
    public static final Preferences.Key<Boolean> materialYouKey = PreferencesKeys.booleanKey("material_you");
    public static final Preferences.Key<String> iconPackKey = PreferencesKeys.stringKey("icon_pack");
    public static final Preferences.Key<String> iconShapeKey = PreferencesKeys.stringKey("icon_shape");
    public static final Preferences.Key<String> lookKey = PreferencesKeys.stringKey("look");
    public static final Preferences.Key<Integer> iconSizeKey = PreferencesKeys.intKey("icon_size");
    public static final Preferences.Key<String> labelColorKey = PreferencesKeys.stringKey("label_color");
    public static final Preferences.Key<Boolean> showLabelsKey = PreferencesKeys.booleanKey("show_labels");
    /**
     * Each entry is the gesture name, the action type name and the extra, joined by "=".
     */
    public static final Preferences.Key<Set<String>> gesturesKey = PreferencesKeys.stringSetKey("gestures");
    public static final Preferences.Key<Set<String>> hiddenAppsKey = PreferencesKeys.stringSetKey("hidden_apps");
    public static final Preferences.Key<String> pinHashKey = PreferencesKeys.stringKey("pin_hash");
    public static final Preferences.Key<Boolean> biometricUnlockKey = PreferencesKeys.booleanKey("biometric_unlock");
    /**
     * Each entry is written as key=category name.
     */
    public static final Preferences.Key<Set<String>> folderChoicesKey = PreferencesKeys.stringSetKey("folder_choices");
    public static final Preferences.Key<Boolean> focusModeKey = PreferencesKeys.booleanKey("focus_mode");
    public static final Preferences.Key<Boolean> showWidgetsKey = PreferencesKeys.booleanKey("show_widgets");
    public static final Preferences.Key<Integer> widgetHeightKey = PreferencesKeys.intKey("widget_height");
    /**
     * Holds the widget list joined with commas, with no length limit.
     */
    public static final Preferences.Key<String> appWidgetsKey = PreferencesKeys.stringKey("app_widgets");
    /**
     * Written as latitude|longitude|name, and removed entirely when no place is set.
     */
    public static final Preferences.Key<String> placeKey = PreferencesKeys.stringKey("place");
    public static final Preferences.Key<Boolean> usageHintDismissedKey = PreferencesKeys.booleanKey("usage_hint_dismissed");

    // Traces a superellipse of the given size and exponent in 120 segments.
    public static void addSquircle(Path path, float size, float exponent) {
        float half = size / 2;
        int step = 0;
        while (true) {
            // Each step adds 2π/120, which is 3 degrees.
            double angle = (step * 6.283185307179586d) / 120;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // Math.pow gives NaN for a negative base with a fractional power, so the power is
            // taken of |cos| and |sin| and the sign is applied afterwards. Exponent 4 gives power
            // 0.5, and exponent 2 would give a plain circle.
            double power = 2.0f / exponent;
            // Scaling by half and shifting by half makes the points span 0..size, centred at
            // (half, half). Example: size 100, exponent 4, step 15 (45 degrees): |cos| ≈ 0.7071,
            // its square root ≈ 0.8409, so x ≈ 92.0, and y is the same.
            float x = (Math.signum(cos) * half * ((float) Math.pow(Math.abs(cos), power))) + half;
            float y = (Math.signum(sin) * half * ((float) Math.pow(Math.abs(sin), power))) + half;
            if (step == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The loop runs step = 0..120 inclusive, so the last point repeats the first before the
            // path is closed.
            if (step == 120) {
                path.close();
                return;
            }
            step++;
        }
    }

    /**
     * Moves key to cell and gives the key that held that cell the key's old cell, a swap. For example,
     * {a=0, b=3} moving a to 3 gives {a=3, b=0}. The input map is returned unchanged when key is
     * absent, cell is outside 0..19, or cell is already the key's cell. Otherwise a modified copy is
     * returned and the input is never mutated.
     */
    public static Map moveToCell(Map cells, String key, int cell) {
        Intrinsics.checkNotNullParameter(cells, "cells");
        Intrinsics.checkNotNullParameter(key, "key");
        Integer current = (Integer) cells.get(key);
        // The upper bound for cell is AddShortcutTaskKt.HOME_CELLS, exclusive.
        if (current == null || cell < 0 || cell >= AddShortcutTaskKt.HOME_CELLS || cell == current.intValue()) {
            return cells;
        }
        Map moved = MapsKt.toMutableMap(cells);
        // Searches the original map, so the iteration order of cells decides which entry counts as
        // the occupant. key itself never matches, because its cell differs from the target.
        Iterator it = cells.entrySet().iterator();
        Object occupant = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Only the first entry found in that cell is swapped. Any other entries in that cell
                // keep it.
                if (((Number) ((Map.Entry) next).getValue()).intValue() == cell) {
                    occupant = next;
                    break;
                }
            } else {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) occupant;
        // When the target cell is empty, only key moves and its old cell is left free.
        if (entry != null) {
            moved.put(entry.getKey(), current);
        }
        moved.put(key, Integer.valueOf(cell));
        return moved;
    }

    /**
     * Builds a size-by-size mask path starting at (0, 0) and chooses the outline by the shape's
     * ordinal. Ordinals 0 and 1 share the circle, and any other ordinal outside 0..6 throws
     * NoWhenBranchMatchedException.
     */
    public static Path createShapePath(IconShape shape, float size) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Path path = new Path();
        float half = size / 2;
        switch (shape.ordinal()) {
            case 0:
            case 1:
                path.addCircle(half, half, half, Path.Direction.CW);
                break;
            case 2:
                // Four cubic curves join the edge midpoints, with control points 5% in from each
                // corner, giving a square with softly rounded corners. For size 100, the top-right
                // corner uses controls (95, 0) and (100, 5).
                float inset = 0.05f * size;
                path.moveTo(half, 0.0f);
                float far = size - inset;
                path.cubicTo(far, 0.0f, size, inset, size, half);
                path.cubicTo(size, far, far, size, half, size);
                path.cubicTo(inset, size, 0.0f, far, 0.0f, half);
                path.cubicTo(0.0f, inset, inset, 0.0f, half, 0.0f);
                path.close();
                break;
            case 3:
                RectF rectF = new RectF(0.0f, 0.0f, size, size);
                // Corner radius is 26% of size, so 26 for size 100.
                float radius = size * 0.26f;
                path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
                break;
            case 4:
                float corner = 0.12f * size;
                // Android orders the radii as x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. Three corners are therefore fully round (radius half), while
                // bottom-right uses 12% of size; size 100 gives 50, 50, 12, 50.
                path.addRoundRect(new RectF(0.0f, 0.0f, size, size), new float[]{half, half, half, half, corner, corner, half, half}, Path.Direction.CW);
                break;
            case 5:
                // Exponent 5 gives flatter sides than the exponent 4 used for ordinal 6.
                addSquircle(path, size, 5.0f);
                break;
            case 6:
                addSquircle(path, size, 4.0f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return path;
    }
}
