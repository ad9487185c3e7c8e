/*
 * Waits in the Main pass for the pointer to lift or be cancelled. The resulting change goes into a
 * shared reference, which PressGestureDetector reads after its timed tap check.
 */
package app.launcher2

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class ReleaseWaiter(private val release: Ref.ObjectRef<PointerInputChange?>) {
    /**
     * Always returns true, so a timeout wrapper can tell completion from timing out. The release
     * is null on cancellation.
     */
    suspend operator fun AwaitPointerEventScope.invoke(): Boolean {
        // waitForUpOrCancellation returns null when the pointer change is consumed or moves out of
        // bounds.
        release.element = waitForUpOrCancellation(PointerEventPass.Main)
        return true
    }
}
