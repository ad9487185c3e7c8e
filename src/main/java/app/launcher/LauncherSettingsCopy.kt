package app.launcher

/**
 * The `copy(field = ...)` that Kotlin callers use on the Java LauncherSettings (Java callers use
 * LauncherSettings.copy$default). Every argument defaults to the receiver's value.
 */
fun LauncherSettings.copy(
    theme: ThemeMode = this.theme,
    autoSunset: Boolean = this.autoSunset,
    materialYou: Boolean = this.materialYou,
    iconPack: String = this.iconPack,
    iconShape: IconShape = this.iconShape,
    look: Look = this.look,
    iconSize: Int = this.iconSize,
    labelColor: LabelColor = this.labelColor,
    showLabels: Boolean = this.showLabels,
    gestures: Map<*, *> = this.gestures,
    hiddenApps: Set<*> = this.hiddenApps,
    pinHash: String = this.pinHash,
    biometricUnlock: Boolean = this.biometricUnlock,
    folderChoices: Map<*, *> = this.folderChoices,
    focusMode: Boolean = this.focusMode,
    showWidgets: Boolean = this.showWidgets,
    widgetHeight: Int = this.widgetHeight,
    appWidgets: List<*> = this.appWidgets,
    place: Place? = this.place,
    usageHintDismissed: Boolean = this.usageHintDismissed,
): LauncherSettings = LauncherSettings(
    theme, autoSunset, materialYou, iconPack, iconShape, look, iconSize, labelColor, showLabels, gestures, hiddenApps,
    pinHash, biometricUnlock, folderChoices, focusMode, showWidgets, widgetHeight, appWidgets, place, usageHintDismissed,
)
