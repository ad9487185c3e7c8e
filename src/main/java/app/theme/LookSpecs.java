/*
 * Builds the four look specs once in the static initializer. aurora is constructed directly, then
 * glance, widgets and card are LookSpec.copy variants of it. aurora must exist first, because each
 * copy reads its iconRim, edgeWidth and drawerColumns. forLook and a composition local defaulting
 * to aurora hand the specs out.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.RoundedShapes;
import app.launcher.Look;
import app.launcher.IconShape;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-look layout and shape specs: the dock, icon, panel and drawer settings
 * of each look.
 */
public abstract class LookSpecs {

    public static final LookSpec aurora;

    public static final LookSpec glance;

    public static final LookSpec widgets;

    public static final LookSpec card;

    public final static ProvidableCompositionLocal<LookSpec> LocalLookSpecs;

    static {
        Look look = Look.Aurora;
        IconShape iconShape = null;
        boolean iconRim = false;
        Integer iconSize = null;
        float labelSp = 12.0F;
        FontWeight labelWeight = FontWeight.Companion.getMedium();
        boolean labelShadow = true;
        float dockHeight = 84;
        RoundedCornerShape dockShape = RoundedShapes.roundedCornerShape(24);
        RoundedCornerShape glassShape = RoundedShapes.roundedCornerShape(24);
        // The only spec built directly, so it is the only one with 5 dock slots and gridDrawer
        // false. Every copy gets dockCount 4, gridDrawer true and aurora's 4 drawer columns.
        aurora = new LookSpec(look, iconShape, iconRim, iconSize, labelSp, labelWeight, labelShadow, 5, dockHeight, dockShape, 0.0F, 56, glassShape, false, 1, LookHeader.Aurora, SearchPillPosition.None, RoundedShapes.roundedCornerShape(24), RoundedShapes.roundedCornerShape(24), false, 4);

        Look look2 = Look.Android;
        IconShape iconShape2 = IconShape.Circle;
        Integer iconSize2 = 56;
        float labelSp2 = 12.0F;
        FontWeight labelWeight2 = FontWeight.Companion.getMedium();
        boolean labelShadow2 = false;
        RoundedCornerShape dockShape2 = RoundedShapes.roundedCornerShape(40);
        RoundedCornerShape glassShape2 = RoundedShapes.roundedCornerShape(28);
        RoundedCornerShape searchShape = RoundedCornerShapeKt.getCircleShape();
        // Mask 1064964 equals 1048576 + 16384 + 4 and sets both tested bits. So glance takes
        // aurora's iconRim (false) and edgeWidth (1) instead of the 0.0F passed here.
        glance = LookSpec.copy(aurora, look2, iconShape2, false, iconSize2, labelSp2, labelWeight2, labelShadow2, 80, dockShape2, 4.0F, 56, glassShape2, false, 0.0F, LookHeader.Glance, SearchPillPosition.BelowDock, searchShape, RoundedShapes.roundedCornerShape(28), 1064964);

        Look look3 = Look.Apple;
        IconShape iconShape3 = IconShape.Ios;
        Integer iconSize3 = 60;
        float labelSp3 = 11.0F;
        FontWeight labelWeight3 = FontWeight.Companion.getMedium();
        float dockHeight2 = 92;
        RoundedCornerShape dockShape3 = RoundedShapes.roundedCornerShape(38);
        RoundedCornerShape searchShape2 = RoundedCornerShapeKt.getCircleShape();
        // Mask 1048576 sets neither tested bit, so the passed iconRim true and edgeWidth 1 are
        // kept.
        widgets = LookSpec.copy(aurora, look3, iconShape3, true, iconSize3, labelSp3, labelWeight3, true, dockHeight2, dockShape3, 6.0F, 60, RoundedShapes.roundedCornerShape(26), true, 1, LookHeader.Widgets, SearchPillPosition.AboveDock, searchShape2, RoundedShapes.roundedCornerShape(24), 1048576);

        Look look4 = Look.Harmony;
        IconShape iconShape4 = IconShape.Harmony;
        Integer iconSize4 = 58;
        float labelSp4 = 12.0F;
        FontWeight labelWeight4 = FontWeight.Companion.getNormal();
        boolean labelShadow4 = false;
        float dockHeight4 = 84;
        RoundedCornerShape dockShape4 = RoundedShapes.roundedCornerShape(32);
        RoundedCornerShape glassShape4 = RoundedShapes.roundedCornerShape(24);
        // Same mask as widgets, so iconRim false and edgeWidth 0.5F are used as passed.
        card = LookSpec.copy(aurora, look4, iconShape4, false, iconSize4, labelSp4, labelWeight4, labelShadow4, dockHeight4, dockShape4, 12.0F, 58, glassShape4, false, 0.5F, LookHeader.Card, SearchPillPosition.None, RoundedShapes.roundedCornerShape(22), RoundedShapes.roundedCornerShape(22), 1048576);
        // Created after all four specs exist; its default is aurora when no provider is present.
        LocalLookSpecs = CompositionLocalKt.staticCompositionLocalOf(() -> aurora);
    }

    /**
     * Returns one of the shared static instances and never builds a new spec.
     */
    public static final LookSpec forLook(Look look) {
        Intrinsics.checkNotNullParameter(look, "look");
        // Follows Look's declaration order: ordinals 0 to 3 return aurora, glance, widgets and
        // card, and any further constant throws NoWhenBranchMatchedException.
        int ordinal = look.ordinal();
        if (ordinal == 0) {
            return aurora;
        } else if (ordinal == 1) {
            return glance;
        } else if (ordinal == 2) {
            return widgets;
        } else if (ordinal == 3) {
            return card;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
