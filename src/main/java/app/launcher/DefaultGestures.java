package app.launcher;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DefaultGestures {

    /**
     * Default action for each of the six gestures. SettingsWriteContinuation stores each entry as
     * "GESTURE=TYPE=extra", so the empty extra is written too.
     */
    public static final Object defaultGestures = MapsKt.mapOf(new Pair[] {
            new Pair(MainNavigator.SwipeUp, new ActionEvent(ActionType.AppDrawer, "")),
            new Pair(MainNavigator.SwipeDown, new ActionEvent(ActionType.Notifications, "")),
            new Pair(MainNavigator.SwipeLeft, new ActionEvent(ActionType.Search, "")),
            new Pair(MainNavigator.SwipeRight, new ActionEvent(ActionType.ScreenTime, "")),
            new Pair(MainNavigator.DoubleTap, new ActionEvent(ActionType.LockScreen, "")),
            new Pair(MainNavigator.Pinch, new ActionEvent(ActionType.Settings, ""))
    });
}
