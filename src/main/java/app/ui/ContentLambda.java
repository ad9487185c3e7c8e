package app.ui;

import B0.Holder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentLambda extends d2.j_2 implements c2.e_2 {
    // Selects the composable that is invoked: 0 calls Renderer.b, 1 calls s.c_2.a.
    public final int kind;
    /**
     * Holds a Holder when kind is 0 and a V.d_2 when kind is 1; block likewise holds Arguments or
     * R.a_2, so each cast in j relies on the constructor that set kind.
     */
    public final Object content;
    public final int $changed;
    public final Object block;
    public final boolean force;
    public final V.q_2 scope;

    public ContentLambda(boolean z, Holder holder, V.q_2 contentHolder, Arguments arguments, int i) {
        super(2);
        this.kind = 0;
        this.force = z;
        this.content = holder;
        this.scope = contentHolder;
        this.block = arguments;
        this.$changed = i;
    }

    public ContentLambda(V.q_2 contentHolder, V.d_2 alignment, boolean z, R.a_2 composableLambda, int i) {
        super(2);
        this.kind = 1;
        this.scope = contentHolder;
        this.content = alignment;
        this.force = z;
        this.block = composableLambda;
        this.$changed = i;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // Constructors assign only 0 or 1, so default handles kind 1.
        switch (this.kind) {
            case 0: {
                J.p_2 currentComposer = (J.p_2) composer;
                ((Number) changed).intValue();
                // The low bit of $changed is always set before passing it on. changed must be a
                // Number, or the discarded cast above throws.
                Renderer.b(this.force, (Holder) this.content, this.scope, (Arguments) this.block, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                J.p_2 currentComposer = (J.p_2) composer;
                ((Number) changed).intValue();
                s.c_2.a(this.scope, (V.d_2) this.content, this.force, (R.a_2) this.block, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
