/*
 * Replays one of three composable calls with arguments captured at construction, each time Compose
 * invokes it with a Composer and an int. The constructor used fixes kind: the AppCategory one
 * gives 0 and renderCategoryDialog, the one taking a label String gives 1 and resultRow, and the
 * one taking a Modifier gives 2 and renderConfirmSheet. invoke casts the untyped slots back per
 * kind, so each slot is read only by the branch whose constructor filled it.
 */
package app.launcher.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.home.ui.HomeComposablesKt;
import app.launcher.AppCategory;
import app.launcher.IconLoader;
import app.widgets.ComposeUtilsKt;
import ke.co.primegramx.launcher.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2 {
    public final int kind;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    /**
     * content holds the MainActivity for kind 0 and the dismiss callback for kinds 1 and 2, while
     * value3 holds an IconLoader, a label String or a Modifier for kinds 0, 1 and 2.
     */
    public final Object content;
    public final Function0 action;
    /**
     * changed and flags swap roles: kind 0 passes changed as a plain argument and derives its
     * change bits from flags, while kinds 1 and 2 derive the bits from changed and pass flags as
     * the final argument.
     */
    public final int changed;
    public final int flags;

    public DeferredCall(AppCategory category, List apps, IconLoader iconLoader, int changed, MainActivity activity, Function0 action, int flags) {
        this.kind = 0;
        this.value1 = category;
        this.value2 = apps;
        this.value3 = iconLoader;
        this.changed = changed;
        this.content = activity;
        this.action = action;
        this.flags = flags;
    }

    public DeferredCall(String title, String message, Function0 confirmAction, Modifier modifier, Function0 dismissAction, int changed, int flags) {
        this.kind = 2;
        this.value1 = title;
        this.value2 = message;
        this.action = confirmAction;
        this.value3 = modifier;
        this.content = dismissAction;
        this.changed = changed;
        this.flags = flags;
    }

    public DeferredCall(String title, String message, String label, Function0 confirmAction, Function0 dismissAction, int changed, int flags) {
        this.kind = 1;
        this.value1 = title;
        this.value2 = message;
        this.value3 = label;
        this.action = confirmAction;
        this.content = dismissAction;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Example: flags 0 becomes 1 before updateChangedFlags; in every branch bit 1 is
                // set on a stored value, never on the incoming int.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppCategory category = (AppCategory) this.value1;
                List apps = (List) this.value2;
                MainActivity mainActivity = (MainActivity) this.content;
                Function0 action0 = this.action;
                HomeComposablesKt.renderCategoryDialog(category, apps, (IconLoader) this.value3, this.changed, mainActivity, action0, $composer, updateChangedFlags);
                return Unit.INSTANCE;


            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = (String) this.value1;
                String message = (String) this.value2;
                String label = (String) this.value3;
                Function0 action02 = this.action;
                Function0 action03 = (Function0) this.content;
                ComposeUtilsKt.resultRow(title, message, label, action02, action03, $composer, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String sheetTitle = (String) this.value1;
                String sheetMessage = (String) this.value2;
                Function0 action04 = this.action;
                Modifier state = (Modifier) this.value3;
                Function0 action05 = (Function0) this.content;
                HomeComposablesKt.renderConfirmSheet(sheetTitle, sheetMessage, action04, state, action05, $composer, i2, this.flags);
                return Unit.INSTANCE;
        }
    }

}
