/*
 * Reshapes each upstream value into what one downstream collector needs, chosen by kind. Kinds 0
 * to 2 read settings fields, 3 passes values through, and 4 turns limit rows into a map. Any other
 * kind drops the value.
 */
package app.launcher

import app.launcher.data.AppLimitEntity
import app.theme.LookSpecs
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
    val delegate: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> delegate.emit((value as LauncherSettings).folderChoices)
            1 -> {
                val settings = value as LauncherSettings
                delegate.emit(Pair(settings.hiddenApps, settings.focusMode))
            }
            2 -> {
                val settings = value as LauncherSettings
                val spec = LookSpecs.forLook(settings.look)
                delegate.emit(
                    IconStyle(
                        settings.iconPack,
                        spec.iconShape ?: settings.iconShape,
                        spec.iconRim
                    )
                )
            }
            3 -> delegate.emit(value)
            4 -> {
                val list = value as List<AppLimitEntity>
                // If two rows share a package, the later row's minutes win.
                val map = list.associateBy({ it.packageName }, { it.minutes })
                delegate.emit(map)
            }
        }
    }
}
