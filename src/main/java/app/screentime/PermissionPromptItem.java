/*
 * Draws one of two prompt items for the screen-time list, chosen by type: 0 asks for usage access,
 * and any other value asks to turn on app limits in Accessibility. Both branches emit a Box layout
 * node padded through PaddingModifiers and place a HomeComposablesKt.ConfirmSheet inside it with a
 * message, a button label and a click action. For type 0, target is the MainActivity, and the
 * action is a remembered reference to AppActions.openUsageAccess bound to it. Otherwise target is
 * itself the Function0 run on click. ScreenTimeListContent builds each variant and wraps it in a
 * ComposableLambdaImpl.
 */
package app.screentime;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.PaddingModifiers;
import app.launcher2.AppActions;
import app.common.ComposeNodeHelper;
import app.home.ui.HomeComposablesKt;
import app.launcher.BoundFunctionReference;
import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import runtime.Effects;

public final class PermissionPromptItem implements Function3 {
    /**
     * Selects the branch in invoke: only 0 is special-cased, and every other value takes the
     * Accessibility prompt.
     */
    public final int type;
    /**
     * A MainActivity when type is 0 and a Function0 otherwise; a mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object target;

    public PermissionPromptItem(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                LazyItemScope item = (LazyItemScope) itemScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless changed & 17 equals 16 and composer.x() is true. For
                // example, changed 16 consults composer.x(), while 0 or 17 always runs the body;
                // in the skip case composer.L() is called instead.
                if ((changed & 17) != 16 || !composer.x()) {
                    Modifier contentHolderPadding = PaddingModifiers.padding(V.n_2.a, 16, 0.0F);
                    // Content is aligned to the top-start corner, with minimum-constraint
                    // propagation turned off.
                    r0.F_2 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash and composition locals are read before composer.V() and the
                    // node calls, and are then written onto the node by the setNodeValue calls
                    // below.
                    int compositeKeyHash = composer.P;
                    J.n0_2 compositionLocals = composer.m();
                    Modifier contentHolder = ComposedModifierKt.materializeModifier(composer, contentHolderPadding);
                    t0.k_2.c.getClass();
                    t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    // composer.O chooses between composer.l(nodeFactory) and composer.e0(). The
                    // setNodeValue calls after it run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
                    t0.h_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // updateCompositeKeyHash runs only when composer.O is true or composer.G()
                    // differs from the current hash. For example, a stored 42 against a current 42
                    // with composer.O false skips it.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), contentHolder);
                    // This composer.R call is paired with the composer.p(false) that follows
                    // reading the remembered reference.
                    composer.R(-902156043);
                    MainActivity activity = (MainActivity) this.target;
                    // The function reference is rebuilt only when composer.f(activity) reports
                    // true or the stored value is Composer.Companion.getEmpty(); otherwise the stored reference is
                    // reused.
                    boolean activityChanged = composer.f(activity);
                    Object rememberedValue = composer.G();
                    if (activityChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BoundFunctionReference(0, activity, AppActions.class, "openUsageAccess", "openUsageAccess()V", 0, 16);
                        composer.b0(rememberedValue);
                    }
                    FunctionReferenceImpl openUsageAccess = (FunctionReferenceImpl) rememberedValue;
                    composer.p(false);
                    HomeComposablesKt.ConfirmSheet("Allow usage access to see your screen time and set limits. The numbers stay on your phone.", "Allow", (Function0) openUsageAccess, null, null, composer, 54, 24);
                    composer.p(true);
                } else {
                    composer.L();
                }
                break;
            }
            // Uses the same node setup as the type-0 branch; only the message, the label and the
            // action differ.
            default: {
                LazyItemScope item = (LazyItemScope) itemScope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    Modifier contentHolderPadding = PaddingModifiers.padding(V.n_2.a, 16, 0.0F);
                    r0.F_2 boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer.P;
                    J.n0_2 compositionLocals = composer.m();
                    Modifier contentHolder = ComposedModifierKt.materializeModifier(composer, contentHolderPadding);
                    t0.k_2.c.getClass();
                    t0.i_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
                    t0.h_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), contentHolder);
                    // The caller's Function0 goes straight to the sheet, so this branch keeps no
                    // remembered value and has no composer.R and composer.p(false) pair.
                    HomeComposablesKt.ConfirmSheet("Limits now stop apps opened from Aurora. Turn on app limits in Accessibility to enforce them everywhere.", "Turn on", (Function0) this.target, null, null, composer, 54, 24);
                    composer.p(true);
                } else {
                    composer.L();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
