/*
 * Stands in for its text range with a zero-size box that draws nothing and whose line metrics
 * follow the paint's font. getSize records the paint's metrics, sets width and height to 0, marks
 * the span laid out and widens the metrics it is given. getFontMetrics and getHeight throw until
 * getSize has run.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
   /**
    * width and height stay 0 after getSize, since both are set from the ceiling of 0.
    */
   public int width;
   public int height;
   public Paint.FontMetricsInt fontMetrics;
   public boolean laidOut;

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt metrics = this.fontMetrics;
      if (metrics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
         throw null;
      }

      return metrics;
   }

   public final int getHeight() {
      if (this.laidOut) {
         return this.height;
      } else {
         throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
      }
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Font ascent is negative and descent positive for normal fonts: -20 and 5 pass, while equal
      // values such as 0 and 0 throw.
      if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
         throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
      } else {
         this.width = (int)(float)Math.ceil(0.0F);
         this.height = (int)(float)Math.ceil(0.0F);
         if (fontMetrics != null) {
            fontMetrics.ascent = this.getFontMetrics().ascent;
            fontMetrics.descent = this.getFontMetrics().descent;
            fontMetrics.leading = this.getFontMetrics().leading;
            // With height 0, only a positive ascent is clamped, down to 0. Top and bottom are then
            // widened so they cover the ascent and descent.
            if (fontMetrics.ascent > -this.getHeight()) {
               fontMetrics.ascent = -this.getHeight();
            }

            fontMetrics.top = Math.min(this.getFontMetrics().top, fontMetrics.ascent);
            fontMetrics.bottom = Math.max(this.getFontMetrics().bottom, fontMetrics.descent);
         }

         if (this.laidOut) {
            return this.width;
         } else {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
         }
      }
   }
}
