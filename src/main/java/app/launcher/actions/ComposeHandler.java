/*
 * Packs fifteen one-argument lambdas behind a kind code and one captured object. Kinds 0 and 6 to
 * 10 are settings reducers: each takes a LauncherSettings and returns a copy with one field
 * replaced, and dispatching one through the home view model is how a picker changes a setting. The
 * other kinds serve Compose modifiers and effects, such as recording window bounds, building the
 * cached sky drawing, hiding content during a drag, supplying an animated offset, and mapping an
 * index to a label. Kinds 2, 4 and 13 return Unit, and the rest return their computed value.
 */
package app.launcher.actions;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Rect;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModelKt;
import app.compose.ColorValues;
import app.compose.OffsetValues;
import app.home.ui.HomeComposablesKt;

import app.launcher2.DayPeriod;
import app.launcher2.HomeDragState;
import app.launcher2.SkyColors;
import app.launcher2.SkyDrawBehind;

import app.launcher.AppInfo;
import app.theme.AuroraThemeKt;
import app.widgets.ComposeUtilsKt;
import app.launcher.LabelColor;
import app.launcher.IconPackInfo;
import app.launcher.LauncherSettings;
import app.launcher.Place;
import app.launcher.Look;
import app.launcher.ThemeMode;
import app.launcher.IconShape;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import screentime.ScreenTimeCoroutine;
import app.screentime.EmptyPauseEffectResult;
import app.screentime.ScreenTimeViewModel;

import app.theme.AccentColors;

import app.launcher3.ComposeWidgets;
import app.launcher3.LauncherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

