/*
 * Holds callable objects whose body is chosen by kind on each invoke, with target cast to the type
 * that body needs.
 */
package lambdas

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.launcher3.CalendarLoader
import app.launcher3.LauncherViewModel
import app.launcher3.WidgetPage
import kotlinx.coroutines.launch

/** Widget-stack actions merged into one class by kind: 5 asks for calendar access, 6 gives the page count. */
class TaggedAction(private val kind: Int, private val target: Any?) : () -> Any? {
    /**
     * Kind 5 returns Unit from the launch; every other kind reads target as a List, and a target
     * of another type throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            @Suppress("UNCHECKED_CAST")
            (target as ActivityResultLauncher<String>).launch(Manifest.permission.READ_CALENDAR)
        }
        else -> (target as List<*>).size
    }
}

/** The no-op action (kind 4) a message card uses when it is given no action. */
class EmptyAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * Widget-stack one-argument lambdas merged by kind: 13 is the calendar permission result (it
 * reloads the calendar card, which carries the permission flag); 14 is the pager's key for a page
 * index (a widget page by its id, a built-in card by its name).
 */
class TaggedMapper(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    /**
     * For any kind but 13, value must be an Int index within target, and a null element throws at
     * the !!. A WidgetPage is keyed by its widgetId, and any other page by its class's simple
     * name.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> {
            val viewModel = target as LauncherViewModel
            viewModel.viewModelScope.launch { CalendarLoader(viewModel).run() }
            Unit
        }
        else -> when (val page = (target as List<*>)[value as Int]) {
            is WidgetPage -> page.widgetId
            else -> page!!.javaClass.simpleName
        }
    }
}
