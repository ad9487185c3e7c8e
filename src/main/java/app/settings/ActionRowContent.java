/*
 * Restart lambda that redraws one of two home composables from arguments captured at construction:
 * kind 0 calls renderWidgetPanel and any other kind calls renderOptionsDialog. Each call unboxes
 * the incoming changed value without using it, derives fresh flags from the stored ones and
 * returns Unit, so the same instance can be invoked on every restart.
 */
package app.settings;

import app.core.SwitchHolder;

import app.home.ui.HomeComposablesKt;

import app.launcher2.HomeUiState;

import base.Unit;

import functions.Action0;
import functions.Action1;
import functions.ComposeLambda2;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;

public final class ActionRowContent implements ComposeLambda2 {

    /**
     * Chosen once in the constructor; it decides how the five untyped slots are cast back in
     * invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Action1 onChange;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed flags of the original call; each restart ORs in 1, setting the lowest bit, before
     * updateChangedFlags adjusts them, so a stored 6 becomes 7 before adjustment.
     */
    public final int flags;

    public ActionRowContent(Object first, Object second, Action1 onChange, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onChange = onChange;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeFunctions.updateChangedFlags(this.flags | 1);
                // Here fourth and fifth hold activities, not callbacks, so the constructor
                // arguments must match the kind or these casts fail.
                MainActivity anchor = (MainActivity) this.fourth;
                MainActivity launcher = (MainActivity) this.fifth;
                HomeComposablesKt.renderWidgetPanel((HomeUiState) this.first, (SetupState) this.second, this.onChange, (SwitchHolder) this.third, anchor, launcher, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = ComposeFunctions.updateChangedFlags(this.flags | 1);
                // In this branch first must be a String, second a List, fourth an Action1 and
                // fifth an Action0, while third is passed on untyped.
                HomeComposablesKt.renderOptionsDialog((String) this.first, (List) this.second, this.onChange, this.third, (Action1) this.fourth, (Action0) this.fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
