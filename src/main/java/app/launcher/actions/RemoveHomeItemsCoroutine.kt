/*
 * Deletes a removed package's home items inside one Room transaction. The work runs as a coroutine
 * block that callers launch with a null continuation.
 */
package app.launcher.actions

import androidx.room.withTransaction
import app.launcher.HomeItemsSource
import app.launcher.data.RemovePackageHomeItems
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block for MultiLambda 0 (a package was removed); Java passes a null continuation. */
class RemoveHomeItemsCoroutine(
    private val container: AppContainer,
    private val prefix: String,
    private val suffix: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The cast throws ClassCastException if the value is not a HomeItemsSource.
    val source = container.homeItemsSource.value as HomeItemsSource
    // withTransaction commits or rolls back the whole removal together.
    source.database.withTransaction(RemovePackageHomeItems(source, prefix, suffix))
}
}
