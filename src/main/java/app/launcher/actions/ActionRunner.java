/*
 * Maps an int kind to one of eleven small launcher actions, so one Function0 class can back many
 * callbacks. invoke casts the stored target and argument for the chosen kind. It then acts,
 * usually by calling MainActivity directly or by dispatching a settings reducer such as
 * IndexStateReducer or SettingsChangeHandler to its home view model. Every branch returns
 * Unit.INSTANCE.
 */
package app.launcher.actions;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.activity.result.ActivityResultLauncher;

import app.home.ui.HomeComposablesKt;
import app.launcher.ThemeMode;
import app.launcher.Look;
import app.launcher.search.SearchResults;
import app.launcher3.WidgetStackActions;
import app.launcher3.WidgetPage;
import app.settings.SettingsChangeHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ke.co.primegramx.launcher.MainActivity;

    /**
     * Runs one of several actions picked by kind. Both stored objects are cast inside each
     * branch, so the constructor order (target, kind, argument) must match the kind's expected
     * types or the cast fails at run time.
     */
    public final class ActionRunner implements Function0 {
        public final int kind;
        public final Object argument;
        public final Object target;

        public ActionRunner(Object target, int kind, Object argument) {
            this.kind = kind;
            this.target = target;
            this.argument = argument;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            Object argument = this.argument;
            switch (kind) {
                // Runs target before argument; if target throws, argument never runs.
                case 0:
                    ((Function0) target).invoke();
                    ((Function0) argument).invoke();
                    return unit;
                // argument goes straight through as the launcher's input, so it must be a String[]
                // for this kind.
                case 1:
                    ((ActivityResultLauncher) target).launch((String[]) argument);
                    return unit;
                case 2:
                    MainActivity activity = (MainActivity) target;
                    String text = (String) argument;
                    // Throws NullPointerException on a null text before the clipboard or toast is
                    // touched.
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Replaces the whole primary clip with a plain-text clip labelled "Aurora";
                    // for text "hello" the toast then reads "Copied hello".
                    activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Aurora", text));
                    activity.toast("Copied ".concat(text));
                    return unit;
                case 3:
                    ((MainActivity) target).searchWeb(((SearchResults) argument).query);
                    return unit;
                case 4:
                    // argument is passed as the first action and target as the second, the reverse of
                    // the stored field order.
                    HomeComposablesKt.runBothActions((Function0) argument, (Function0) target);
                    return unit;
                // The float state object itself is wrapped with kind 1 and dispatched, not its
                // current value.
                case 5:
                    ((MainActivity) target).getHomeViewModel().dispatch(new SettingsChangeHandler((MutableFloatState) argument, 1));
                    return unit;
                case 6:
                    ((MainActivity) target).getHomeViewModel().dispatch(new ComposeHandler(9, (ThemeMode) argument));
                    return unit;
                case 7:
                    ((MainActivity) target).getHomeViewModel().dispatch(new ComposeHandler(10, (Look) argument));
                    return unit;
                // The state is read when the action fires, so the callback gets the text held at
                // that moment; a non-String value fails the cast.
                case 8:
                    ((Function1) target).invoke((String) ((MutableState) argument).getValue());
                    return unit;
                case 9:
                    // The slider float is rounded to an int and dispatched through
                    // IndexStateReducer kind 1, which stores it as the widget height.
                    int height = HomeComposablesKt.roundFloatToInt(((MutableFloatState) argument).getFloatValue());
                    MainActivity activity2 = (MainActivity) ((WidgetStackActions) target);
                    // The getClass result is unused; the call throws NullPointerException when
                    // target is null, before anything is dispatched.
                    activity2.getClass();
                    activity2.getHomeViewModel().dispatch(new IndexStateReducer(height, 1));
                    return unit;
                default:
                    // Every kind outside 0 to 9 lands here, so argument must then be a WidgetPage
                    // and target a WidgetStackActions that is a MainActivity.
                    int widgetId = ((WidgetPage) argument).widgetId;
                    MainActivity activity3 = (MainActivity) ((WidgetStackActions) target);
                    // The id is released from the app widget host first, then IndexStateReducer
                    // kind 0 drops the same id from the saved appWidgets list.
                    activity3.getAppContainer().widgetHost().appWidgetHost.deleteAppWidgetId(widgetId);
                    activity3.getHomeViewModel().dispatch(new IndexStateReducer(widgetId, 0));
                    return unit;
            }
        }
    }
