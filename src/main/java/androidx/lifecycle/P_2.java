package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Shrunk name of the lifecycle scope extensions: each member hands on to the real library. */
public final class P_2 {
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
