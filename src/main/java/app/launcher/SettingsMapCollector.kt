/*
 * A FlowCollector that turns each upstream value into LauncherSettings and emits the result
 * downstream. Each value must be a Preferences; anything else fails the cast with
 * ClassCastException.
 */
package app.launcher

import androidx.datastore.preferences.core.Preferences
import app.core.SwitchHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged FlowCollector lambdas; kind 0 is the settings flow's map step: it reads each stored
 * Preferences into LauncherSettings through SwitchHolder.readSettings and hands it on.
 */
class SettingsMapCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
    val holder: SwitchHolder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(SwitchHolder.readSettings(holder, value as Preferences))
    }
}
