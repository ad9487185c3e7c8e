package app.settings;

import app.home.ui.HomeComposablesKt;

import app.launcher.LauncherSettings;

import app.widgets.ComposeUtilsKt;

import base.Unit;

import functions.ComposeLambda2;

import ke.co.primegramx.launcher.MainActivity;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that picks a settings composable by kind: 0 draws lookSection, and any other
 * value draws renderThemeSection.
 */
public final class ScreenSectionContent implements ComposeLambda2 {

    public final int kind;
    public final LauncherSettings settings;
    public final MainActivity activity;
    public final int index;

    public ScreenSectionContent(LauncherSettings launcherSettings, MainActivity mainActivity, int index, int kind) {
        this.kind = kind;
        this.settings = launcherSettings;
        this.activity = mainActivity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // The incoming int is unboxed and then ignored. The stored index with bit 0 set
                // becomes the changed flags passed on.
                int arg = ComposeFunctions.updateChangedFlags(this.index | 1);
                MainActivity activity = this.activity;
                ComposeUtilsKt.lookSection(this.settings, activity, it, arg);
                return Unit.INSTANCE;
            }
            default: {
                int arg = ComposeFunctions.updateChangedFlags(this.index | 1);
                MainActivity activity = this.activity;
                HomeComposablesKt.renderThemeSection(this.settings, activity, it, arg);
                return Unit.INSTANCE;
            }
        }
    }
}
