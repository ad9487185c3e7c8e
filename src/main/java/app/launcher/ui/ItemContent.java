/*
 * Builds the body of one lazy-list item: construction only captures items, iconLoader and state,
 * and each invoke draws renderCategoryList over them with a callback that stores the chosen
 * AppCategory in state. Whether a given invoke draws anything depends on the incoming change bits
 * and on x.
 */
package app.launcher.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.home.ui.HomeComposablesKt;
import app.launcher.IconLoader;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content for two receiver types. Kind 0 takes a u.l_2 and any other kind a LazyItemScope, and both
 * render the category list with a StateSetter over state.
 */
public final class ItemContent implements kotlin.jvm.functions.Function3 {
    /**
     * kind picks both the receiver cast and the StateSetter kind, 0 for 0 and 1 for any other
     * value; both StateSetter kinds store the AppCategory they receive.
     */
    public final int kind;
    public final List items;
    public final IconLoader iconLoader;
    public final MutableState state;

    public ItemContent(List items, IconLoader iconLoader, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.iconLoader = iconLoader;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u.l_2 item = (u.l_2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver throws from checkNotNullParameter before anything is drawn or
                // remembered.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Example: bits 16 have bit 16 set and bit 1 clear, so if x returns true only L
                // runs; bits 17 or 0 always draw.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each branch calls R with its own constant before the remember steps and
                    // p(false) after them and before drawing, in that order.
                    composer.R(543184295);
                    MutableState mutableFlag = this.state;
                    boolean changed = composer.f(mutableFlag);
                    Object rememberedValue = composer.G();
                    // A new StateSetter is built only when f reports state changed or the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so the callback
                    // handed to renderCategoryList stays the same object across calls.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateSetter(mutableFlag, 0);
                        composer.b0(rememberedValue);
                    }
                    Function1 action1 = (Function1) rememberedValue;
                    composer.p(false);
                    // renderCategoryList gets 0 as its change bits, not the incoming int.
                    HomeComposablesKt.renderCategoryList(this.items, this.iconLoader, action1, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.R(543202855);
                    MutableState mutableFlag2 = this.state;
                    boolean changed2 = composer2.f(mutableFlag2);
                    Object rememberedValue2 = composer2.G();
                    // Same reuse rule as kind 0; only the StateSetter kind and the R constant
                    // differ.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new StateSetter(mutableFlag2, 1);
                        composer2.b0(rememberedValue2);
                    }
                    Function1 action12 = (Function1) rememberedValue2;
                    composer2.p(false);
                    HomeComposablesKt.renderCategoryList(this.items, this.iconLoader, action12, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }

}
