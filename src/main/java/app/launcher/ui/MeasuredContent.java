package app.launcher.ui;

import androidx.compose.runtime.MutableState;
import app.compose.OffsetValues;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasuredContent implements Function1 {
    public final n0.B_2 lazyListState;
    public final List items;
    public final j0.a_2 itemContent;
    public final MutableState state;
    public final MutableState otherState;

    public MeasuredContent(n0.B_2 lazyListState, List items, j0.a_2 itemContent, MutableState state, MutableState otherState) {
        this.lazyListState = lazyListState;
        this.items = items;
        this.itemContent = itemContent;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object l(Object obj) {
        // Calls a() on the measure, then passes f of its field c as the y position to
        // pickCharacter along with the captured pointer scope.
        n0.s_2 measure = (n0.s_2) obj;
        measure.a();
        float xOf = OffsetValues.y(measure.c);
        CharacterPicker.pickCharacter(this.lazyListState, this.items, this.itemContent, this.state, this.otherState, xOf);
        return Unit.INSTANCE;
    }

}
