package app.lock;

import G.G1_2;
import G.e0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.ComposeNodeHelper;
import app.launcher.actions.StateReducer;
import app.theme.ScaffoldHost;
import app.ui2.LauncherScreenKt;

import s.r_2;

/**
 * This class holds two contents chosen by variant. In variant 0, first and second must be the PIN
 * and error states. In any other variant, first must be a P_2 and second an R.a_2, passed to
 * e0_2.a with ScaffoldHost.shapes.
 */
public final class ComposeSwitchContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ComposeSwitchContent(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // c2.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.HorizontalOrVertical spacing = s.j_2.g(8);
                    Modifier modifierCompanion = Modifier.Companion;
                    MeasurePolicy measurePolicy = r_2.a(spacing, V.b_2.p, composer, 6);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                    Modifier d = V.a_2.d(composer, modifierCompanion);
                    t0.k_2.c.getClass();
                    Function0 nodeFactory = t0.j_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    J.d_2.R(composer, t0.j_2.f, measurePolicy);
                    J.d_2.R(composer, t0.j_2.e, m);
                    Function2 setBlock = t0.j_2.g;
                    if (composer.getInserting() || !d2.i_2.a(composer.rememberedValue(), Integer.valueOf(i))) {
                        ComposeNodeHelper.setCompositeKeyHash(i, composer, i, setBlock);
                    }
                    J.d_2.R(composer, t0.j_2.d, d);
                    // These casts throw ClassCastException if the fields hold other types for the
                    // chosen variant.
                    MutableState pinState = (MutableState) this.first;
                    String str = (String) pinState.getValue();
                    composer.startReplaceGroup(-651875958);
                    Object G = composer.rememberedValue();
                    Object empty = J.l_2.a;
                    MutableState errorState = (MutableState) this.second;
                    // The change handler is built only once, on an empty slot, and keeps the first
                    // PIN and error states it got.
                    if (G == empty) {
                        G = new StateReducer(pinState, 5, errorState);
                        composer.updateRememberedValue(G);
                    }
                    Function1 onPinChange = (Function1) G;
                    composer.endReplaceGroup();
                    LauncherScreenKt.TextInputField(str, "PIN", onPinChange, composer, 432);
                    composer.startReplaceGroup(-651872864);
                    // An empty error string hides the message line.
                    if (((String) errorState.getValue()).length() > 0) {
                        G1_2.b((String) errorState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return P1.o_2.a;
            // Any variant other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Shapes shapes = ScaffoldHost.shapes;
                    ComposableLambda content = (ComposableLambda) this.second;
                    e0_2.a((ColorScheme) this.first, shapes, null, content, composer2, 48);
                }
                return P1.o_2.a;
        }
    }
}
