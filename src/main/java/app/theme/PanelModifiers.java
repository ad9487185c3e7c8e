package app.theme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.compose.ColorValues;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The frosted-glass panel treatment: a shape-clipped tinted fill, an optional
 * soft sheen, and an edge border, colored by the current {@link LauncherStyle}
 * and shaped by the current {@link LookSpec}.
 */
public abstract class PanelModifiers {

    static {
        androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
    }

    /**
     * Without a given shape, the look's glassShape is used for both the clip and the border.
     */
    public static final Modifier panel(
            Modifier modifier, Shape shape, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.startReplaceGroup(222577880);
        // Without an explicit shape, the active look's glass shape is used.
        if ((($changed & 1) != 0)) {
            LookSpec look = composer.consume(LookSpecs.LocalLookSpecs);
            shape = look.glassShape;
        }
        // Colors come from the current LauncherStyle and sizes from the current LookSpec.
        LauncherStyle style = composer.consume(LauncherStyles.LocalLauncherStyle);
        LookSpec spec = composer.consume(LookSpecs.LocalLookSpecs);

        // Clip to the shape, fill with the glass tint, add the optional sheen,
        // then draw the edge border.
        Modifier p = ClipKt.clip(modifier, shape);
        p = BackgroundKt.background(
                p, style.glassFill, RectangleShapeKt.getRectangleShape(), 1.0F);
        if (spec.sheen) {
            // The sheen starts at 0.34 in the light theme and 0.16 otherwise, then reaches
            // ColorValues.TRANSPARENT at 0.45 of the gradient.
            float sheenAlpha = style.isLight ? 0.34F : 0.16F;
            p = BackgroundKt.background(
                    p, AuroraThemeKt.verticalGradient(new Pair[]{
                            new Pair(Float.valueOf(0.0F), ColorValues.withAlpha(sheenAlpha, ColorValues.WHITE)),
                            new Pair(Float.valueOf(0.45F), ColorValues.TRANSPARENT)
                    }), RectangleShapeKt.getRectangleShape(), 1.0F);
        }
        // The border reuses the clip shape, so the edge follows the same outline as the fill.
        p = AuroraThemeKt.border(p, spec.edgeWidth, style.glassEdge, shape);

        composer.endReplaceGroup();
        return p;
    }
}
