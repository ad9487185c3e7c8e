package app.launcher3

import androidx.room.withTransaction
import app.launcher.data.TodoEntity
import app.launcher.data.UpdateFlagCall

class SetItemVisibility(
    private val vm: LauncherViewModel,
    private val item: TodoEntity,
    private val visible: Boolean
) {
    suspend fun run() {
        val db = vm.container.database
        val dao = db.todoDao()
        // The visibility flag and item id are written in a single Room transaction.
        dao.database.withTransaction(UpdateFlagCall(dao, visible, item.id))

    }
}
