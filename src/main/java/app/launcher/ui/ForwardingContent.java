/*
 * Re-runs LauncherScreenKt.LetterIndex with the list, Function1 and Modifier captured at
 * construction each time it is invoked with a Composer and an int. The incoming int is only cast
 * and dereferenced, so null throws; the change bits instead come from the stored changed value
 * with bit 1 set, passed through updateChangedFlags.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui2.LauncherScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 content;
    public final Modifier state;
    public final int changed;

    /**
     * The fifth argument becomes kind; both branches below make the same call, so its value does
     * not change what is drawn.
     */
    public ForwardingContent(List items, Function1 content, Modifier state, int changed, int i) {
        this.kind = i;
        this.items = items;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.LetterIndex(this.items, this.content, this.state, $composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LauncherScreenKt.LetterIndex(this.items, this.content, this.state, $composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

}
