/*
 * Keeps two constants and a merge that overlays given text attributes on a t_2 style. An argument
 * counts as unset when it is Integer.MIN_VALUE (align, direction, hyphenMode), 0 (breakMode), null
 * (object values) or unspecified (size). Unset arguments keep the style's own value, and set ones
 * replace it.
 */
package app.ui.text;

import app.widgets.ComposeUtilsKt;

public abstract class u_2 {
    public static final int b;
    public static final long a;

    static {
        b = 0;
        O0.n_2[] unitTypes = O0.m_2.b;
        a = O0.m_2.c;
    }

    public static final t_2 a(t_2 textStyle, int align, int direction, long size, N0.o_2 fontWeight, v_2 fontStyleType, N0.g_2 fontSynthesis, int breakMode, int hyphenMode, N0.p_2 textMotion) {
        long mergedSize;
        N0.o_2 mergedWeight;
        int mergedAlign;
        // Nothing to merge: every given value is unset or already equal to the style's own.
        if ((N0.i_2.a(align, Integer.MIN_VALUE) || N0.i_2.a(align, textStyle.a)) && ((ComposeUtilsKt.isUnspecified(size) || O0.m_2.a(size, textStyle.c)) && ((fontWeight == null || fontWeight.equals(textStyle.d)) && ((N0.k_2.a(direction, Integer.MIN_VALUE) || N0.k_2.a(direction, textStyle.b)) && ((fontStyleType == null || fontStyleType.equals(textStyle.e)) && ((fontSynthesis == null || fontSynthesis.equals(textStyle.f)) && ((breakMode == 0 || breakMode == textStyle.g) && ((N0.d_2.a(hyphenMode, Integer.MIN_VALUE) || N0.d_2.a(hyphenMode, textStyle.h)) && (textMotion == null || textMotion.equals(textStyle.i)))))))))) {
            // No new object is made here; the caller gets back the same instance it passed in.
            return textStyle;
        }
        // For example, align Integer.MIN_VALUE with a size that differs from textStyle.c gives a
        // new t_2 with textStyle.a as align and the given size.
        if (ComposeUtilsKt.isUnspecified(size)) {
            mergedSize = textStyle.c;
        } else {
            mergedSize = size;
        }
        if (fontWeight == null) {
            mergedWeight = textStyle.d;
        } else {
            mergedWeight = fontWeight;
        }
        if (N0.i_2.a(align, Integer.MIN_VALUE)) {
            mergedAlign = textStyle.a;
        } else {
            mergedAlign = align;
        }
        int mergedDirection = N0.k_2.a(direction, Integer.MIN_VALUE) ? textStyle.b : direction;
        // The style type takes the argument unless it is null, and then falls back to textStyle.e;
        // when both are null, the result is null.
        v_2 mergedStyleType = textStyle.e;
        if (mergedStyleType == null || fontStyleType != null) {
            mergedStyleType = fontStyleType;
        }
        if (fontSynthesis == null) {
            fontSynthesis = textStyle.f;
        }
        int mergedBreak = breakMode;
        if (breakMode == 0) {
            mergedBreak = textStyle.g;
        }
        if (N0.d_2.a(hyphenMode, Integer.MIN_VALUE)) {
            hyphenMode = textStyle.h;
        }
        if (textMotion == null) {
            textMotion = textStyle.i;
        }
        // The arguments follow the constructor order: align, direction, size, weight, style type,
        // synthesis, break, hyphen, motion.
        return new t_2(mergedAlign, mergedDirection, mergedSize, mergedWeight, mergedStyleType, fontSynthesis, mergedBreak, hyphenMode, textMotion);
    }
}
