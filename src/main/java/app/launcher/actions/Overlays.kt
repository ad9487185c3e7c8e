package app.launcher.actions

/** The home long-press menu. */
object HomeMenuOverlay : OverlayState

/** The explainer for the lock and app limits service. */
object AccessibilityOverlay : OverlayState

/** The Android widget picker. */
object WidgetPickerOverlay : OverlayState

/** The weather place dialog. */
object WeatherOverlay : OverlayState
