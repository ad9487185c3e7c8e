/*
 * A text character style that, on each draw-state update, passes alpha to k_2.b together with the
 * paint, then sets the paint's shader to the current value of shader$delegate.
 */
package app.text2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import A.m_2;

import J.F_2;
import J.W_2;
import J.d_2;
import J.j0_2;

import K0.k_2;

import b0.f_2;

import c0.M_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final M_2 brush;
    public final F_2 shader$delegate;
    public final j0_2 size$delegate;

    public ShaderSpan(M_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size$delegate = d_2.J(new f_2(9205357640488583168L), W_2.i);
        // Assigned last, after brush, alpha and size$delegate, and given this span itself.
        this.shader$delegate = d_2.C(new m_2(15, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        k_2.b(textPaint, this.alpha);
        // Because of the cast, the delegate's value must be a Shader or null.
        textPaint.setShader((Shader) this.shader$delegate.getValue());
    }
}
