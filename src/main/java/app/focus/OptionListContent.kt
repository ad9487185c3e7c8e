/*
 * A lambda object that fills a LazyListScope with one SettingsRow per item. Each row is titled by
 * label(item) and has the subtitle "Selected" only when the item equals selected.
 */
package app.focus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui2.SettingsRow

/**
 * Content of a picker's bounded LazyColumn (ShortcutListContent kind 1; kind 3 is the only one
 * used): one row per item, titled by label(item), marked when it is the selected one; a tap
 * reports the item.
 */
class OptionListContent(
    private val items: List<*>,
    private val label: (Any?) -> Any?,
    private val selected: Any?,
    private val onTap: (Any?) -> Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The rows are not given keys, so they are matched by position. A null label shows as the
        // text "null", and a null selected marks null items.
        scope.items(items) { item ->
            SettingsRow(label(item).toString(), if (item == selected) "Selected" else null) { onTap(item) }
        }
    }
}