public final class ComposeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public ComposeHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final Place position = (Place) this.captured;
                LauncherSettings it = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // 786431 is 1048575 minus 262144, clearing bit 18 so the copy takes position in
                // slot 18; every bit left set keeps the old field.
                return LauncherSettings.copy$default(it, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, position, false, 786431);
            case 1:
                String key = ((AppInfo) obj).key;
                Integer num = (Integer) ((LinkedHashMap) this.captured).get(key);
                // A missing key yields 0 rather than null, and the int is boxed to an Integer for
                // the Object return.
                return num == null ? 0 : num.intValue();
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // Bounds are clipped to ancestors, and each edge is then rounded to an int and
                // written into the captured Rect in place; nothing is returned.
                androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates, true);
                ((Rect) this.captured).set(HomeComposablesKt.roundFloatToInt(bounds.getLeft()), HomeComposablesKt.roundFloatToInt(bounds.getTop()), HomeComposablesKt.roundFloatToInt(bounds.getRight()), HomeComposablesKt.roundFloatToInt(bounds.getBottom()));
                break;
            case 3:
                androidx.compose.ui.draw.CacheDrawScope cacheDrawScope = (androidx.compose.ui.draw.CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                DayPeriod dayPeriod = (DayPeriod) this.captured;
                final int ordinal = dayPeriod.ordinal();
                // Sky palette for the current time of day
                SkyColors skyColors;
                // Ordinals 0, 1 and 2 each build their own SkyColors, so a DayPeriod with a fourth
                // constant would reach the throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        skyColors = new SkyColors(AccentColors.accentBlue, ColorKt.Color(4279372324L), AccentColors.accentGreen, AccentColors.accentTeal, AccentColors.accentGreen);
                    } else {
                        skyColors = new SkyColors(ColorKt.Color(4278921819L), ColorKt.Color(4279963975L), AccentColors.accentTeal, AccentColors.accentGreen, AccentColors.accentTeal);
                    }
                } else {
                    skyColors = new SkyColors(ColorKt.Color(4279509839L), ColorKt.Color(4280947766L), AccentColors.accentTeal, ColorKt.Color(4294942330L), ColorKt.Color(4294937195L));
                }
                float width = ComposeUtilsKt.drawWidth(cacheDrawScope);
                float height = ComposeUtilsKt.drawHeight(cacheDrawScope);
                kotlin.Pair[] stops = new kotlin.Pair[3];
                stops[0] = new kotlin.Pair(Float.valueOf(0.0f), skyColors.top);
                stops[1] = new kotlin.Pair(Float.valueOf(0.55f), skyColors.horizon);
                stops[2] = new kotlin.Pair(Float.valueOf(1.0f), AccentColors.accentBlue);
                // The background fades from the palette's top at 0, through its horizon at 0.55,
                // to accentBlue at the bottom edge.
                androidx.compose.ui.graphics.Brush background = AuroraThemeKt.verticalGradient(stops);
                long transparent = ColorValues.TRANSPARENT;
                Long[] glowColors = new Long[2];
                glowColors[0] = ColorValues.withAlpha(0.3f, skyColors.glow);
                glowColors[1] = transparent;
                // The glow is centred at 10% of the width and 72% of the height, with a radius of
                // 0.95 of the width. On a 1000 by 2000 area that gives a centre of (100, 1440) and
                // a radius of 950.
                androidx.compose.ui.graphics.Brush glow = AuroraThemeKt.radialGradient(CollectionsKt.listOf(glowColors), OffsetKt.Offset(0.1f * width, 0.72f * height), width * 0.95f);
                // Dividing by 55 rather than 56 puts ray 0 at x 0 and ray 55 exactly on the right
                // edge.
                float step = width / 55;
                // 56 vertical light rays spread across the width
                ArrayList rays = new ArrayList(56);
                for (int ray = 0; ray < 56; ray++) {
                    // progress runs from 0 to 1. The sines give each ray a wavy base near 0.46 of
                    // the height, drifting 0.08 of the height higher by the right edge. They also
                    // give a length of 0.12 to 0.32 of the height and an alpha of 0.03 to 0.17.
                    float progress = ray / 55.0f;
                    float base = (((((float) Math.sin((2.2f * progress) * 3.1415927f)) * 0.07f) + 0.46f) - (0.08f * progress)) * height;
                    float length = ((((float) Math.sin(((5.3f * progress) * 3.1415927f) + 1.0f)) * 0.1f) + 0.22f) * height;
                    float alpha = (((float) Math.sin((13.0f * progress) * 3.1415927f)) * 0.07f) + 0.1f;
                    // For ray 0 at height 2000, the base is 920, the length is about 608 from sin
                    // 1, and the alpha is 0.1. The ray therefore runs from y 312 down to 920 at x
                    // 0.
                    long start = OffsetKt.Offset(ray * step, base - length);
                    long end = OffsetKt.Offset(ray * step, base);
                    kotlin.Pair[] rayStops = new kotlin.Pair[4];
                    rayStops[0] = new kotlin.Pair(Float.valueOf(0.0f), transparent);
                    rayStops[1] = new kotlin.Pair(Float.valueOf(0.45f), ColorValues.withAlpha(alpha * 0.7f, skyColors.rayTip));
                    rayStops[2] = new kotlin.Pair(Float.valueOf(0.9f), ColorValues.withAlpha(alpha * 1.8f, skyColors.ray));
                    rayStops[3] = new kotlin.Pair(Float.valueOf(1.0f), transparent);
                    // Each ray's gradient spans only its own start and end y. It is clear at both
                    // ends and brightest at 0.9, where the ray colour has 1.8 times the alpha.
                    androidx.compose.ui.graphics.Brush rayBrush = AuroraThemeKt.verticalGradient(rayStops, OffsetValues.y(start), OffsetValues.y(end));
                    rays.add(new kotlin.Triple(rayBrush, start, end));
                }
                // Everything above runs when the cache is built; the returned callback only paints
                // the stored brushes, so sizes and colours refresh only when drawWithCache
                // rebuilds.
                return cacheDrawScope.onDrawBehind(new SkyDrawBehind(background, glow, rays, step));
            case 4:
                androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Alpha 0 hides the content while a drag is active but keeps its layout space.
                scope.setAlpha(((HomeDragState) this.captured).isDragActive() ? 0.0f : 1.0f);
                break;
            case 5:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) obj, "$this$offset");
                // Reads the Animatable's current value each time the offset is requested, so the
                // element follows the running animation.
                return (androidx.compose.ui.unit.IntOffset) ((androidx.compose.animation.core.Animatable) this.captured).getValue();
            case 6:
                final IconPackInfo info = (IconPackInfo) this.captured;
                LauncherSettings it2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // 1048567 is 1048575 minus 8, clearing bit 3 so only slot 3 takes the pack's
                // packageName.
                return LauncherSettings.copy$default(it2, null, false, false, info.packageName, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048567);
            case 7:
                final LabelColor colour = (LabelColor) this.captured;
                LauncherSettings it3 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // 1048447 is 1048575 minus 128, clearing bit 7 so the label colour in slot 7
                // replaces the old one.
                return LauncherSettings.copy$default(it3, null, false, false, null, null, null, 0, colour, false, null, null, null, false, null, false, false, 0, null, null, false, 1048447);
            case 8:
                final IconShape shape = (IconShape) this.captured;
                LauncherSettings it4 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // 1048559 is 1048575 minus 16, clearing bit 4 for the icon shape in slot 4.
                return LauncherSettings.copy$default(it4, null, false, false, null, shape, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048559);
            case 9:
                final ThemeMode theme = (ThemeMode) this.captured;
                LauncherSettings it5 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // 1048574 is 1048575 minus 1, clearing bit 0 for theme in slot 0.
                return LauncherSettings.copy$default(it5, theme, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048574);
            case 10:
                final Look look = (Look) this.captured;
                LauncherSettings it6 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // 1048543 is 1048575 minus 32, clearing bit 5 for look in slot 5.
                return LauncherSettings.copy$default(it6, null, false, false, null, null, look, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048543);
            case 11:
                Intrinsics.checkNotNullParameter((androidx.lifecycle.compose.LifecycleResumePauseEffectScope) obj, "$this$LifecycleResumeEffect");
                ScreenTimeViewModel screenTimeViewModel = (ScreenTimeViewModel) this.captured;
                // Runs on each resume and starts ScreenTimeCoroutine in the view model's scope,
                // which lives as long as the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(screenTimeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenTimeCoroutine(screenTimeViewModel, null));
                return new EmptyPauseEffectResult();
            case 12:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                return (AppWidgetHostView) this.captured;
            // The Boolean is only unboxed; the music state is refreshed whatever its value.
            case 13:
                ((Boolean) obj).booleanValue();
                ((LauncherViewModel) this.captured).updateMusicState();
                break;
            default:
                Integer num2 = (Integer) obj;
                Object result = num2;
                // getOrNull gives null for a negative or too-large index. So index 5 in a two-item
                // list returns the Integer 5 itself, while index 1 returns the second item's
                // toString.
                Object launcherItem = CollectionsKt.getOrNull((List) this.captured, num2);
                if (launcherItem != null) {
                    String label = launcherItem.toString();
                    if (label != null) {
                        result = label;
                    }
                }
                return result;
        }
        return Unit.INSTANCE;
    }
}
