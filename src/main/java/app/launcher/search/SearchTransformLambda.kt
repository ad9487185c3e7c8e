/*
 * Turns each search request into exactly one FoundResults emission, searching contacts first and
 * files second.
 */
package app.launcher.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The transformLatest block of SearchViewModel: for each (query, retry count) it emits the contacts
 * and files found for the trimmed query, searched on IO after a short pause so fast typing only
 * searches the last query. Blank queries emit empty results at once.
 */
class SearchTransformLambda(kind: Int, unused: Continuation<*>?, private val viewModel: SearchViewModel) :
    suspend (FlowCollector<FoundResults>, Pair<String, Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FoundResults>, request: Pair<String, Int>) {
        // Only the first element of the pair is read. For example, "  cal " becomes "cal", and
        // that trimmed text is also what FoundResults carries.
        val query = request.first.trim()
        if (query.isEmpty()) {
            collector.emit(FoundResults(query, emptyList<Any>(), emptyList<Any>()))
            return
        }
        delay(150)
        // Read after the pause, so the search uses the holder that is current when it actually
        // runs.
        val holder = viewModel.container.deviceContent
        // The two searches run one after the other, not in parallel, so the emission waits for
        // both; if either throws, nothing is emitted for this request.
        val contacts = withContext(Dispatchers.IO, ContactSearchTask(holder, query, 5, null) as suspend CoroutineScope.() -> List<Any>)
        val files = withContext(Dispatchers.IO, FileSearchTask(holder, query, 8, null) as suspend CoroutineScope.() -> List<Any>)
        collector.emit(FoundResults(query, contacts, files))
    }
}
