/*
 * Update callback for a hosted widget view. It reports one fixed width and height, as computed by
 * WidgetHostContent from the box constraints, to the widget.
 */
package app.launcher3;

import android.appwidget.AppWidgetHostView;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSizeLambda implements Function1 {
    public final int width;
    public final int height;

    public WidgetSizeLambda(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o1) {
        AppWidgetHostView view = (AppWidgetHostView) o1;
        Intrinsics.checkNotNullParameter(view, "it");
        Bundle options = new Bundle();
        // The same numbers serve as both the minimum and the maximum size, with an empty options
        // bundle.
        view.updateAppWidgetSize(options, this.width, this.height, this.width, this.height);
        return Unit.INSTANCE;
    }
}
