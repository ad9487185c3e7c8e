/*
 * Holds the callbacks for search submission, the permission result, action-type choice and two
 * list builders, one of which is picked by kind. Four loosely named fields are read with a
 * different meaning in each branch. Search submission launches the first app, else opens the first
 * setting, else runs a search. The permission branch stores whether every request was refused with
 * no rationale left, then adds one to a counter. The action branch sets a flag or submits a
 * reducer to the activity's controller. The list branches hand a row count, key, content type and
 * row content to listScope.r.
 */
package app.launcher.ui;

import A.U_2;

import J.V0_2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.launcher3.WidgetStackActions;
import app.launcher3.CalendarState;
import app.launcher.GestureBinding;
import app.launcher.ActionType;
import app.launcher.AppInfo;
import app.launcher.Gesture;
import app.launcher.actions.StateReducer;
import app.launcher.search.SearchResults;
import app.launcher.search.SearchViewModel;
import app.launcher.search.SettingEntry;
import app.launcher.sections.SectionContent;
import app.settings.KeySelector;
import app.theme.LauncherStyle;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import q2.W_2;

/**
 * One Function1 whose field roles change by kind. For example, kind 0 reads state, repository,
 * colors and context as search results, typed text and two activities. Kind 1 reads them as a
 * result flag, an activity, a permission array and a view model.
 */
public final class ScreenActions implements Function1 {
    public final int kind;
    public final Object state;
    public final Object repository;
    public final Object colors;
    public final Object context;

    /**
     * Sets kind 4, so invoke falls into the default branch and builds rows from the CalendarState
     * held in state.
     */
    public ScreenActions(MutableState state, WidgetStackActions widgetActions, LauncherStyle launcherStyle, Context context) {
        this.kind = 4;
        this.state = state;
        this.repository = widgetActions;
        this.colors = launcherStyle;
        this.context = context;
    }

    /**
     * Sets kind 2. The MainActivity lands in colors, the pending state in repository and the
     * navigator in context.
     */
    public ScreenActions(MutableState state, MainActivity mainActivity, MutableState pendingState, Gesture mainNavigator) {
        this.kind = 2;
        this.state = state;
        this.colors = mainActivity;
        this.repository = pendingState;
        this.context = mainNavigator;
    }

