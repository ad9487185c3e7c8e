package app

import app.launcher.actions.OverlayState

/** Explains a permission before it is asked for; onResult gets whether the user agreed. */
class PermissionAlert(val onResult: (Boolean) -> Unit) : OverlayState
