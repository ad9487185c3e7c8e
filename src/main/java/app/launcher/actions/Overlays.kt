package app.launcher.actions

/** The home long-press menu. */
object IdleOverlayState : OverlayState

/** The explainer for the lock and app limits service. */
object LockOverlayState : OverlayState

/** The Android widget picker. */
object PermissionOverlayState : OverlayState

/** The weather place dialog. */
object ScreenTimeState : OverlayState
