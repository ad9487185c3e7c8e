/*
 * Part of the HomeComposablesKt facade: it records one app launch as two separate Room write
 * transactions.
 */
@file:JvmName("HomeComposablesKt")
@file:JvmMultifileClass

package app.home.ui

import androidx.room.CoroutinesRoom
import app.launcher.data.DatabaseCallable
import app.launcher.data.LaunchCountDao
import app.launcher.data.LaunchCountEntity
import app.launcher.data.LaunchRecordCall

/** Counts one launch of appKey in launch_counts: adds its row with count 0 if missing, then adds one and stamps the time. */
suspend fun storeLaunchCount(dao: LaunchCountDao, appKey: String, timestamp: Long) {
    // The zero-count insert comes first, so the increment that follows always finds a row to
    // update.
    CoroutinesRoom.execute(dao.database, true, DatabaseCallable(dao, 7, LaunchCountEntity(0, timestamp, appKey)))
    // Each execute suspends until its transaction is finished, so this runs only after the insert
    // has completed.
    CoroutinesRoom.execute(dao.database, true, LaunchRecordCall(timestamp, dao, appKey))
}
