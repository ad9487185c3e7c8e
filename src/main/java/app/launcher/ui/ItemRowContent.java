/*
 * Draws one row of a lazy list for a search result or a widget provider, choosing the row builder
 * from kind on every call. Each branch first folds the item scope and the index into the changed
 * bits. It then either skips the row through composer.L() or reads items.get(index) and draws it.
 * File, setting and contact rows go through ComposeUtilsKt.resultRow, with click callbacks
 * remembered against the activity and the item. The widget-provider branch instead emits its own
 * layout node holding two text lines under a full-width, clickable, padded modifier.
 */
package app.launcher.ui;

import G.M1_2;
import G.N1_2;

import J.W0;
import J.W_2;
import J.n0_2;

import android.appwidget.AppWidgetProviderInfo;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.common.ComposeNodeHelper;
import app.compose.PaddingModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.launcher3.WidgetLibraryCalls;
import java.util.List;

import app.widgets.ComposeUtilsKt;
import app.launcher.search.ContactResult;
import app.launcher.search.FileResult;
import app.launcher.search.SettingEntry;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.TextLabel;
import runtime.Effects;

/**
 * Supplies one list row per index; kind picks the item type: 0 files, 1 settings, 2 contacts, any
 * other value widget providers. The items list must hold only that type. The activity must be a
 * MainActivity for kinds 0 to 2 and a Function1 otherwise, or the casts throw.
 */
