/*
 * Function0 that marks one app as the selection in the shared HomeDragState, so the grid can read
 * selectedKey and slotIndex for a drag. Dragging, above and the offset start out idle because
 * reset clears them.
 */
package app.launcher2;

import app.launcher.AppInfo;
import app.widgets.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a selection of app: feedback comes first, then the state is pointed at this app and slot.
 */
public final class SelectAppAction implements Function0 {
    public final androidx.compose.ui.hapticfeedback.HapticFeedback feedback;
    public final HomeDragState state;
    public final AppInfo app;
    public final int index;

    public SelectAppAction(androidx.compose.ui.hapticfeedback.HapticFeedback feedback, HomeDragState state, AppInfo app, int index) {
        this.feedback = feedback;
        this.state = state;
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ComposeUtilsKt.performHapticFeedback(this.feedback, 0);
        HomeDragState state = this.state;
        String key = this.app.key;
        // A null key fails here, before reset runs, so the existing state is left untouched.
        Intrinsics.checkNotNullParameter(key, "key");
        // The reset runs before slotIndex and selectedKey are written, so whatever it clears
        // cannot wipe the new selection.
        state.reset();
        // reset has just set dragging to false, so the selection starts with no drag in progress.
        state.slotIndex.set(this.index);
        state.selectedKey.setValue(key);
        return Unit.INSTANCE;
    }
}
