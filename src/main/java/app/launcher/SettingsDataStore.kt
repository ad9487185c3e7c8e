package app.launcher

import android.content.Context

/** The settings' preferences DataStore, the one SettingsStoreHolder keeps for the process. */
val Context.dataStore get() = SettingsStoreHolder.getSettingsStore(this)
