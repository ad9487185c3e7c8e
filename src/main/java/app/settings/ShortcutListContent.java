/*
 * Two list bodies behind one Function2, chosen by which constructor ran. Kind 0 walks every
 * gesture, works out a description of the action bound to it, and draws a row whose click handler
 * is remembered per gesture. Kind 1 draws a lazy column, at most 420 high, whose item content is
 * an OptionListContent remembered against all four captured values. Both kinds skip their body
 * when the low two bits of changed equal 2 and the composer allows skipping.
 */
package app.settings;

import app.compose.SizeModifiers;
import app.focus.OptionListContent;

import app.launcher.ActionType;
import app.launcher.AppInfo;
import app.launcher.GestureBinding;
import app.launcher.Gesture;
import app.launcher.LauncherSettings;

import app.launcher.actions.GesturePickAction;

import app.ui2.LauncherScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import listui.LazyList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ShortcutListContent implements Function2 {

    public final int kind;
    public final Object callback;
    public final List items;
    public final Object state;
    public final Object onTap;

    /**
     * Kind 0: callback must be the LauncherSettings, and state and onTap must be MutableStates,
     * since invoke casts them back to these types.
     */
    public ShortcutListContent(LauncherSettings settings, List apps, MutableState editing, MutableState choosingApp) {
        this.kind = 0;
        this.callback = settings;
        this.items = apps;
        this.state = editing;
        this.onTap = choosingApp;
    }

    /**
     * Kind 1: callback and onTap are Action1 values, and state is passed through untyped to
     * OptionListContent.
     */
    public ShortcutListContent(List items, Function1 callback, Object state, Function1 onTap) {
        this.kind = 1;
        this.items = items;
        this.callback = callback;
        this.state = state;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changed & 3 equal to 2 means no forced redraw and nothing changed; for example 2
                // skips, while 3 or 0 draws the rows.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Rows come out in the order Gesture.values() returns.
                    for (Gesture gesture : Gesture.values()) {
                        GestureBinding entry = ((LauncherSettings) this.callback).entryFor(gesture);
                        ActionType entryKind = entry.type;
                        String action;
                        if (entryKind == ActionType.OpenApp) {
                            // Look up the app this gesture opens.
                            Iterator iterator = this.items.iterator();
                            Object found;
                            // The loop stops at the first app whose key equals the binding's extra
                            // value, and leaves found null when the list runs out, including when
                            // it is empty.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Intrinsics.areEqual(((AppInfo) found).key, entry.extra));
                            AppInfo app = (AppInfo) found;
                            // A binding to an app missing from the list still gets a row, with
                            // fallback text in place of a label.
                            action = app != null ? "Open ".concat(app.label) : "Open an app that is no longer available";
                        } else {
                            // Any other action type shows its own label.
                            action = entryKind.label;
                        }
                        composer.startReplaceableGroup(-32180000);
                        // Keyed only on the gesture. The two MutableStates captured on the first
                        // build are not compared again.
                        boolean invalidated = composer.changed(gesture);
                        Object value = composer.rememberedValue();
                        if (invalidated || value == Composer.Companion.getEmpty()) {
                            value = new GesturePickAction(gesture, (MutableState) this.state, (MutableState) this.onTap, 3);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.endReplaceGroup();
                        // The row title is the gesture's title and its subtitle is the action text
                        // worked out above.
                        LauncherScreenKt.SettingsRow(gesture.title, action, onClick, composer, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No minimum height and a maximum of 420.
                    Modifier modifier = SizeModifiers.heightIn(Modifier.Companion, 0.0F, 420, 1);
                    composer.startReplaceableGroup(1180081641);
                    List items = this.items;
                    // changedInstance compares items and state by reference, while the two
                    // callbacks are compared with changed.
                    boolean invalid = composer.changedInstance(items);
                    Function1 callback = (Function1) this.callback;
                    boolean invalid2 = invalid | composer.changed(callback);
                    Object state = this.state;
                    boolean invalid3 = invalid2 | composer.changedInstance(state);
                    Function1 onTap = (Function1) this.onTap;
                    // The checks are joined with | rather than ||, so every changed call runs on
                    // each pass and the composer reads the same number of slots each time.
                    boolean invalid4 = composer.changed(onTap) | invalid3;
                    Object value = composer.rememberedValue();
                    if (invalid4 || value == Composer.Companion.getEmpty()) {
                        value = new OptionListContent(items, callback, state, onTap, 3);
                        composer.updateRememberedValue(value);
                    }
                    Function1 content = (Function1) value;
                    composer.endReplaceGroup();
                    // The remembered content supplies the list items; the column only receives it
                    // along with the height-capped modifier.
                    LazyList.column(modifier, null, null, false, null, null, null, false, content, composer, 6, 254);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
