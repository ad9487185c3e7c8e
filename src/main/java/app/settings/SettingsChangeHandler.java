package app.settings;

import app.home.ui.HomeComposablesKt;

import app.launcher.LauncherSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableFloatState;

/**
 * Kind 0 stores a slider float into the state. Any other kind returns a settings copy that carries
 * that float rounded to an int.
 */
public final class SettingsChangeHandler implements Function1 {

    public final int kind;
    public final MutableFloatState treeBuilder;

    public SettingsChangeHandler(MutableFloatState init, int kind) {
        this.kind = kind;
        this.treeBuilder = init;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                float arg = (Float) obj;
                this.treeBuilder.setFloatValue(arg);
                return Unit.INSTANCE;
            }
            default: {
                LauncherSettings arg2 = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(arg2, "it");
                // 1048511 is 0xFFFBF: all twenty mask bits except bit 6 (value 64), the seventh
                // argument. So only the rounded value replaces a field.
                return LauncherSettings.copy$default(arg2, null, false, false, null, null, null, HomeComposablesKt.roundFloatToInt(this.treeBuilder.getFloatValue()), null, false, null, null, null, false, null, false, false, 0, null, null, false, 1048511);
            }
        }
    }
}
