/*
 * Builds a LauncherStyle from a ThemeMode and LauncherSettings in two stages. First comes a base
 * style whose content, label, shadow, accent, panel and glass brushes follow the theme and the
 * label color. Then settings.look chooses an override of accent, panel and both glass brushes.
 * LocalLauncherStyle carries a style through composition, and gradientBrush is the two-stop helper
 * behind most of the brushes.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;

import app.compose.ColorValues;
import app.launcher.LabelColor;
import app.launcher.LauncherSettings;
import app.launcher.ThemeMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Derives the launcher colors from the theme and the launcher settings.
 */
public abstract class LauncherStyles {

    /**
     * Composition local holding the active LauncherStyle. Its factory supplies the Aurora theme
     * with a fresh LauncherSettings only when no value is provided above the reader.
     */
    public static final ProvidableCompositionLocal<LauncherStyle> LocalLauncherStyle;

    static {
        LocalLauncherStyle = CompositionLocalKt.staticCompositionLocalOf(() -> launcherStyle(ThemeMode.Aurora, new LauncherSettings()));
    }

    /**
     * Both parameters are null-checked first. A theme ordinal or look ordinal outside 0 to 3
     * throws NoWhenBranchMatchedException before any style is returned.
     */
    public static final LauncherStyle launcherStyle(ThemeMode theme, LauncherSettings settings) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(settings, "settings");

        // Only ThemeMode.Light counts as light; every other theme gets the dark content and
        // accent.
        boolean isLight = theme == ThemeMode.Light;
        // Light takes the fixed color here and every other theme takes ColorValues.WHITE. The
        // result also seeds contentMuted and the fallback label.
        long content = isLight ? ColorKt.Color(4279701547L) : ColorValues.WHITE;
        LabelColor labelColor = settings.labelColor;
        // An explicit label color overrides the content color.
        Number argb = labelColor.argb;
        // When argb is null the label equals content, so in a non-light theme it is
        // ColorValues.WHITE.
        long label = argb != null ? ColorKt.Color(argb.longValue()) : content;
        // No label shadow for Auto labels in the light theme.
        Long shadowColor;
        // Black labels get a shadow based on ColorValues.WHITE, and all other labels one based on
        // ColorValues.BLACK, both at 0.6.
        if (labelColor == LabelColor.Black) {
            // Black is tested first, so it never reaches the Auto check, and Auto in a non-light
            // theme falls to the last branch.
            shadowColor = ColorValues.withAlpha(0.6F, ColorValues.WHITE);
        } else if (labelColor == LabelColor.Auto && isLight) {
            shadowColor = null;
        } else {
            shadowColor = ColorValues.withAlpha(0.6F, ColorValues.BLACK);
        }

        // Derived from content rather than label, so an explicit label color leaves it unchanged.
        long contentMuted = ColorValues.withAlpha(0.72F, content);
        long accent;
        // Here the accent depends only on isLight; the look override below may replace it.
        if (isLight) {
            accent = ColorKt.Color(4285343961L);
        } else {
            accent = AccentColors.accentTeal;
        }

