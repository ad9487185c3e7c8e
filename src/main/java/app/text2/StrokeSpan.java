/*
 * A text character style that copies a paint style onto the TextPaint. g_2.a selects FILL, and an
 * h_2 selects STROKE with its width, miter, join and cap. Any other style, or a null paint, leaves
 * the paint untouched.
 */
package app.text2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import c0.J_2;

import e0.e_2;
import e0.g_2;
import e0.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

    public final e_2 style;

    public StrokeSpan(e_2 paintStyle) {
        this.style = paintStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            boolean areEqual = Intrinsics.areEqual(this.style, g_2.a);
            e_2 paintStyle = this.style;
            if (areEqual) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (paintStyle instanceof h_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                h_2 strokeStyle = (h_2) paintStyle;
                textPaint.setStrokeWidth(strokeStyle.a);
                textPaint.setStrokeMiter(strokeStyle.b);
                int i = strokeStyle.d;
                // Field d is tested through J_2.s against 0, 1 and 2 for MITER, ROUND and BEVEL,
                // and a value matching none falls back to MITER.
                Paint.Join join = J_2.s(i, 0) ? Paint.Join.MITER : J_2.s(i, 1) ? Paint.Join.ROUND : J_2.s(i, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(join);
                int i2 = strokeStyle.c;
                // Field c is tested through J_2.r against 0, 1 and 2 for BUTT, ROUND and SQUARE,
                // and no match falls back to BUTT.
                Paint.Cap cap = J_2.r(i2, 0) ? Paint.Cap.BUTT : J_2.r(i2, 1) ? Paint.Cap.ROUND : J_2.r(i2, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
                textPaint.setStrokeCap(cap);
                // Clears any path effect already set on the paint.
                textPaint.setPathEffect(null);
            }
        }
    }
}
