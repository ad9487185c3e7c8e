/*
 * Draws one of two composable bodies chosen by variant, each called with a Composer and an int of
 * change flags. Variant 0 emits a layout node holding a PIN TextInputField, whose change handler
 * is a remembered StateReducer over the PIN and error states, and then an error label. Every other
 * variant hands first, AuroraThemeKt.shapes and the second content to e0_2.a. Both paths begin
 * with the same flag test, and when it passes only composer.L() runs.
 */
package app.lock;

import G.M0_2;
import G.P_2;
import G.e0_2;

import J.V0_2;
import J.W_2;
import J.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ComposeNodeHelper;
import app.launcher.actions.StateReducer;
import app.theme.AuroraThemeKt;
import app.ui2.LauncherScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.TextLabel;
import runtime.Effects;
import s.r_2;
import s.t_2;

/**
 * This class holds two contents chosen by variant. In variant 0, first and second must be the PIN
 * and error states. In any other variant, first must be a P_2 and second an ComposableLambdaImpl, passed to
 * e0_2.a with AuroraThemeKt.shapes.
 */
public final class ComposeSwitchContent implements Function2 {
    /**
     * A value of 0 picks the PIN layout; any other value, not only 1, picks the e0_2.a path.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ComposeSwitchContent(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two flag bits are exactly 2 and composer.x() returns true, only
                // composer.L() runs; for example, flags 6 give 6 & 3 = 2 and take that path.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    s.g_2 spacing = s.j_2.g(8);
                    V.n_2 modifierCompanion = V.n_2.a;
                    t_2 measurePolicy = r_2.a(spacing, Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = composer.P;
                    n0_2 compositionLocals = composer.m();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    t0.k_2.c.getClass();
                    t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    // When composer.O is true, a node is built from nodeFactory through
                    // composer.l; otherwise composer.e0() runs. The setters that follow run on
                    // either branch.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
                    t0.h_2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash setter runs only when composer.O is true or the value from
                    // composer.G() differs from compositeKeyHash boxed as an Integer.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // Both states are cast from Object, so a variant 0 instance built with
                    // anything other than MutableState values throws ClassCastException when this
                    // branch runs.
                    V0_2 pinState = (MutableState) this.first;
                    String pin = (String) pinState.getValue();
                    composer.R(-651875958);
                    Object rememberedValue = composer.G();
                    W_2 empty = Composer.Companion.getEmpty();
                    V0_2 errorState = (MutableState) this.second;
                    // The StateReducer is created only while the slot holds Composer's empty
                    // marker, so later passes reuse the first one even if different states are
                    // passed in.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateReducer(pinState, 5, errorState);
                        composer.b0(rememberedValue);
                    }
                    Function1 onPinChange = (Function1) rememberedValue;
                    composer.p(false);
                    LauncherScreenKt.TextInputField(pin, "PIN", onPinChange, composer, 432);
                    composer.R(-651872864);
                    // An empty error string draws no label; any non-empty text is drawn after the
                    // PIN field.
                    if (((String) errorState.getValue()).length() > 0) {
                        TextLabel.text((String) errorState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            default:
                Composer themeComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    M0_2 shapes = AuroraThemeKt.shapes;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    e0_2.a((P_2) this.first, shapes, null, content, themeComposer, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
