/*
 * One-argument callback over a shared float state: kind 0 stores the received Float into
 * sizeState, and any other kind turns a LauncherSettings into a copy whose seventh field is
 * sizeState rounded to an int.
 */
package app.settings;

import app.home.ui.HomeComposablesKt;

import app.launcher.LauncherSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableFloatState;

public final class SettingsChangeHandler implements Function1 {

    public final int kind;
    public final MutableFloatState sizeState;

    public SettingsChangeHandler(MutableFloatState sizeState, int kind) {
        this.kind = kind;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Unboxing requires a Float; a null argument would throw.
                float size = (Float) arg;
                this.sizeState.setFloatValue(size);
                return Unit.INSTANCE;
            }
            default: {
                LauncherSettings settings = (LauncherSettings) arg;
                Intrinsics.checkNotNullParameter(settings, "it");
                // Among the 20 low bits of the copy$default mask only bit 6 is clear, so the
                // rounded size replaces the seventh field and every other field keeps its current
                // value.
                return LauncherSettings.copy$default(settings, null, false, false, null, null, null, HomeComposablesKt.roundFloatToInt(this.sizeState.getFloatValue()), null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048511);
            }
        }
    }
}
