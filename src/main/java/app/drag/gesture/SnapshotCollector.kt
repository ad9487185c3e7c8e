/*
 * Collects the owner's holder flow into a SettingsMapCollector; invoke suspends until that flow
 * completes.
 */
package app.drag.gesture

import app.launcher.SettingsMapCollector
import kotlinx.coroutines.CoroutineScope

class SnapshotCollector(val owner: DragHost) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.holder.flow.collect(SettingsMapCollector(owner, 3, scope))
    }
}
