package app.launcher.actions;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.activity.result.ActivityResultLauncher;

import app.home.ui.HomeComposablesKt;
import app.launcher.ScaleMode;
import app.launcher.PriorityLevel;
import app.launcher.search.SearchResults;
import app.launcher3.AppRepository;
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
     * Runs one of several actions picked by $kind. Both stored objects are cast inside each
     * branch, so the constructor order (target, kind, argument) must match the kind's expected
     * types or the cast fails at run time.
     */
    public final class ActionRunner implements Function0 {
        public final int $kind;
        public final Object $package;
        public final Object $this_unsafeAction;

        public ActionRunner(Object obj, int i, Object obj2) {
            this.$kind = i;
            this.$this_unsafeAction = obj;
            this.$package = obj2;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            Object obj = this.$this_unsafeAction;
            Object obj2 = this.$package;
            switch ($kind) {
                case 0:
                    int i = MainActivity.DEFAULT_VALUE;
                    ((Function0) obj).invoke();
                    ((Function0) obj2).invoke();
                    return unit;
                case 1:
                    ((ActivityResultLauncher) obj).launch((String[]) obj2);
                    return unit;
                case 2:
                    MainActivity mainActivity = (MainActivity) obj;
                    String str = (String) obj2;
                    Intrinsics.checkNotNullParameter(str, "text");
                    // Text must not be null. It goes to the clipboard before the toast, which
                    // echoes the full copied text.
                    mainActivity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Aurora", str));
                    mainActivity.toast("Copied ".concat(str));
                    return unit;
                case 3:
                    ((MainActivity) obj).searchWeb(((SearchResults) obj2).query);
                    return unit;
                case 4:
                    // obj2 is passed as the first action and obj as the second, the reverse of the
                    // stored field order.
                    HomeComposablesKt.runBothActions((Function0) obj2, (Function0) obj);
                    return unit;
                case 5:
                    SettingsChangeHandler settingsChangeHandler = new SettingsChangeHandler((MutableFloatState) obj2, 1);
                    ((MainActivity) obj).getHomeViewModel().dispatch(settingsChangeHandler);
                    return unit;
                case 6:
                    ComposeHandler composeHandler = new ComposeHandler(9, (ScaleMode) obj2);
                    ((MainActivity) obj).getHomeViewModel().dispatch(composeHandler);
                    return unit;
                case 7:
                    ComposeHandler composeHandler2 = new ComposeHandler(10, (PriorityLevel) obj2);
                    ((MainActivity) obj).getHomeViewModel().dispatch(composeHandler2);
                    return unit;
                case 8:
                    ((Function1) obj).invoke((String) ((MutableState) obj2).getValue());
                    return unit;
                case 9:
                    // The scale is rounded to an int before it is dispatched, because
                    // IndexStateReducer only holds an int value.
                    int roundFloatToInt = HomeComposablesKt.roundFloatToInt(((MutableFloatState) obj2).getFloatValue());
                    MainActivity mainActivity2 = (MainActivity) ((AppRepository) obj);
                    mainActivity2.getClass();
                    IndexStateReducer indexStateReducer = new IndexStateReducer(roundFloatToInt, 1);
                    mainActivity2.getHomeViewModel().dispatch(indexStateReducer);
                    return unit;
                default:
                    // Every $kind outside 0 to 9 lands here, so obj2 must then be a WidgetIdHolder
                    // and obj an AppRepository that is a MainActivity.
                    int i6 = ((WidgetPage) obj2).widgetId;
                    MainActivity mainActivity3 = (MainActivity) ((AppRepository) obj);
                    mainActivity3.getAppContainer().widgetHost().appWidgetHost.deleteAppWidgetId(i6);
                    IndexStateReducer indexStateReducer2 = new IndexStateReducer(i6, 0);
                    mainActivity3.getHomeViewModel().dispatch(indexStateReducer2);
                    return unit;
            }
        }
    }
