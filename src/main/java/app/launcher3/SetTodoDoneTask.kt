package app.launcher3

import androidx.room.withTransaction
import app.launcher.data.TodoEntity
import app.launcher.data.UpdateFlagCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetTodoDoneTask(
    private val vm: LauncherViewModel,
    private val item: TodoEntity,
    private val done: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoke only calls run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val db = vm.container.database
        val dao = db.todoDao()
        // The done flag and item id are written in a single Room transaction.
        dao.database.withTransaction { UpdateFlagCall(dao, done, item.id).call() }

    }
}