    /**
     * Field order differs from argument order: first goes to repository, second to colors, third
     * to context and fourth to state. Kinds 0, 1 and 3 are reached only through this constructor.
     */
    public ScreenActions(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.repository = first;
        this.colors = second;
        this.context = third;
        this.state = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                V0_2 searchState = (MutableState) this.state;
                // Acts only when the current results' query equals the typed text after StringsKt.trim
                // and is non-empty. A stale or empty query does nothing.
                if (Intrinsics.areEqual(((SearchResults) searchState.getValue()).query, StringsKt.trim((String) this.repository).toString())
                        && ((SearchResults) searchState.getValue()).query.length() > 0) {
                    // Trace: typed text "  maps " trims to "maps". If results.query is "maps" and
                    // there are no apps but one setting, openSetting gets that setting. With
                    // neither an app nor a setting, searchFor("maps") runs.
                    AppInfo firstApp = (AppInfo) CollectionsKt.firstOrNull(((SearchResults) searchState.getValue()).apps);
                    SettingEntry firstSetting = (SettingEntry) CollectionsKt.firstOrNull(((SearchResults) searchState.getValue()).settings);
                    if (firstApp != null) {
                        // launchApp receives a freshly made Rect rather than bounds taken from a
                        // view.
                        Rect rect = new Rect();
                        ((MainActivity) this.colors).launchApp(firstApp, rect);
                    } else {
                        MainActivity mainActivity = (MainActivity) this.context;
                        if (firstSetting != null) {
                            mainActivity.openSetting(firstSetting);
                        } else {
                            mainActivity.searchFor(((SearchResults) searchState.getValue()).query);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map grantResults = (Map) arg;
                // An empty map skips the whole block and stores false.
                boolean empty = grantResults.isEmpty();
                // True when nothing was granted and no permission needs a rationale any more.
                boolean permanentlyDenied = false;
                decided: {
                    if (!empty) {
                        Iterable values = grantResults.values();
                        noneGranted: {
                            // The do-while stops at the first true grant and leaves through break
                            // decided, which stores false. Only when every value is false does
                            // control fall through to the rationale checks.
                            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                                Iterator iterator = values.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneGranted;
                                    }
                                } while (!(Boolean) iterator.next());
                                break decided;
                            }
                        }
                        // With a null activity the rationale loop is skipped and false is stored.
                        Activity activity = (Activity) this.repository;
                        if (activity != null) {
                            String[] permissions = (String[]) this.colors;
                            int length = permissions.length;
                            int i = 0;
                            while (true) {
                                int noRationale;
                                // Trace with permissions {A, B}: A needs no rationale, so i
                                // becomes 1. If B needs one, noRationale is 0 and false is stored.
                                // If neither needs one, i reaches 2, noRationale is 1 and true is
                                // stored. An empty array gives true at once.
                                if (i < length) {
                                    String permission = permissions[i];
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    boolean showRationale;
                                    // Below TIRAMISU the notification permission counts as needing
                                    // no rationale. On S_V2 and up, and below S, the Activity
                                    // method answers. On S exactly, the PackageManager method is
                                    // looked up by reflection, and the Activity method is used if
                                    // the lookup or the call throws.
                                    if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                                        showRationale = false;
                                    } else if (sdkInt >= Build.VERSION_CODES.S_V2) {
                                        showRationale = activity.shouldShowRequestPermissionRationale(permission);
                                    } else if (sdkInt == Build.VERSION_CODES.S) {
                                        try {
                                            PackageManager packageManager = activity.getApplication().getPackageManager();
                                            Class[] parameterTypes = {String.class};
                                            showRationale = (Boolean) PackageManager.class
                                                    .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                                    .invoke(packageManager, permission);
                                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
                                            showRationale = activity.shouldShowRequestPermissionRationale(permission);
                                        }
                                    } else {
                                        showRationale = activity.shouldShowRequestPermissionRationale(permission);
                                    }
                                    if (!showRationale) {
                                        i++;
                                        continue;
                                    }
                                    noRationale = 0;
                                } else {
                                    noRationale = 1;
                                }
                                if (noRationale != 0) {
                                    permanentlyDenied = true;
                                }
                                break;
                            }
                        }
                    }
                }
                // The result is stored and the counter is bumped on every call, including calls
                // with an empty map.
                Boolean result = permanentlyDenied;
                ((MutableState) this.state).setValue(result);
                W_2 countState = ((SearchViewModel) this.context).countState;
                // Passes null and the counter's value plus one to j, so a count of 2 becomes 3.
                countState.j(null, ((Number) countState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                ActionType type = (ActionType) arg;
                // OpenApp only sets the state to TRUE and leaves the pending state alone. Any
                // other type clears the pending state to null before submitting.
                if (type == ActionType.OpenApp) {
                    ((MutableState) this.state).setValue(Boolean.TRUE);
                } else {
                    // StateReducer is built from mainNavigator, kind 6 and this binding, and then
                    // passed to the controller's submit.
                    GestureBinding event = new GestureBinding(type, "");
                    MainActivity mainActivity = (MainActivity) this.colors;
                    MutableState pendingState = (MutableState) this.repository;
                    Gesture mainNavigator = (Gesture) this.context;
                    pendingState.setValue(null);
                    StateReducer reducer = new StateReducer(mainNavigator, 6, event);
                    mainActivity.getController().submit(reducer);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                t.j_2 listScope = (t.j_2) arg;
                // Rows get a null key and a content type from ItemContentType(6, list). SectionContent
                // takes colors before context and state.
                List list = (List) this.repository;
                // size is captured when invoke runs, while the row content keeps a reference to
                // the list itself.
                int size = list.size();
                ItemContentType contentType = new ItemContentType(6, list);
                Object extra = this.context;
                Function1 stateAction = (Function1) this.state;
                Function1 colorsAction = (Function1) this.colors;
                SectionContent content = new SectionContent(list, colorsAction, extra, stateAction);
                listScope.r(size, null, contentType, new ComposableLambdaImpl(-632812321, content, true));
                return Unit.INSTANCE;
            }
            default: {
                t.j_2 listScope = (t.j_2) arg;
                // Items are read from the CalendarState held in state at invoke time. Unlike kind
                // 3, rows get a key object, U_2(keySelector, 28, items), instead of null.
                List items = ((CalendarState) ((MutableState) this.state).getValue()).items;
                KeySelector keySelector = new KeySelector(4);
                int size = items.size();
                U_2 key = new U_2(keySelector, 28, items);
                ItemContentType contentType = new ItemContentType(8, items);
                LauncherStyle launcherStyle = (LauncherStyle) this.colors;
                Context context = (Context) this.context;
                WidgetStackActions widgetActions = (WidgetStackActions) this.repository;
                SectionContent content = new SectionContent(items, widgetActions, launcherStyle, context);
                listScope.r(size, key, contentType, new ComposableLambdaImpl(-632812321, content, true));
                return Unit.INSTANCE;
            }
        }
    }
}
