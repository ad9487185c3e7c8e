package app.launcher3;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelKt;
import app.launcher.data.TodoEntity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocationCleanup implements Function1 {
    public final int kind;
    public final Object listener;
    public final Object owner;

    public LocationCleanup(Object owner, int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((LocationManager) this.owner).removeUpdates((LocationListenerImpl) this.listener);
                break;
            default:
                boolean done = (Boolean) value;
                LauncherViewModel viewModel = (LauncherViewModel) this.owner;
                viewModel.getClass();
                TodoEntity todoEntity = (TodoEntity) this.listener;
                // Returns before the task runs; clearing the view model cancels its scope and with
                // it the task.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTodoDoneTask(viewModel, todoEntity, done, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
