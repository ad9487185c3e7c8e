/*
 * Hands every event from homeViewModel.events to a single ActivityAction(1, activity) for as long
 * as the calling coroutine lives. Cancelling that coroutine stops the delivery.
 */
package app.launcher.actions

import app.launcher.common.ActivityAction
import ke.co.primegramx.launcher.MainActivity

/**
 * Collects the home view model's events into an [ActivityAction].
 */
internal suspend fun collectEventsCoroutine(activity: MainActivity) {
    val events = activity.homeViewModel.events
    // collect suspends for as long as the events flow keeps emitting.
    events.collect(ActivityAction(1, activity))
}
