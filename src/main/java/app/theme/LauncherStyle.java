package app.theme;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shadow;
import app.compose.ColorValues;

import kotlin.jvm.internal.Intrinsics;

/**
 * One full set of launcher colors; color longs are compared through ColorValues.colorEquals rather than by plain
 * value.
 */
public final class LauncherStyle {

    public final boolean isLight;

    public final long textColor;

    public final long secondaryTextColor;

    public final long accentColor;

    public final long panel;

    /**
     * Fill gradient of the frosted-glass panels
     * (see {@link LauncherStyles#launcherStyle} and {@link PanelModifiers}).
     */
    public final Brush glassFill;

    /**
     * Edge border gradient of the frosted-glass panels.
     */
    public final Brush glassEdge;

    /** App-label text color. */
    public final long labelColor;

    /**
     * Drop shadow for the app label; null for Auto labels in the light theme.
     */
    public final Shadow labelShadow;

    public LauncherStyle(
        boolean isLight, long content, long contentMuted, long accent, long panel, Brush glassFill, Brush glassEdge, long label, Shadow labelShadow) {
        this.isLight = isLight;
        this.textColor = content;
        this.secondaryTextColor = contentMuted;
        this.accentColor = accent;
        this.panel = panel;
        this.glassFill = glassFill;
        this.glassEdge = glassEdge;
        this.labelColor = label;
        this.labelShadow = labelShadow;
    }

    /**
     * Replaces only accent, panel, glassFill and glassEdge; isLight, content, contentMuted, label
     * and labelShadow come from style. LauncherStyles uses it for the look overrides.
     */
    public static LauncherStyle copy(
            LauncherStyle style, long accent, long panel, Brush glassFill, Brush glassEdge) {
        return new LauncherStyle(style.isLight, style.textColor, style.secondaryTextColor, accent, panel, glassFill, glassEdge, style.labelColor, style.labelShadow);
    }

    /**
     * Covers all nine fields: colors through ColorValues.colorEquals and brushes through their own equals.
     * labelShadow may be null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LauncherStyle)) return false;
        LauncherStyle that = (LauncherStyle) other;
        if (this.isLight != that.isLight) return false;
        if (!ColorValues.colorEquals(this.textColor, that.textColor)) return false;
        if (!ColorValues.colorEquals(this.secondaryTextColor, that.secondaryTextColor)) return false;
        if (!ColorValues.colorEquals(this.accentColor, that.accentColor)) return false;
        if (!ColorValues.colorEquals(this.panel, that.panel)) return false;
        if (!Intrinsics.areEqual(this.glassFill, that.glassFill)) return false;
        if (!Intrinsics.areEqual(this.glassEdge, that.glassEdge)) return false;
        if (!ColorValues.colorEquals(this.labelColor, that.labelColor)) return false;
        if (!Intrinsics.areEqual(this.labelShadow, that.labelShadow)) return false;
        return true;
    }

    /**
     * Uses the same nine fields as equals, with a multiplier of 31; a null labelShadow adds 0.
     */
    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(this.isLight) * 31;
        h = (h + Long.hashCode(this.textColor)) * 31;
        h = (h + Long.hashCode(this.secondaryTextColor)) * 31;
        h = (h + Long.hashCode(this.accentColor)) * 31;
        h = (h + Long.hashCode(this.panel)) * 31;
        h = (this.glassFill.hashCode() + h) * 31;
        h = (this.glassEdge.hashCode() + h) * 31;
        h = (h + Long.hashCode(this.labelColor)) * 31;
        return h + (this.labelShadow == null ? 0 : this.labelShadow.hashCode());
    }

    /**
     * Colors go through ColorValues.colorToString, so they print in that format and not as raw longs.
     */
    @Override
    public final String toString() {
        String contentText = ColorValues.colorToString(this.textColor);
        String contentMutedText = ColorValues.colorToString(this.secondaryTextColor);
        String accentText = ColorValues.colorToString(this.accentColor);
        String panelText = ColorValues.colorToString(this.panel);
        String labelText = ColorValues.colorToString(this.labelColor);
        return "LauncherStyle(isLight=" + this.isLight + ", content=" + contentText + ", contentMuted=" + contentMutedText + ", accent=" + accentText + ", panel=" + panelText + ", glassFill=" + this.glassFill + ", glassEdge=" + this.glassEdge + ", label=" + labelText + ", labelShadow=" + this.labelShadow + ")";
    }
}
