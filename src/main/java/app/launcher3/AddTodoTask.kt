package app.launcher3

import androidx.room.withTransaction
import app.launcher.data.DatabaseCallable
import app.launcher.data.TodoEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddTodoTask(
    private val vm: LauncherViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoke only calls run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val db = vm.container.database
        // The entry carries id 0 and the text, and the call runs in one transaction.
        val entry = TodoEntity(0L, text, false)
        val dao = db.todoDao()
        dao.database.withTransaction { DatabaseCallable(dao, 5, entry).call() }

    }
}
