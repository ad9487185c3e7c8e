/*
 * Builds small Action1 callbacks around one captured text. Kind 0 returns a new LauncherSettings
 * from copy$default with the text in the pin hash slot. Any other kind sets the text as the
 * semantics content description and returns Unit.
 */
package app.launcher.actions;

import app.launcher.LauncherSettings;

import androidx.compose.ui.semantics.SemanticsProperties;
import semantics.SemanticsScope;

import intrinsics.Intrinsics;

import functions.Action1;

import core.Unit;

/**
 * Kind 0 returns a settings copy holding text as the pinHash. Any other kind uses text as the
 * accessibility content description.
 */
public final class TextStateReducer implements Action1 {
    public final String text;
    public final int kind;

    public TextStateReducer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // functions.Action1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LauncherSettings launcherSettings = (LauncherSettings) obj;
                Intrinsics.checkNotNullParameter(launcherSettings, "it");
                // text is placed into the copy exactly as captured; nothing in this method
                // transforms or checks it.
                return LauncherSettings.copy$default(launcherSettings, null, false, false, null, null, null, 0, null, false, null, null, text, false, null, false, false, 0, null, null, false, 1046527);
            default:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The description is applied as given, so an empty text still replaces any earlier
                // description.
                SemanticsProperties.setContentDescription(semanticsScope, text);
                return Unit.INSTANCE;
        }
    }
}
