/*
 * Each run call emits one null into the given flow collector.
 */
package app.launcher2

import kotlinx.coroutines.flow.FlowCollector

class PollTask {
    suspend fun run(receiver: FlowCollector<Any?>) {
        receiver.emit(null)
    }
}
