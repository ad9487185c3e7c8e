/*
 * Fills a PIN setup form inside a layout node. It shows a line stating the allowed PIN length
 * range from PinHasher.pinLengths, then New PIN and Repeat PIN fields each backed by its own
 * MutableState, then a mismatch message when the flag is set. Each field's change handler is a
 * StateSetter bound to its state, created once and then reused. The node setup steps follow the
 * same order as the variant 0 body of ComposeSwitchContent.
 */
package app.lock;

import J.W_2;
import J.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ComposeNodeHelper;
import app.launcher.PinHasher;
import app.launcher.ui.StateSetter;
import app.ui2.LauncherScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.TextLabel;
import runtime.Effects;
import s.r_2;
import s.t_2;

public final class PinSetupContent implements Function2 {
    /**
     * Fixed at construction, so showing or hiding the mismatch line needs a new instance built
     * with the other value.
     */
    public final boolean mismatch;
    public final MutableState newPin;
    public final MutableState repeatPin;

    public PinSetupContent(boolean mismatch, MutableState newPin, MutableState repeatPin) {
        this.mismatch = mismatch;
        this.newPin = newPin;
        this.repeatPin = repeatPin;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two flag bits equal 2 and composer.x() is true, only composer.L() runs and
        // no field is drawn.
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
            // When composer.O is true, a node is built from nodeFactory through composer.l;
            // otherwise composer.e0() runs. The four setters below run in both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
            t0.h_2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash setter runs only when composer.O is true or composer.G() returns
            // something other than compositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            i2.b_2 pinLengths = PinHasher.pinLengths;
            // The lengths come from pinLengths fields d and e; for example, d 4 and e 8 give "Use
            // 4 to 8 digits."
            TextLabel.text(ComposeNodeHelper.stringBuilderOf("It protects your hidden apps. Use ", pinLengths.d, " to ").append(pinLengths.e).append(" digits.").toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            MutableState newPinState = this.newPin;
            String newPinText = (String) newPinState.getValue();
            composer.R(-1782097001);
            Object rememberedValue = composer.G();
            W_2 empty = Composer.Companion.getEmpty();
            // Created only while the slot holds the empty marker, so later passes keep this
            // StateSetter bound to the first newPin state, even if a different one is supplied.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter(newPinState, 2);
                composer.b0(rememberedValue);
            }
            Function1 onNewPinChange = (Function1) rememberedValue;
            composer.p(false);
            LauncherScreenKt.TextInputField(newPinText, "New PIN", onNewPinChange, composer, 432);
            MutableState repeatPinState = this.repeatPin;
            String repeatPinText = (String) repeatPinState.getValue();
            composer.R(-1782095016);
            Object rememberedValue2 = composer.G();
            // The repeat field follows the same rule, with its own slot and a StateSetter built
            // with 3.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetter(repeatPinState, 3);
                composer.b0(rememberedValue2);
            }
            Function1 onRepeatPinChange = (Function1) rememberedValue2;
            composer.p(false);
            LauncherScreenKt.TextInputField(repeatPinText, "Repeat PIN", onRepeatPinChange, composer, 432);
            composer.R(-1782093961);
            // No comparison of the two PINs happens here; the text depends only on the flag given
            // at construction.
            if (this.mismatch) {
                TextLabel.text("The two PINs don't match", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
