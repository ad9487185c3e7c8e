/*
 * Lets Compose redraw one settings section on its own by replaying it with the settings, activity
 * and flags captured at construction; each call returns Unit.
 */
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
    /**
     * Changed flags of the original call rather than a position; both branches OR in 1 and pass
     * them through updateChangedFlags.
     */
    public final int index;

    public ScreenSectionContent(LauncherSettings settings, MainActivity activity, int index, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but unused, since the stored index supplies the flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Any kind other than 0, including negative values, falls to renderThemeSection.
        switch (this.kind) {
            case 0: {
                int changedFlags = ComposeFunctions.updateChangedFlags(this.index | 1);
                ComposeUtilsKt.lookSection(this.settings, this.activity, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeFunctions.updateChangedFlags(this.index | 1);
                HomeComposablesKt.renderThemeSection(this.settings, this.activity, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
