package app.lock;

import G.G1_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeNodeHelper;
import app.launcher.PinHasher;
import app.launcher.ui.StateSetter;
import app.ui2.LauncherScreenKt;

import kotlin.ranges.IntRange;

import s.r_2;

/**
 * Body of the choose-PIN dialog: a hint with the allowed lengths, the New PIN and Repeat PIN
 * fields, and a mismatch line.
 */
public final class PinSetupContent implements Function2 {
    public final boolean mismatch;
    public final MutableState newPin;
    public final MutableState repeatPin;

    public PinSetupContent(boolean z, MutableState newPin, MutableState repeatPin) {
        this.mismatch = z;
        this.newPin = newPin;
        this.repeatPin = repeatPin;
    }

    @Override // c2.e_2
    public final Object invoke(Object obj, Object obj2) {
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
            // The key hash is written only for a new node, or when the stored value differs from
            // composer.P.
            if (composer.getInserting() || !d2.i_2.a(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposeNodeHelper.setCompositeKeyHash(i, composer, i, setBlock);
            }
            J.d_2.R(composer, t0.j_2.d, d);
            IntRange pinLengths = PinHasher.hashParams;
            // The lengths come from hashParams fields d and e; for example, d 4 and e 8 give "Use
            // 4 to 8 digits."
            G1_2.b(ComposeNodeHelper.stringBuilderOf("It protects your hidden apps. Use ", pinLengths.getFirst(), " to ").append(pinLengths.getLast()).append(" digits.").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            MutableState newPinState = this.newPin;
            String str = (String) newPinState.getValue();
            composer.startReplaceGroup(-1782097001);
            Object G = composer.rememberedValue();
            Object empty = J.l_2.a;
            // The setter is created only when the slot is empty, so it stays bound to the first
            // newPinState it saw. The repeat setter below works the same way.
            if (G == empty) {
                G = new StateSetter(newPinState, 2);
                composer.updateRememberedValue(G);
            }
            Function1 onNewPinChange = (Function1) G;
            composer.endReplaceGroup();
            LauncherScreenKt.TextInputField(str, "New PIN", onNewPinChange, composer, 432);
            MutableState repeatPinState = this.repeatPin;
            String str2 = (String) repeatPinState.getValue();
            composer.startReplaceGroup(-1782095016);
            Object G2 = composer.rememberedValue();
            if (G2 == empty) {
                G2 = new StateSetter(repeatPinState, 3);
                composer.updateRememberedValue(G2);
            }
            Function1 onRepeatPinChange = (Function1) G2;
            composer.endReplaceGroup();
            LauncherScreenKt.TextInputField(str2, "Repeat PIN", onRepeatPinChange, composer, 432);
            composer.startReplaceGroup(-1782093961);
            // Whether the two PINs match is decided by the caller; this code only shows the
            // result.
            if (this.mismatch) {
                G1_2.b("The two PINs don't match", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return P1.o_2.a;
    }
}
