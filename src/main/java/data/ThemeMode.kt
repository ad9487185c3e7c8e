package data

/** Another name of the theme enum. */
typealias ThemeMode = app.launcher.ScaleMode
