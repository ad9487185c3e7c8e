package app.launcher;

import app.util.CollectionUtils2;
import app.util.WidgetPair;

public abstract class DefaultGestures {

    /**
     * Default action for each of the six gestures. SettingsWriteContinuation stores each entry as
     * "GESTURE=TYPE=extra", so the empty extra is written too.
     */
    public static final Object defaultGestures = CollectionUtils2.mapOfPairs(new WidgetPair[] {
            new WidgetPair(MainNavigator.SwipeUp, new ActionEvent(ActionType.AppDrawer, "")),
            new WidgetPair(MainNavigator.SwipeDown, new ActionEvent(ActionType.Notifications, "")),
            new WidgetPair(MainNavigator.SwipeLeft, new ActionEvent(ActionType.Search, "")),
            new WidgetPair(MainNavigator.SwipeRight, new ActionEvent(ActionType.ScreenTime, "")),
            new WidgetPair(MainNavigator.DoubleTap, new ActionEvent(ActionType.LockScreen, "")),
            new WidgetPair(MainNavigator.Pinch, new ActionEvent(ActionType.Settings, ""))
    });
}
