package app.launcher.ui;

import J.c0_2;

import app.compose.OffsetValues;
import java.util.List;
import kotlin.Unit;

public final class MeasuredContent implements c2.c_2 {
    public final n0.B_2 lazyListState;
    public final List items;
    public final j0.a_2 itemContent;
    public final c0_2 state;
    public final c0_2 otherState;

    public MeasuredContent(n0.B_2 lazyListState, List items, j0.a_2 itemContent, c0_2 state, c0_2 otherState) {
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
