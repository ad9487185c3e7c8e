package app.launcher3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.launcher.data.TodoEntity
import app.theme.LauncherStyles
import kotlinx.coroutines.launch

/** Composables Java calls statically as TodoComposables.x. */
object TodoComposables {
    /**
     * The to-do page of the widget stack (WidgetPagerLambda's TodoPage): the rows of
     * LauncherViewModel.todoItems (open ones first), a field to add one, and per row a check box and
     * Delete. The writes are AddTodoTask (insert), SetTodoDoneTask (done) and DeleteTodoTask (delete).
     */
    @JvmStatic
    @Composable
    fun TodoPageContent(viewModel: LauncherViewModel) {
        val todos by viewModel.todoItems.collectAsState()
        // remember keeps the typed text across recompositions, but not after the card leaves
        // composition.
        var text by remember { mutableStateOf("") }
        val style = LauncherStyles.LocalLauncherStyle.current
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text("To-do") }, singleLine = true)
                TextButton({
                    // Trimming turns "  milk " into "milk". The field is cleared before the insert
                    // starts, so a quick second tap finds it blank and disabled.
                    val added = text.trim()
                    text = ""
                    // This runs in viewModelScope rather than a composition scope, so the insert
                    // still finishes if the card leaves composition.
                    viewModel.viewModelScope.launch { AddTodoTask(viewModel, added, null).run() }
                }, enabled = text.isNotBlank()) { Text("Add") }
            }
            LazyColumn {
                items((todos as List<*>).map { it as TodoEntity }, key = { it.id }) { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(item.done, { done ->
                            viewModel.viewModelScope.launch { SetTodoDoneTask(viewModel, item, done, null).run() }
                        })
                        Text(item.text, Modifier.weight(1f), color = Color(style.textColor.toULong()))
                        // The whole entity is passed, but DeleteTodoTask uses only its id.
                        TextButton({ viewModel.viewModelScope.launch { DeleteTodoTask(viewModel, item).run() } }) { Text("Delete") }
                    }
                }
            }
        }
    }
}
