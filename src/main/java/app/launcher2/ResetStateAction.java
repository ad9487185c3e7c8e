package app.launcher2;

import app.launcher.AppInfo;
import app.widgets.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a selection of app: feedback comes first, then the state is pointed at this app and slot.
 */
public final class ResetStateAction implements Function0 {
    public final androidx.compose.ui.hapticfeedback.HapticFeedback feedback;
    public final LoadingState state;
    public final AppInfo app;
    public final int index;

    public ResetStateAction(androidx.compose.ui.hapticfeedback.HapticFeedback feedback, LoadingState state, AppInfo app, int index) {
        this.feedback = feedback;
        this.state = state;
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ComposeUtilsKt.performHapticFeedback(this.feedback, 0);
        AppInfo appInfo = this.app;
        LoadingState state = this.state;
        String str = appInfo.key;
        Intrinsics.checkNotNullParameter(str, "key");
        // The reset runs before slotIndex and selectedKey are written, so whatever it clears
        // cannot wipe the new selection.
        state.reset();
        state.slotIndex.set(this.index);
        state.selectedKey.setValue(str);
        return Unit.INSTANCE;
    }
}
