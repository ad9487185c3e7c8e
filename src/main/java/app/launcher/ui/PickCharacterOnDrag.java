/*
 * Forwards each pointer change of a drag to CharacterPicker.pickCharacter as a vertical
 * coordinate. The scope, the character list, the haptic feedback and the two MutableState holders
 * are captured once and shared by every call, so pickCharacter sees state written during earlier
 * changes.
 */
package app.launcher.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import app.compose.OffsetValues;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickCharacterOnDrag implements Function1 {
    public final AwaitPointerEventScope scope;
    public final List characters;
    public final HapticFeedback feedback;
    /**
     * Passed straight through; this class never reads or writes it.
     */
    public final MutableState lastCharacter;
    public final MutableState onPick;

    public PickCharacterOnDrag(AwaitPointerEventScope scope, List characters, HapticFeedback feedback, MutableState lastCharacter, MutableState onPick) {
        this.scope = scope;
        this.characters = characters;
        this.feedback = feedback;
        this.lastCharacter = lastCharacter;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object obj) {
        // Consumes the pointer change (a()), then passes the y of its position (c) to
        // pickCharacter along with the captured pointer scope.
        n0.s_2 change = (n0.s_2) obj;
        change.a();
        float y = OffsetValues.y(change.c);
        // Only y reaches pickCharacter, so horizontal movement never affects the choice.
        CharacterPicker.pickCharacter(this.scope, this.characters, this.feedback, this.lastCharacter, this.onPick, y);
        return Unit.INSTANCE;
    }

}
