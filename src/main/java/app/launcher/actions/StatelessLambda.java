package app.launcher.actions;

import app.launcher.LauncherSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small lambdas without captured state, merged into one class; the kind picks the body. */
public final class StatelessLambda implements Function1 {
    public final int kind;

    public StatelessLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Settings reducer: the usage hint on home is dismissed for good.
            {
                LauncherSettings s = (LauncherSettings) obj;
                return new LauncherSettings(s.theme, s.autoSunset, s.materialYou, s.iconPack, s.iconShape, s.look,
                        s.iconSize, s.labelColor, s.showLabels, s.gestures, s.hiddenApps, s.pinHash, s.biometricUnlock,
                        s.folderChoices, s.focusMode, s.showWidgets, s.widgetHeight, s.appWidgets, s.place, true);
            }
            case 1:
                // A byte as two lowercase hex digits, the form PinHasher.hexToBytes reads back.
                return String.format("%02x", (Byte) obj);
            case 2:
                // The frame callback of withFrameNanos: only waiting for the frame matters.
                return Unit.INSTANCE;
            case 21:
                // A word's first character, for matching initials.
                return ((String) obj).substring(0, 1);
            default:
                throw new IllegalStateException("StatelessLambda kind " + this.kind);
        }
    }
}
