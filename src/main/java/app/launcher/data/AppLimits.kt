package app.launcher.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.launcher.FlowAdapter
import ke.co.primegramx.launcher.data.db.LauncherDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The daily limits in app_limits, minutes by package name (DatabaseCallable kind 4, FlowAdapter kind 4). */
@Suppress("UNCHECKED_CAST")
fun appLimits(database: LauncherDatabase): Flow<Map<String, Int>> = CoroutinesRoom.createFlow(
    database, false, arrayOf("app_limits"),
    DatabaseCallable(database.appLimitDao(), 4, RoomSQLiteQuery.acquire("SELECT * FROM app_limits", 0)),
).let { rows -> flow<Any?> { rows.collect(FlowAdapter(this, 4)) } as Flow<Map<String, Int>> }
