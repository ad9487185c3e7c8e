/*
 * Packs the arguments of one of two composable calls into a two-argument function, and when
 * invoked with a composer it replays the chosen call with the captured values and returns Unit.
 * The constructor used fixes kind, and kind alone decides how content and block are cast in j.
 */
package app.ui;

import B0.Holder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends d2.j_2 implements Function2 {
    // Selects the composable that is invoked: 0 calls Renderer.b, 1 calls s.c_2.a.
    public final int kind;
    /**
     * Holds a Holder when kind is 0 and a V.d_2 when kind is 1; block likewise holds Arguments or
     * ComposableLambdaImpl, so each cast in j relies on the constructor that set kind.
     */
    public final Object content;
    /**
     * Flags captured from the original call; j sets bit 0 on them before passing them on, so 6
     * becomes 7.
     */
    public final int $changed;
    public final Object block;
    public final boolean force;
    public final Modifier scope;

    public ContentLambda(boolean z, Holder holder, Modifier contentHolder, Arguments arguments, int i) {
        super(2);
        this.kind = 0;
        this.force = z;
        this.content = holder;
        this.scope = contentHolder;
        this.block = arguments;
        this.$changed = i;
    }

    public ContentLambda(Modifier contentHolder, V.d_2 alignment, boolean z, ComposableLambdaImpl composableLambda, int i) {
        super(2);
        this.kind = 1;
        this.scope = contentHolder;
        this.content = alignment;
        this.force = z;
        this.block = composableLambda;
        this.$changed = i;
    }

    /**
     * Only the composer argument is used; the second argument must be a Number, but its value is
     * dropped in favour of the stored $changed.
     */
    @Override
    public final Object j(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Number) changed).intValue();
                Renderer.b(this.force, (Holder) this.content, this.scope, (Arguments) this.block, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes this branch, though the constructors only ever set kind
            // to 0 or 1.
            default: {
                Composer currentComposer = (Composer) composer;
                ((Number) changed).intValue();
                s.c_2.a(this.scope, (V.d_2) this.content, this.force, (ComposableLambdaImpl) this.block, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
