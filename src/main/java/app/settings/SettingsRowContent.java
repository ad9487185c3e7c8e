/*
 * Stores up to three untyped values plus two flag ints so a row, an empty-state message or an app
 * list can be recomposed on its own. The two constructors fill the slots differently and invoke
 * casts them back according to kind, so the constructor used must agree with the kind.
 */
package app.settings;

import app.launcher.HomeEntry;

import app.launcher2.HomeUiState;

import app.launcher3.ComposeWidgets;

import app.ui2.LauncherScreenKt;

import app.widgets.ComposeUtilsKt;

import base.Unit;

import functions.Action0;
import functions.ComposeLambda2;

import ke.co.primegramx.launcher.MainActivity;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda for three composables: kind 0 is SettingsRow, kind 1 is EmptyStateMessage, and any
 * other kind is appList.
 */
public final class SettingsRowContent implements ComposeLambda2 {

    /**
     * Fixed to 2 by the first constructor; the second lets the caller choose 0 or 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object third;
    public final int defaultFlags;

    /**
     * For the app list, flags is an ordinary argument to appList and defaultFlags carries the
     * changed flags, the reverse of the other kinds.
     */
    public SettingsRowContent(HomeUiState state, HomeEntry entry, int flags, MainActivity activity, int defaultFlags) {
        this.kind = 2;
        this.first = state;
        this.second = entry;
        this.flags = flags;
        this.third = activity;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Here flags carries the changed flags and defaultFlags is passed through unchanged; onTap is
     * kept in third.
     */
    public SettingsRowContent(String first, String second, Action0 onTap, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = onTap;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeFunctions.updateChangedFlags(this.flags | 1);
                Action0 onTap = (Action0) this.third;
                LauncherScreenKt.SettingsRow((String) this.first, (String) this.second, onTap, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeFunctions.updateChangedFlags(this.flags | 1);
                Action0 onTap = (Action0) this.third;
                ComposeWidgets.EmptyStateMessage((String) this.first, (String) this.second, onTap, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // defaultFlags, not flags, is ORed with 1 here, because in this kind flags is a
                // value handed on to appList.
                int changedFlags = ComposeFunctions.updateChangedFlags(this.defaultFlags | 1);
                MainActivity activity = (MainActivity) this.third;
                ComposeUtilsKt.appList((HomeUiState) this.first, (HomeEntry) this.second, this.flags, activity, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
