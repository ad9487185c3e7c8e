package app.launcher.home

/** Another name of the gesture enum. */
typealias Gesture = app.launcher.MainNavigator
