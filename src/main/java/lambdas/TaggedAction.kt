package lambdas

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/** Widget-stack actions merged into one class by kind: 5 asks for calendar access, 6 gives the page count. */
class TaggedAction(private val kind: Int, private val target: Any?) : () -> Any? {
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
