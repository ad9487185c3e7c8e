/*
 * A one-argument callback that stores its argument into a Compose MutableState, with kind choosing
 * the expected type and any trimming. Kinds 0 and 1 take an AppCategory, kinds 2 and 3 take a
 * String stored unchanged, and kind 4 and every other kind take a String cut to a maximum length.
 * Each branch checks for null first, so a null argument throws before state changes.
 */
package app.launcher.ui;

import androidx.compose.runtime.MutableState;
import app.launcher.AppCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * An argument of the wrong type for the kind throws ClassCastException at the cast, also
     * before state is written.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppCategory it = (AppCategory) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                AppCategory it2 = (AppCategory) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Kind 4 and the default branch differ only in the number passed to take before
                // storing: 60 versus 120.
                String truncated = StringsKt.take(it5, 60);
                this.state.setValue(truncated);
                return Unit.INSTANCE;
            default:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                String truncated2 = StringsKt.take(it6, 120);
                this.state.setValue(truncated2);
                return Unit.INSTANCE;
        }
    }
}
