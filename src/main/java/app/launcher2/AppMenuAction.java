/*
 * Holds four untyped captured values and, by kind, either hands a StateReducer to the home view
 * model or sets a state flag and starts a SavePinCoroutine. Each field's type depends on kind. For
 * kind 0, first is a MainActivity, second an AppInfo, third an AppCategory and fourth a Function0.
 * For other kinds, first is the scope passed to launch, second and fourth are MutableState objects
 * and third is a Function1.
 */
package app.launcher2;

import androidx.compose.runtime.MutableState;
import app.launcher.AppCategory;
import app.launcher.AppInfo;
import app.launcher.actions.StateReducer;
import app.lock.SavePinCoroutine;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppMenuAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AppMenuAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 action = (Function0)this.fourth;
                // The callback in fourth runs before the casts and null checks below, so it still
                // runs if they fail.
                action.invoke();
                MainActivity mainActivity = (MainActivity) this.first;
                AppInfo appInfo = (AppInfo) this.second;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                AppCategory appCategory = (AppCategory) this.third;
                Intrinsics.checkNotNullParameter(appCategory, "category");
                AppViewModel viewModel = mainActivity.getHomeViewModel();
                // The reducer is built from the app, the constant 4 and the category, and is
                // handed to launchInScope.
                viewModel.launchInScope(new StateReducer(appInfo, 4, appCategory));
                return Unit.INSTANCE;
            }
        }
        MutableState visibilityFlag = (MutableState) this.second;
        // second is set true before the SavePinCoroutine, holding third and fourth, is passed to
        // BuildersKt.launch with first.
        visibilityFlag.setValue(Boolean.TRUE);
        MutableState flag = (MutableState) this.fourth;
        Function1 action = (Function1) this.third;
        SavePinCoroutine coroutine = new SavePinCoroutine(action, flag, null);
        // launch is not awaited, so invoke returns once the coroutine has been started.
        BuildersKt.launch((s2.c_2) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
