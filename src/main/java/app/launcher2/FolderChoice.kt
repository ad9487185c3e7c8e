package app.launcher2

import app.launcher.AppCategory
import app.launcher.AppInfo
import app.launcher.copy

/** Puts the app in the folder the user chose (as StateReducer kind 4 does for AppMenuAction kind 0); it wins over the folder rules. */
fun AppViewModel.moveToFolder(app: AppInfo, category: AppCategory) =
    dispatch { it.copy(folderChoices = it.folderChoices + (app.key to category)) }
