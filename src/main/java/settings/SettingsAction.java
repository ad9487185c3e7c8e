/*
 * Maps a LauncherSettings value to an updated copy, for callers that update settings with a
 * Function1.
 */
package settings;

import app.launcher.LauncherSettings;

import kotlin.jvm.functions.Function1;

/** Small lambdas merged into one class; the kind picks the body. Kind 0 forgets the weather place. */
public final class SettingsAction implements Function1 {
    public final int kind;

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LauncherSettings settings = (LauncherSettings) value;
        // The mask sets bits 0 to 19 except bit 18, so every field keeps its value but the one at
        // index 18, which takes the null.
        return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 0xFFFFF ^ (1 << 18));
    }
}
