/*
 * Callbacks holding up to three captured objects whose meaning depends on kind. They confirm a
 * text value, fill a LazyRow or LazyColumn with folder sections, move an app to a home cell, bind
 * a gesture to open an app, and set a screen time limit. Kinds 0, 2, 3 and 4 change state or
 * dispatch work to a view model, while kind 1 and the default only declare list items. Every kind
 * returns Unit.
 */
package app.launcher.actions;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import app.launcher.ui.FolderSectionContent;
import app.launcher.ui.ItemContentType;

import home.ActivityContext;
import app.launcher2.AppViewModel;
import app.launcher2.MoveHomeItemTask;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lists.ArgBoundAction;

import app.launcher.GestureBinding;
import app.launcher.ActionType;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.launcher.Gesture;
import app.launcher.SettingsKeys;

import screentime.ScreenTimeLimitCoroutine;
import app.screentime.ScreenTimeRow;
import app.screentime.ScreenTimeViewModel;

import settings.SettingsAction;

import app.theme.LauncherStyle;

import app.launcher3.LauncherViewModel;

import java.util.List;
import java.util.Map;

import ke.co.primegramx.launcher.MainActivity;

public final class SelectionHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 3 stores its arguments out of parameter order: state goes in first, activity in second,
     * gesture in third. Case 3 reads them from those slots.
     */
    public SelectionHandler(MainActivity mainActivity, MutableState state, Gesture gesture) {
        this.kind = 3;
        this.second = mainActivity;
        this.first = state;
        this.third = gesture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String hash = (String) obj;
                // Runs the stored callback, dispatches the hash through TextStateReducer with code
                // 0, then calls the sheet's onSelect. third must be an OverlaySheet, or the cast
                // fails.
                Intrinsics.checkNotNullParameter(hash, "hash");
                ((Function0) this.first).invoke();
                ((MainActivity) this.second).getHomeViewModel().dispatch(new TextStateReducer(hash, 0));
                ((OverlaySheet) ((OverlayState) this.third)).onSelect.a();
                break;
            case 1:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List) this.first;
                // The item count is read once from the list captured now. The same list is bound
                // into the key, content type and content lambdas, so all four agree on indices.
                lazyListScope.items(list.size(), new ArgBoundAction(new ItemKeyLambda(9), 10, list), new ItemContentType(1, list), new ComposableLambdaImpl(-632812321, new FolderSectionContent(list, (Function1) this.second, (IconLoader) this.third, 0), true));
                break;
            case 2:
                int cell = ((Integer) obj).intValue();
                MutableState state = (MutableState) this.first;
                // Local state moves the app to the cell at once; MoveHomeItemTask then persists the
                // same key and cell in the background.
                state.setValue(SettingsKeys.moveToCell((Map) state.getValue(), ((AppInfo) this.second).key, cell));
                // third is typed ActivityContext but must be a MainActivity at runtime. Otherwise
                // the cast throws before the background move starts, after local state has already
                // changed.
                AppViewModel homeViewModel = ((MainActivity) ((ActivityContext) this.third)).getHomeViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveHomeItemTask(homeViewModel, (AppInfo) this.second, cell, null));
                break;
            case 3:
                AppInfo it = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity mainActivity = (MainActivity) this.second;
                MutableState selection = (MutableState) this.first;
                final Gesture gesture = (Gesture) this.third;
                // Clears the selection first, then binds the gesture through StateReducer code 6
                // to a GestureBinding that opens this app by its key.
                selection.setValue(null);
                mainActivity.getHomeViewModel().dispatch(new StateReducer(gesture, 6, new GestureBinding(ActionType.OpenApp, it.key)));
                break;
            case 4:
                // limit is never unboxed, so a null reaches ScreenTimeLimitCoroutine unchanged;
                // the state in third is cleared before the limit is saved in the background.
                Integer limit = (Integer) obj;
                ((MutableState) this.third).setValue(null);
                AppInfo app = ((ScreenTimeRow) this.second).app;
                final ScreenTimeViewModel screenTimeViewModel = (ScreenTimeViewModel) this.first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(screenTimeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenTimeLimitCoroutine(screenTimeViewModel, app, limit, null));
                break;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // Unlike kind 1, the list comes from the state's current value each time this
                // runs, and the view model and style go to FolderSectionContent variant 1.
                List list2 = (List) ((MutableState) this.first).getValue();
                lazyListScope2.items(list2.size(), new ArgBoundAction(new SettingsAction(5), 29, list2), new ItemContentType(9, list2), new ComposableLambdaImpl(-632812321, new FolderSectionContent(list2, (LauncherViewModel) this.second, (LauncherStyle) this.third, 1), true));
                break;
        }
        return Unit.INSTANCE;
    }
}
