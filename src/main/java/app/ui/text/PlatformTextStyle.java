/*
 * Holds a span style and a paragraph style, either of which may be null, with value equality.
 * equals compares both through Intrinsics.areEqual, and hashCode and toString use the same two
 * fields.
 */
package app.ui.text;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final w_2 spanStyle;
    public final v_2 paragraphStyle;

    public PlatformTextStyle(w_2 spanStyle, v_2 fontStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = fontStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        return Intrinsics.areEqual((Object) this.paragraphStyle, (Object) platformTextStyle.paragraphStyle) && Intrinsics.areEqual((Object) this.spanStyle, (Object) platformTextStyle.spanStyle);
    }

    public int hashCode() {
        w_2 spanStyle2 = this.spanStyle;
        int i = 0;
        // The hash is the span hash times 31 plus the paragraph hash, with null counting as 0, so
        // both null gives 0.
        int hashCode = (spanStyle2 != null ? spanStyle2.hashCode() : 0) * 31;
        v_2 fontStyle = this.paragraphStyle;
        if (fontStyle != null) {
            i = fontStyle.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
