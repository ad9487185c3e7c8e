/*
 * Shifts the drawing of a paragraph's ellipsized last line sideways by the sum of its left and
 * right ellipsis offsets, while reserving no leading margin.
 */
package app.text;

import app.text.layout.LayoutConfig;
import app.text.layout.LayoutConfigs;

import app.widgets.ComposeUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
   @Override
   public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (layout != null && p != null) {
         // Nothing happens unless layout and paint are non-null and the paragraph's start offset
         // lies on the layout's last line.
         int line = layout.getLineForOffset(start);
         if (line == layout.getLineCount() - 1) {
            LayoutConfig config = LayoutConfigs.current;
            // Only an ellipsized last line is shifted.
            if (layout.getEllipsisCount(line) > 0) {
               float left = ComposeUtilsKt.getEllipsisOffsetLeft(layout, line, p);
               float right = ComposeUtilsKt.getEllipsisOffsetRight(layout, line, p);
               // The offsets are added: left 3 and right 5 translate by 8, while -4 and 4 cancel
               // out and leave the canvas untouched.
               float offset = left + right;
               if (offset != 0.0F) {
                  Intrinsics.checkNotNull(c);
                  c.translate(offset, 0.0F);
               }
            }
         }
      }
   }

   @Override
   public int getLeadingMargin(boolean first) {
      // Zero keeps the text where it is, apart from the translation applied during drawing.
      return 0;
   }
}
