/*
 * Returns what LauncherSettings.copy gives when exactly one of its boolean arguments is replaced
 * by value, with kind choosing the argument. No case writes to the settings it receives, and each
 * case passes its own trailing int to copy.
 */
package app.launcher2;

import app.launcher.LauncherSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsUpdater implements Function1 {
    /**
     * Chooses the copy argument that receives value, counting from the first argument after
     * settings. Kind 0 maps to position fifteen, 1 to nine, 2 to three, 3 to two and 4 to sixteen.
     * Any other kind maps to thirteen.
     */
    public final int kind;
    public final boolean value;

    public SettingsUpdater(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                LauncherSettings settings = (LauncherSettings)arg;
                // The cast and the null check fail at once if invoke gets anything but a non-null
                // LauncherSettings, and every case repeats them.
                Intrinsics.checkNotNullParameter(settings, "it");
                return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, this.value, false, 0, null, null, false, 1032191);
            }
            case 1: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, this.value, null, null, null, false, null, false, false, 0, null, null, false, 1048319);
            }
            case 2: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                return LauncherSettings.copy(settings, null, false, this.value, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048571);
            }
            case 3: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                return LauncherSettings.copy(settings, null, this.value, false, null, null, null, 0, null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048573);
            }
            case 4: {
                LauncherSettings settings = (LauncherSettings)arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, null, null, false, null, false, this.value, 0, null, null, false, 1015807);
            }
        }
        // Reached for every kind below 0 or above 4.
        LauncherSettings settings = (LauncherSettings)arg;
        Intrinsics.checkNotNullParameter(settings, "it");
        return LauncherSettings.copy(settings, null, false, false, null, null, null, 0, null, false, null, null, null, this.value, null, false, false, 0, null, null, false, 1044479);
    }
}
