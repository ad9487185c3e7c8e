/*
 * A click handler for a gesture row. It writes two pieces of Compose state: it records which
 * gesture is being edited, which opens the chooser, and it resets the app-selection flag so the
 * chooser shows actions first. Any reader of those states recomposes.
 */
package app.launcher.actions;

import androidx.compose.runtime.MutableState;
import app.launcher.Gesture;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a gesture row in Settings (kind 3, the only one used): opens the action chooser for that
 * gesture and starts it at the action list, not the app list.
 */
public final class GesturePickAction implements Function0 {
    public final Gesture gesture;
    public final MutableState editing;
    public final MutableState choosingApp;
    public final int kind;

    public GesturePickAction(Gesture gesture, MutableState editing, MutableState choosingApp, int kind) {
        this.gesture = gesture;
        this.editing = editing;
        this.choosingApp = choosingApp;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.editing.setValue(this.gesture);
        // Resetting the flag clears an app list left open by an earlier edit, so every opening
        // starts at the actions.
        this.choosingApp.setValue(Boolean.FALSE);
        // Function0 must return an object, so the method returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
