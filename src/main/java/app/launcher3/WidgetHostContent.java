/*
 * Content of a constraints box that hosts one app widget. It converts the box size to whole
 * numbers and gets the widget's host view through WidgetHost. The view is built only when the
 * context check reports a change or the stored slot equals Composer.Companion.getEmpty(). With no
 * view it shows a message card. Otherwise it passes a ResizeLambdaHolder built from the view, a
 * fill-size modifier and a WidgetSizeLambda carrying the computed width and height to the call
 * below.
 */
package app.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import core.ResizeLambdaHolder;

import app.home.ui.HomeComposablesKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetHostContent implements Function3 {
    public final WidgetHost widgetHost;
    public final Context context;
    public final int widgetId;

    public WidgetHostContent(int widgetId, Context context, WidgetHost widgetHost) {
        this.widgetId = widgetId;
        this.context = context;
        this.widgetHost = widgetHost;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        s.q_2 constraintsScope = (s.q_2) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // When both bits of 6 are clear, 4 or 2 is added depending on the check on the scope. With
        // changed 16 and a false check, the value becomes 18, which meets the skip test below.
        if ((changed & 6) == 0) {
            changed |= (composer.f(constraintsScope) ? 4 : 2);
        }

        // Skips the body only when those bits report no change and composer.getSkipping() allows it.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = constraintsScope.b;
            boolean hasBoundedWidth = O0.a_2.d(constraints);
            O0.b_2 density = constraintsScope.a;
            // When the width check fails, the value handed to roundToInt is positive infinity. The
            // height line below follows the same rule.
            int width = HomeComposablesKt.roundToInt(hasBoundedWidth ? density.l0(O0.a_2.h(constraints)) : Float.POSITIVE_INFINITY);
            int height = HomeComposablesKt.roundToInt(O0.a_2.c(constraints) ? density.l0(O0.a_2.g(constraints)) : Float.POSITIVE_INFINITY);
            int widgetId = this.widgetId;
            composer.P(1617704527, widgetId);
            composer.R(1617704996);
            Context context = this.context;
            boolean contextChanged = composer.f(context);
            Object remembered = composer.G();
            J.W_2 empty = Composer.Companion.getEmpty();
            // The view is rebuilt only when the context check reports a change or the stored value
            // equals Composer.Companion.getEmpty(); otherwise the earlier result is used.
            if (contextChanged || remembered == empty) {
                // Creates the host view; a failed creation leaves it null
                WidgetHost host = widgetHost;
                host.getClass();
                Intrinsics.checkNotNullParameter(context, "activity");
                // When the provider info is null, no view is created and remembered stays null,
                // which leads to the message card below.
                AppWidgetProviderInfo info = host.appWidgetManager.getAppWidgetInfo(widgetId);
                remembered = null;
                if (info != null) {
                    Object result;
                    try {
                        result = host.appWidgetHost.createView(context, widgetId, info);
                    } catch (Throwable error) {
                        // Any throwable from createView is turned into a Result failure instead of
                        // propagating out of this composable.
                        result = kotlin.ResultKt.createFailure(error);
                    }

                    // A creation failure comes back wrapped as Result.Failure and is filtered out here,
                    // which leaves remembered null.
                    if (!(result instanceof Result.Failure)) {
                        remembered = result;
                    }

                    remembered = (AppWidgetHostView) remembered;
                }

                composer.b0(remembered);
            }

            AppWidgetHostView view = (AppWidgetHostView) remembered;
            composer.p(false);
            if (view == null) {
                composer.R(-1390671733);
                // Shown when the widget has no provider info or createView failed.
                ComposeWidgets.messageCard("This widget isn't available", null, null, composer, 6, 6);
                composer.p(false);
            } else {
                composer.R(-1390585894);
                FillElement fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                composer.R(1617711898);
                boolean viewChanged = composer.h(view);
                Object factory = composer.G();
                // The factory is rebuilt from the current view when the view check reports a
                // change or nothing is stored yet.
                if (viewChanged || factory == empty) {
                    factory = new ResizeLambdaHolder(12, view);
                    composer.b0(factory);
                }

                Function1 viewFactory = (Function1) factory;
                composer.p(false);
                composer.R(1617713388);
                // The non-short-circuit | runs both checks every time. A change in either width or
                // height builds a new WidgetSizeLambda with the new numbers.
                boolean sizeChanged = composer.d(width) | composer.d(height);
                Object update = composer.G();
                if (sizeChanged || update == empty) {
                    update = new WidgetSizeLambda(width, height);
                    composer.b0(update);
                }

                Function1 sizeUpdate = (Function1) update;
                composer.p(false);
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillMaxSize, sizeUpdate, composer, 48);
                composer.p(false);
            }

            composer.p(false);
        }

        return Unit.INSTANCE;
    }
}
