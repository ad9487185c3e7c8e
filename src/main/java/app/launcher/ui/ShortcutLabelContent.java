/*
 * Draws one label with TextLabel.text, choosing by kind where the string comes from and casting
 * the stored object to match. The change-bit test and the text call are the same in every branch;
 * only the source of the string differs.
 */
package app.launcher.ui;

import android.content.pm.ShortcutInfo;
import androidx.compose.runtime.Composer;
import app.launcher.AppCategory;
import app.launcher.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextLabel;

/**
 * Draws one line of text. Kind 0 uses an AppCategory title, kind 1 a ShortcutInfo label, and any
 * other kind a ThemeMode title. shortcut must match kind or the cast throws.
 */
public final class ShortcutLabelContent implements Function2 {
    public final int kind;
    /**
     * shortcut can hold an AppCategory, ShortcutInfo or ThemeMode; its type is only checked when
     * invoke casts it.
     */
    public final Object shortcut;

    public ShortcutLabelContent(int kind, Object shortcut) {
        this.kind = kind;
        this.shortcut = shortcut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // When the low two bits equal 2 and x returns true, L runs and no text is drawn;
                // bits 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    TextLabel.text(((AppCategory) this.shortcut).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.x()) {
                    $composer2.L();
                } else {
                    ShortcutInfo shortcutInfo = (ShortcutInfo) this.shortcut;
                    CharSequence shortLabel = shortcutInfo.getShortLabel();
                    // Fallback order is short label, then long label, then the id, so a shortcut
                    // with neither label still shows its id.
                    if (shortLabel == null && (shortLabel = shortcutInfo.getLongLabel()) == null) {
                        obj3 = shortcutInfo.getId();
                    } else {
                        obj3 = shortLabel;
                    }
                    // toString gives the String that TextLabel.text takes; any styling spans on a
                    // label are dropped.
                    TextLabel.text(obj3.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer3.x()) {
                    $composer3.L();
                } else {
                    TextLabel.text(((ThemeMode) this.shortcut).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

}
