package app.launcher3

import androidx.room.withTransaction
import app.launcher.data.TodoEntity
import app.launcher.data.DeleteTodoCall

class DeleteTodoTask(
    private val vm: LauncherViewModel,
    private val item: TodoEntity
) {
    suspend fun run() {
        val db = vm.container.database
        val dao = db.todoDao()
        // Only the item's id is passed, and the delete runs in a Room transaction.
        dao.database.withTransaction { DeleteTodoCall(dao, item.id).call() }
    }
}