public final class ItemRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke on every call; it is final, so one instance always draws the
     * same kind of row.
     */
    public final int kind;
    /**
     * Read with get(index) each time a row body runs, so the index handed in must lie inside the
     * list's size.
     */
    public final List items;
    /**
     * Cast to MainActivity in kinds 0 to 2, where it is also a remember key, and to Function1 in
     * the default branch, where it is handed to ActionRunner together with the provider info.
     */
    public final Object activity;

    public ItemRowContent(List items, Object activity, int kind) {
        // Arity 4 matches invoke's four arguments: item scope, index, composer and changed bits.
        super(4);
        this.kind = kind;
        this.items = items;
        this.activity = activity;
    }

    /**
     * Every branch returns Unit.INSTANCE. The argument casts run before the skip check, so a wrong
     * argument type throws even for a row that would be skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 6 are clear, adds 4 if composer.f(itemScope) is true and 2 otherwise.
                // Bits 48 get the same step from the index, with 32 or 16. Bits a caller has
                // already set are left as they are.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Masks with 147, which is bits 1, 2, 16 and 128. Trace: changed 128 with both
                // checks false becomes 128|2|16 = 146, so the row is skipped only if composer.x()
                // is also true. Changed 0 with f true and d true becomes 4|32 = 36, 36 & 147 = 0,
                // and the row is drawn.
                if ((changed & 147) != 146 || !composer.x()) {
                    FileResult file = (FileResult) this.items.get(index);
                    composer.R(542774311);
                    String name = file.name;
                    String mimeType = file.mimeType;
                    // Matching is case-sensitive because ignoreCase is false. For example
                    // "video/mp4" gives "Video", while "Image/png" and "application/pdf" both give
                    // "File".
                    String label = StringsKt.startsWith(mimeType, "image/", false) ? "Photo"
                            : StringsKt.startsWith(mimeType, "video/", false) ? "Video" : StringsKt.startsWith(mimeType, "audio/", false) ? "Audio" : "File";
                    composer.R(-675226448);
                    // The cast sits inside the row body, so an activity of the wrong type throws
                    // only when a row is actually drawn, not when it is skipped.
                    MainActivity mainActivity = (MainActivity) this.activity;
                    // Uses | rather than ||, so composer.f runs for both the activity and the file
                    // on every pass.
                    boolean keysChanged = composer.f(mainActivity) | composer.f(file);
                    Object remembered = composer.G();
                    // A new ActionRunner is built only when a key changed or the slot holds
                    // Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        // ActionRunner kind 2 carries the file. The settings row uses kind 3 and
                        // the widget row kind 8 of the same class.
                        remembered = new ActionRunner(mainActivity, 2, file);
                        composer.b0(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.p(false);
                    // The final 12 equals 4 + 8, which matches the two nulls at argument indexes 2
                    // and 3 when the name is index 0. The settings row passes 14 = 2 + 4 + 8 for
                    // its nulls at indexes 1 to 3, and the contact row passes 2 for its null at
                    // index 1.
                    ComposeUtilsKt.resultRow(name, label, null, null, clickAction, composer, 0, 12);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.x()) {
                    // Only setting.title is shown; the label, action label and secondary action
                    // passed to resultRow are all null.
                    SettingEntry setting = (SettingEntry) this.items.get(index);
                    composer.R(543005912);
                    String title = setting.title;
                    composer.R(-675219628);
                    MainActivity mainActivity = (MainActivity) this.activity;
                    boolean keysChanged = composer.f(mainActivity) | composer.f(setting);
                    Object remembered = composer.G();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionRunner(mainActivity, 3, setting);
                        composer.b0(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.p(false);
                    ComposeUtilsKt.resultRow(title, null, null, null, clickAction, composer, 0, 14);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.x()) {
                    ContactResult contact = (ContactResult) this.items.get(index);
                    composer.R(542380239);
                    String name = contact.name;
                    // Contacts without a phone still get a secondary-action callback built below;
                    // only the label passed with it is null.
                    String actionLabel = contact.hasPhone ? "Call" : null;
                    composer.R(-675236234);
                    MainActivity mainActivity = (MainActivity) this.activity;
                    boolean keysChanged = composer.f(mainActivity) | composer.f(contact);
                    Object remembered = composer.G();
                    // Fetched once and compared in both remember checks below.
                    W_2 emptyMarker = Composer.Companion.getEmpty();
                    if (keysChanged || remembered == emptyMarker) {
                        // Flag 0 builds the callback passed as the secondary action and flag 1
                        // builds the click action. Both are keyed on the same activity and
                        // contact.
                        remembered = new OpenActionCallback(mainActivity, contact, 0);
                        composer.b0(remembered);
                    }
                    Function0 secondaryAction = (Function0) remembered;
                    composer.p(false);
                    composer.R(-675234122);
                    boolean keysChanged2 = composer.f(mainActivity) | composer.f(contact);
                    Object remembered2 = composer.G();
                    if (keysChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new OpenActionCallback(mainActivity, contact, 1);
                        composer.b0(remembered2);
                    }
                    Function0 clickAction = (Function0) remembered2;
                    composer.p(false);
                    ComposeUtilsKt.resultRow(name, null, actionLabel, secondaryAction, clickAction, composer, 0, 2);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.x()) {
                    Pair entry = (Pair) this.items.get(index);
                    composer.R(1654810873);
                    // entry.d must be an AppWidgetProviderInfo, and entry.e a Pair whose d and e
                    // are the title and second-line Strings.
                    AppWidgetProviderInfo providerInfo = (AppWidgetProviderInfo) entry.d;
                    Pair labels = (Pair) entry.e;
                    Modifier fillModifier = SizeKt.fillMaxWidth(V.n_2.a, 1.0F);
                    composer.R(-1886280619);
                    // In this branch the activity field is a Function1. It and providerInfo are
                    // the remember keys, with providerInfo checked through composer.h rather than
                    // composer.f.
                    Function1 onSelect = (Function1) this.activity;
                    boolean keysChanged = composer.f(onSelect) | composer.h(providerInfo);
                    Object remembered = composer.G();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionRunner(onSelect, 8, providerInfo);
                        composer.b0(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.p(false);
                    Modifier rowModifier = PaddingModifiers.padding(WidgetLibraryCalls.clickable(fillModifier, true, null, clickAction), 0.0F, 10);
                    s.t_2 measurePolicy = s.r_2.a(s.j_2.c, Alignment.Companion.getStart(), composer, 0);
                    // Captured before the node is emitted, so the stored value can be compared
                    // with it in the key-hash check below.
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    t0.i_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    t0.h_2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                        ComposeNodeHelper.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // labels.d is the first text line and labels.e the second. They take
                    // typography fields j and l of the value read from the same N1_2.a local.
                    String title = (String) labels.d;
                    W0 typographyLocal = N1_2.a;
                    TextLabel.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((M1_2) composer.k(typographyLocal)).j, composer, 0, 0, 65534);
                    TextLabel.text((String) labels.e, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((M1_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
