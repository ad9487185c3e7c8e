/*
 * Handles the end of a gesture on one home item. When that item is the selected one, it opens the
 * item's menu if no drag started; otherwise it drops the item above the grid or into the tracked
 * slot. It then clears the drag state.
 */
package app.launcher2;

import app.launcher.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DragEndAction implements Function0 {
    public final HomeDragState state;
    public final AppInfo app;
    public final androidx.compose.runtime.MutableState menuVisible;
    public final Function0 onDropAbove;
    public final Function1 onDropAtSlot;

    public DragEndAction(HomeDragState state, AppInfo app, androidx.compose.runtime.MutableState menuVisible, Function0 onDropAbove, Function1 onDropAtSlot) {
        this.state = state;
        this.app = app;
        this.menuVisible = menuVisible;
        this.onDropAbove = onDropAbove;
        this.onDropAtSlot = onDropAtSlot;
    }

    @Override
    public Object invoke() {
        HomeDragState state = this.state;
        // Events for an item that is not the selected one are ignored and leave the drag state
        // untouched.
        if (Intrinsics.areEqual((String) state.selectedKey.getValue(), this.app.key)) {
            if (!state.isDragActive()) {
                this.menuVisible.setValue(Boolean.TRUE);
            } else if (((Boolean) state.above.getValue()).booleanValue()) {
                this.onDropAbove.invoke();
            } else {
                this.onDropAtSlot.invoke(state.slotIndex.get());
            }
            // Reset runs after all three outcomes, so the next gesture starts from a cleared
            // state.
            state.reset();
        }
        return Unit.INSTANCE;
    }
}
