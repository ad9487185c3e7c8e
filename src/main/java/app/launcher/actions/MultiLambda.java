package app.launcher.actions;

import kotlin.Unit;
import app.launcher.AppInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.text.Collator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callback with three meanings. 0 launches a record update, 1 compares apps by label,
 * and any other variant folds over context elements as a counter.
 */
public final class MultiLambda implements Function2 {

    public final int variant;
    public final Object delegate;

    public MultiLambda(int variantIn, Object delegateIn) {
        this.variant = variantIn;
        this.delegate = delegateIn;
    }

    @Override
    public final Object invoke(Object argA, Object argB) {
        switch (variant) {
            case 0: {
                String prefix = (String) argA;
                String suffix = (String) argB;
                // A null prefix or suffix throws here, before any coroutine is started.
                Intrinsics.checkNotNullParameter(prefix, "prefix");
                Intrinsics.checkNotNullParameter(suffix, "suffix");
                AppContainer container = (AppContainer) delegate;
                BuildersKt.launch(container.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveHomeItemsCoroutine(container, prefix, suffix, null));
                return Unit.INSTANCE;
            }

            case 1: {
                AppInfo a = (AppInfo) argA;
                AppInfo b = (AppInfo) argB;
                // Ordering comes from the supplied Collator and follows its locale rules, not
                // plain String.compareTo.
                return ((Collator) delegate).compare(a.label, b.label);
            }

            default: {
                /* Copy of kotlinx.coroutines SafeCollector internals (checkContext fold), out of the compile; callers use the real library.
                // Each element must be the same instance the collector holds under that key. A
                // mismatch returns Integer.MIN_VALUE, so the total can never equal a real count.
                int acc = (Integer) argA;
                T1.g_2 element = (T1.g_2) argB;
                T1.h_2 key = element.getKey();
                T1.g_2 existing = ((r2.y_2) delegate).h.j(key);
                // Keys other than n2.s_2.e need identity only. That key instead gets the
                // parent-chain check below.
                if (key != n2.s_2.e) return element != existing ? Integer.MIN_VALUE : acc + 1;
                n2.W_2 originParent = (n2.W_2) existing;
                n2.W_2 parentOfElement = (n2.W_2) element;
                // Walk up through scope coroutines until the collecting job or a non-scope job is reached
                while (true) {
                    if (parentOfElement == null) break;
                    if (parentOfElement == originParent) break;
                    if (!(parentOfElement instanceof s2.q_2)) break;
                    s2.q_2 scopeCoroutine = (s2.q_2) parentOfElement;
                    n2.k_2 job = (n2.k_2) n2.d0_2.e.get(scopeCoroutine);
                    parentOfElement = job != null ? job.getParent() : null;
                }

                if (parentOfElement != originParent) {
                    // Invariant has been violated
                    throw new IllegalStateException(("Flow invariant is violated:\n"
                            + "\t\tEmission from another coroutine is detected.\n"
                            + "\t\tChild of " + parentOfElement + ", expected child of " + originParent + ".\n"
                            + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                            + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A match adds 1 unless both sides are null, which leaves the count unchanged.
                return originParent == null ? acc : acc + 1;
                */
                throw new UnsupportedOperationException("MultiLambda kind " + variant);
            }
        }
    }
}
