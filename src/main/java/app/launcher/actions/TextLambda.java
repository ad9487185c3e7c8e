/*
 * Recomposition lambda that redraws one named row with its action as a menu item, a menu link or a
 * panel row, chosen by variant, passing along the stored changed value.
 */
package app.launcher.actions;

import J.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.home.ui.HomeComposablesKt;
import app.widgets.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

    public final int variant;
    public final String name;
    public final Function0 content;
    public final int changed;

    public TextLambda(String nameIn, Function0 contentIn, int changedIn, int variantIn) {
        this.variant = variantIn;
        this.name = nameIn;
        this.content = contentIn;
        this.changed = changedIn;
    }

    @Override
    public final Object invoke(Object composerIn, Object flagsIn) {
        // Variant 0 gives MenuItem and 1 gives MenuLink. Any other value, such as 7, renders a
        // PanelRow.
        switch (variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).intValue();
                // The stored value is used, not the incoming flags, which are only unboxed:
                // changed 6 becomes 7 via | 1 before updateChangedFlags. A non-Integer flags
                // argument throws ClassCastException.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeComposablesKt.MenuItem(name, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeComposablesKt.MenuLink(name, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerIn;
                ((Integer) flagsIn).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUtilsKt.PanelRow(name, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
