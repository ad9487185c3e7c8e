/*
 * Holds the default map from gesture to action: six gestures, each bound to one action with an
 * empty extra string.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class DefaultGestures {

    /**
     * Built with MapsKt.mapOf, so the map is read-only and iterates in the order the pairs are
     * listed.
     */
    public static final Object defaultGestures = MapsKt.mapOf(new Pair[] {
            new Pair(Gesture.SwipeUp, new GestureBinding(ActionType.AppDrawer, "")),
            new Pair(Gesture.SwipeDown, new GestureBinding(ActionType.Notifications, "")),
            new Pair(Gesture.SwipeLeft, new GestureBinding(ActionType.Search, "")),
            new Pair(Gesture.SwipeRight, new GestureBinding(ActionType.ScreenTime, "")),
            new Pair(Gesture.DoubleTap, new GestureBinding(ActionType.LockScreen, "")),
            new Pair(Gesture.Pinch, new GestureBinding(ActionType.Settings, ""))
    });
}
