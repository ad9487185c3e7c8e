/*
 * A suspend two-argument function object that returns its arguments as a Pair, without suspending
 * or doing other work.
 */
package app.ui

import kotlin.coroutines.Continuation

/** Pairs the query with the retry count, so a granted permission searches the same query again. */
class QueryCombineLambda(arity: Int, unused: Continuation<*>?) : suspend (String, Int) -> Pair<String, Int> {
    override suspend fun invoke(query: String, retries: Int): Pair<String, Int> = query to retries
}
