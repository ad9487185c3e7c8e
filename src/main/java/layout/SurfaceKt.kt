// Invented (and misleading) name of androidx.compose.foundation.layout.FlowLayoutKt: each member hands on to the real library.
@file:JvmName("SurfaceKt")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, content); 0 and null are the shrunk defaults. */
@Composable
fun Surface(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical?,
    maxItemsInEachRow: Int,
    maxLines: Int,
    overflow: Any?,
    content: @Composable FlowRowScope.() -> Unit,
) = FlowRow(
    modifier, horizontalArrangement, verticalArrangement ?: Arrangement.Top,
    maxItemsInEachRow = if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
    maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
    content = content,
)
