/*
 * Tracks pointer moves for one home item. Once the offset passes dragThreshold the item enters
 * drag mode. From then on, each move records the raw offset, whether the item's centre is above
 * the grid, and the grid slot under that centre.
 */
package app.launcher2;

import app.compose.OffsetValues;
import app.launcher.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class UpdateDragState implements Function1 {
    public final HomeDragState state;
    public final AppInfo app;
    public final float dragThreshold;
    public final long origin;
    public final int cellWidth;
    public final int cellHeight;

    public UpdateDragState(HomeDragState state, AppInfo app, float dragThreshold, long origin, int cellWidth, int cellHeight) {
        this.state = state;
        this.app = app;
        this.dragThreshold = dragThreshold;
        this.origin = origin;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public Object invoke(Object arg) {
        long position = ((androidx.compose.ui.geometry.Offset) arg).getPackedValue();
        HomeDragState state = this.state;
        if (Intrinsics.areEqual((String) state.selectedKey.getValue(), this.app.key)) {
            // Starting the drag and updating the position happen in the same call, so the move
            // that crosses the threshold is already tracked.
            if (!state.isDragActive() && OffsetValues.distance(position) > this.dragThreshold) {
                state.dragging.setValue(Boolean.TRUE);
            }
            if (state.isDragActive()) {
                long originValue = this.origin;
                // Adds the packed origin (x in the high 32 bits, y in the low 32 bits) and half a
                // cell to the offset, which gives the item's centre.
                float x = OffsetValues.x(position) + ((int) (originValue >> 32)) + (((float) this.cellWidth) / 2.0f);
                float y = OffsetValues.y(position) + ((int) (originValue & 4294967295L)) + (((float) this.cellHeight) / 2.0f);
                state.dragOffset.setValue(position);
                // A centre above the top edge marks the item as above, yet a slot is still stored,
                // with its row clamped to 0.
                state.above.setValue(y < 0.0f);
                // The grid is 4 columns by 5 rows, so slot = row * 4 + column lies in 0 to 19.
                // With cells of 200 by 250 and a centre at (350, 625), the column is 1, the row is
                // 2 and the slot is 9.
                int column = RangesKt.coerceIn((int) (x / ((float) this.cellWidth)), 0, 3);
                int slot = RangesKt.coerceIn((int) (y / ((float) this.cellHeight)), 0, 4) * 4 + column;
                state.slotIndex.set(slot);
            }
        }
        return Unit.INSTANCE;
    }
}
