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
    public final int variant;
    public final Object first;
    public final Object second;

    public ComposeSwitchContent(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // Function2
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    s.g_2 spacing = s.j_2.g(8);
                    V.n_2 modifierCompanion = V.n_2.a;
                    t_2 measurePolicy = r_2.a(spacing, Alignment.Companion.getStart(), composer, 6);
                    int i = composer.P;
                    n0_2 m = composer.m();
                    Modifier d = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    t0.k_2.c.getClass();
                    t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m);
                    t0.h_2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(i))) {
                        ComposeNodeHelper.setCompositeKeyHash(i, composer, i, setBlock);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), d);
                    // These casts throw ClassCastException if the fields hold other types for the
                    // chosen variant.
                    V0_2 pinState = (MutableState) this.first;
                    String str = (String) pinState.getValue();
                    composer.R(-651875958);
                    Object G = composer.G();
                    W_2 empty = Composer.Companion.getEmpty();
                    V0_2 errorState = (MutableState) this.second;
                    // The change handler is built only once, on an empty slot, and keeps the first
                    // PIN and error states it got.
                    if (G == empty) {
                        G = new StateReducer(pinState, 5, errorState);
                        composer.b0(G);
                    }
                    Function1 onPinChange = (Function1) G;
                    composer.p(false);
                    LauncherScreenKt.TextInputField(str, "PIN", onPinChange, composer, 432);
                    composer.R(-651872864);
                    // An empty error string hides the message line.
                    if (((String) errorState.getValue()).length() > 0) {
                        TextLabel.text((String) errorState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    M0_2 shapes = AuroraThemeKt.shapes;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    e0_2.a((P_2) this.first, shapes, null, content, composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