        long panel;
        // Cases follow the declaration order of ThemeMode, so reordering its constants changes the
        // colors. A fifth constant throws NoWhenBranchMatchedException.
        switch (theme.ordinal()) {
            case 0:
                panel = ColorKt.Color(4060809239L);
                break;
            case 1:
                panel = ColorKt.Color(4195356692L);
                break;
            case 2:
                panel = ColorValues.BLACK;
                break;
            case 3:
                panel = ColorKt.Color(4160156671L);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Brush glassFill;
        // Only ordinals 2 and 3 get their own fill. The default branch only ever sees ordinals 0
        // and 1, because the panel switch above has already thrown for any other ordinal.
        switch (theme.ordinal()) {
            case 2:
                glassFill = gradientBrush(
                        ColorValues.withAlpha(0.1F, ColorValues.WHITE),
                        ColorValues.withAlpha(0.05F, ColorValues.WHITE)
                );
                break;
            case 3:
                glassFill = gradientBrush(
                        ColorValues.withAlpha(0.82F, ColorValues.WHITE),
                        ColorValues.withAlpha(0.62F, ColorValues.WHITE)
                );
                break;
            default:
                glassFill = gradientBrush(
                        ColorValues.withAlpha(0.16F, ColorValues.WHITE),
                        ColorValues.withAlpha(0.06F, ColorValues.WHITE)
                );
                break;
        }

        Brush glassEdge;
        // Light pairs opaque WHITE with accentPink at 0.18 alpha; other themes fade WHITE from
        // 0.38 to 0.06.
        if (isLight) {
            glassEdge = gradientBrush(ColorValues.WHITE, ColorValues.withAlpha(0.18F, AccentColors.accentPink));
        } else {
            glassEdge = gradientBrush(
                    ColorValues.withAlpha(0.38F, ColorValues.WHITE),
                    ColorValues.withAlpha(0.06F, ColorValues.WHITE)
            );
        }

        Shadow shadow;
        // A null shadowColor leaves the style with no shadow; otherwise the shadow gets offset (0,
        // 1) and 4.0F.
        if (shadowColor != null) {
            shadow = AuroraThemeKt.shadow(shadowColor, OffsetKt.Offset(0.0F, 1.0F), 4.0F);
        } else {
            shadow = null;
        }

        // Look 0 returns this base as is. The other looks hand it to LauncherStyle.copy, so the
        // theme's text and label colors survive every look.
        LauncherStyle style = new LauncherStyle(
                isLight,
                content,
                contentMuted,
                accent,
                panel,
                glassFill,
                glassEdge,
                label,
                shadow
        );

        // The look setting replaces the accent, panel and glass colors.
        switch (settings.look.ordinal()) {
            case 0:
                return style;
            case 1:
                // Each look branch picks its colors from isLight alone and discards the
                // theme-specific accent, panel and brushes computed above.
                accent = ColorKt.Color(isLight ? 4278933456L : 4289251322L);
                panel = ColorKt.Color(isLight ? 4294899711L : 4279505432L);
                glassFill = gradientBrush(
                        isLight ? ColorValues.withAlpha(0.74F, ColorValues.WHITE) : ColorValues.withAlpha(0.72F, ColorKt.Color(4281018672L)),
                        isLight ? ColorValues.withAlpha(0.66F, ColorValues.WHITE) : ColorValues.withAlpha(0.62F, ColorKt.Color(4281018672L))
                );
                glassEdge = gradientBrush(
                        ColorValues.withAlpha(isLight ? 0.9F : 0.14F, ColorValues.WHITE),
                        ColorValues.withAlpha(isLight ? 0.4F : 0.05F, ColorValues.WHITE)
                );
                return LauncherStyle.copy(style, accent, panel, glassFill, glassEdge);
            case 2:
                accent = ColorKt.Color(isLight ? 4278221567L : 4278879487L);
                panel = ColorKt.Color(isLight ? 3874681591L : 3591047956L);
                glassFill = gradientBrush(
                        ColorValues.withAlpha(isLight ? 0.5F : 0.17F, ColorValues.WHITE),
                        ColorValues.withAlpha(isLight ? 0.34F : 0.07F, ColorValues.WHITE)
                );
                // This edge has three stops at 0.85, 0.06 and 0.45 alpha, in that order, so it
                // goes through linearGradient instead of the two-stop gradientBrush.
                List list = CollectionsKt.listOf(new Long[]{
                        ColorValues.withAlpha(0.85F, ColorValues.WHITE),
                        ColorValues.withAlpha(0.06F, ColorValues.WHITE),
                        ColorValues.withAlpha(0.45F, ColorValues.WHITE)
                });
                glassEdge = AuroraThemeKt.linearGradient(list);
                return LauncherStyle.copy(style, accent, panel, glassFill, glassEdge);
            case 3:
                accent = ColorKt.Color(isLight ? 4278868471L : 4284390399L);
                panel = ColorKt.Color(isLight ? 4075942901L : 4027716374L);
                glassFill = gradientBrush(
                        isLight ? ColorValues.withAlpha(0.66F, ColorValues.WHITE) : ColorValues.withAlpha(0.16F, ColorValues.WHITE),
                        ColorValues.withAlpha(isLight ? 0.58F : 0.12F, ColorValues.WHITE)
                );
                glassEdge = gradientBrush(
                        ColorValues.withAlpha(isLight ? 0.8F : 0.3F, ColorValues.WHITE),
                        ColorValues.withAlpha(isLight ? 0.3F : 0.08F, ColorValues.WHITE)
                );
                return LauncherStyle.copy(style, accent, panel, glassFill, glassEdge);
            default:
                // A look ordinal beyond 3 throws here, after the base style has already been
                // built.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A two-stop vertical gradient brush (AuroraThemeKt.verticalGradient), with top as the first stop.
     */
    public static final Brush gradientBrush(long top, long bottom) {
        return AuroraThemeKt.verticalGradient(top, bottom);
    }
}
