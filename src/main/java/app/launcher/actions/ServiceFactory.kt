package app.launcher.actions

import androidx.room.Room
import app.launcher3.WeatherCache
import app.launcher3.WidgetHost
import app.launcher.HomeItemsSource
/* Id 5 below names app.launcher.HomeUiState, which the project does not declare.
import app.launcher.HomeUiState
*/
import app.screentime.ScreenTimeTracker
import ke.co.primegramx.launcher.data.db.LauncherDatabase

/**
 * Builds the service selected by id; callers cast the Any result to the type mapped below.
 */
class ServiceFactory(val container: AppContainer, val id: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (id) {
            // Databases still at version 1 are recreated instead of migrated.
            0 -> Room.databaseBuilder(
                container.appContext,
                LauncherDatabase::class.java,
                "aurora.db"
            )
                .fallbackToDestructiveMigrationFrom(1)
                .build()

            1 -> WeatherCache(container.appContext)
            2 -> WidgetHost(container.appContext)
            3 -> HomeItemsSource(container.database)
            4 -> ScreenTimeTracker(container.appContext)
            else ->
                /* Id 5 (AppContainer.calendarSource, read by nothing) would build app.launcher.HomeUiState, a
                   class the project does not declare, from an appDao() that LauncherDatabase lacks.
                HomeUiState(
                    container = container.appContext,
                    themes = container.drawerApps.apps,
                    appDao = container.database.appDao(),
                    appListRepository = container.screenTimeTracker,
                )
                */
                throw UnsupportedOperationException("ServiceFactory id 5: app.launcher.HomeUiState is missing")
        }
    }
}
