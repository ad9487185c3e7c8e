package app.launcher.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(first, second, transform) as a Flow object. */
class CombinedFlow<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R) :
    Flow<R> by combine(first, second, transform)
