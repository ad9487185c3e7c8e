package app.launcher.actions;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher3.LauncherViewModel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Receiver-bound callbacks without arguments; `actionId` selects which one runs.
public final class LauncherAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction. Every case in invoke() casts the target to the type that case needs, so
     * an id paired with a target of another type fails with ClassCastException.
     */
    public final int actionId;
    /** The bound receiver, which every case casts. */
    private final Object target;

    public LauncherAction(int arity, Object target, Class owner, String name, String descriptor,
                   int flags, int actionId) {
        super(arity, target, owner, name, descriptor, flags);
        this.actionId = actionId;
        this.target = target;
    }

    private void showWidgetPicker() {
        ((MainActivity) this.target).setOverlay(WidgetPickerOverlay.INSTANCE);
    }

    private void showAccessibilityOverlay() {
        ((MainActivity) this.target).setOverlay(AccessibilityOverlay.INSTANCE);
    }

    private void toggleFocusMode() {
        ((MainActivity) this.target).toggleFocusMode();
    }

    // Opens the system settings page of this app.
    private void openAppDetails() {
        MainActivity activity = (MainActivity) this.target;
        var launcher = activity.getAppContainer().activityLauncher;
        // The "package" URI built from this app's own package name tells the application-details
        // settings action which app to show.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", launcher.context.getPackageName(), null));
        launcher.canOpen(intent);
    }

    private void showHomeMenu() {
        MainActivity activity = (MainActivity) this.target;
        // The feedback fires before the home menu is set.
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        activity.setOverlay(HomeMenuOverlay.INSTANCE);
    }

    private void toggleFocusMode_2() {
        ((MainActivity) this.target).toggleFocusMode();
    }

    private void makeDefaultHome() {
        ((MainActivity) this.target).requestHomeRole();
    }

    private void openUsageSettings() {
        ((MainActivity) this.target).openUsageAccess();
    }

    private void dismissUsageHint() {
        MainActivity activity = (MainActivity) this.target;
        activity.getHomeViewModel().dispatch(new StatelessLambda(0));
    }

    private void requestHomeRole() {
        ((MainActivity) this.target).requestHomeRole();
    }

    private void openUsageAccess() {
        ((MainActivity) this.target).openUsageAccess();
    }

    private void showAccessibilityOverlay_2() {
        ((MainActivity) this.target).setOverlay(AccessibilityOverlay.INSTANCE);
    }

    private void showWidgetPicker_2() {
        ((MainActivity) this.target).setOverlay(WidgetPickerOverlay.INSTANCE);
    }

    private void showWeatherDialog() {
        ((MainActivity) this.target).setOverlay(WeatherOverlay.INSTANCE);
    }

    // Looks up the location when coarse location is granted, otherwise asks for the permission.
    private void locateUser() {
        MainActivity activity = (MainActivity) this.target;
        int granted = ContextCompat.checkSelfPermission(activity.getAppContainer().activityLauncher.context,
                "android.permission.ACCESS_COARSE_LOCATION");
        // Any result other than granted takes the request branch.
        if (granted == PackageManager.PERMISSION_GRANTED) {
            activity.toast("Finding your location");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LocateUserCoroutine(activity, null));
        } else {
            activity.locationPermissionLauncher.launch("android.permission.ACCESS_COARSE_LOCATION");
        }
    }

    private void changePin() {
        MainActivity activity = (MainActivity) this.target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChangePinCoroutine(activity, null));
    }

    private void openUsageAccess_2() {
        ((MainActivity) this.target).openUsageAccess();
    }

    private void playPause() {
        ((LauncherViewModel) this.target).dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    private void nextTrack() {
        ((LauncherViewModel) this.target).dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    private void previousTrack() {
        ((LauncherViewModel) this.target).dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    private void showWeatherDialog_2() {
        ((MainActivity) this.target).setOverlay(WeatherOverlay.INSTANCE);
    }

    private void showWeatherDialog_3() {
        ((MainActivity) this.target).setOverlay(WeatherOverlay.INSTANCE);
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 16, 20 and 21 need a MainActivity target; 17 to 19 a LauncherViewModel; 22 an
        // a0.e_2; 23 an androidx.compose.ui.focus.b_2; 24 and 25 a b.A_2; 26 a View; 27 a u0.u_2.
        // Several ids run the same call, for example 1 and 11, 0 and 12, 13, 20 and 21. Only case
        // 26 and the default return something other than Unit.INSTANCE.
        switch (this.actionId) {
            case 0: {
                showWidgetPicker();
                return Unit.INSTANCE;
            }
            case 1: {
                showAccessibilityOverlay();
                return Unit.INSTANCE;
            }
            case 2: {
                toggleFocusMode();
                return Unit.INSTANCE;
            }
            case 3: {
                openAppDetails();
                return Unit.INSTANCE;
            }
            case 4: {
                showHomeMenu();
                return Unit.INSTANCE;
            }
            case 5: {
                toggleFocusMode_2();
                return Unit.INSTANCE;
            }
            case 6: {
                makeDefaultHome();
                return Unit.INSTANCE;
            }
            case 7: {
                openUsageSettings();
                return Unit.INSTANCE;
            }
            case 8: {
                dismissUsageHint();
                return Unit.INSTANCE;
            }
            case 9: {
                requestHomeRole();
                return Unit.INSTANCE;
            }
            case 10: {
                openUsageAccess();
                return Unit.INSTANCE;
            }
            case 11: {
                showAccessibilityOverlay_2();
                return Unit.INSTANCE;
            }
            case 12: {
                showWidgetPicker_2();
                return Unit.INSTANCE;
            }
            case 13: {
                showWeatherDialog();
                return Unit.INSTANCE;
            }
            case 14: {
                locateUser();
                return Unit.INSTANCE;
            }
            case 15: {
                changePin();
                return Unit.INSTANCE;
            }
            case 16: {
                openUsageAccess_2();
                return Unit.INSTANCE;
            }
            case 17: {
                previousTrack();
                return Unit.INSTANCE;
            }
            case 18: {
                playPause();
                return Unit.INSTANCE;
            }
            case 19: {
                nextTrack();
                return Unit.INSTANCE;
            }
            case 20: {
                showWeatherDialog_2();
                return Unit.INSTANCE;
            }
            case 21: {
                showWeatherDialog_3();
                return Unit.INSTANCE;
            }
            /* Ids 22 to 27 and the default: copies of Compose UI and activity internals, out of the compile; callers use the real library.
            case 22: {
                invalidateFocusNodes();
                return Unit.INSTANCE;
            }
            case 23: {
                notifyIfRootInactive();
                return Unit.INSTANCE;
            }
            case 24: {
                ((b.A_2) this.target).e();
                return Unit.INSTANCE;
            }
            case 25: {
                ((b.A_2) this.target).e();
                return Unit.INSTANCE;
            }
            case 26: {
                return buildContentCaptureSessionViewWrapper();
            }
            case 27: {
                clearFocusIfNeeded();
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 27 lands here, so it needs a u0.u_2 target.
            default: {
                return ((u0.u_2) this.target).w();
            }
            */
            default:
                return Unit.INSTANCE;
        }
    }

    /* Copies of Compose UI and activity internals, out of the compile; callers use the real library.
    // Processes the pending focus property, focus event and focus target nodes, then clears the pending sets.
    private void invalidateFocusNodes() {
        a0.e_2 manager = (a0.e_2) this.target;
        j.C_2 propertiesNodes = manager.e;
        Object[] propertiesElements = propertiesNodes.b;
        long[] propertiesMetadata = propertiesNodes.a;
        // Each metadata long holds eight one-byte slot markers. The last long is never scanned, so
        // lastGroup is length minus 2. An array shorter than two longs skips the scan entirely.
        int propertiesLastGroup = propertiesMetadata.length - 2;
        j.C_2 targetNodes = manager.c;
        if (propertiesLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = propertiesMetadata[group];
                // A group is skipped when all eight bytes have bit 7 set and bit 0 clear. The
                // expression keeps bit 7 of a byte only when its bit 0 is clear, and the constant
                // is 0x8080808080808080L. None of those bytes would pass the below-128 test.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 for every group before the last and 7 for the last. With
                    // lastGroup 3, group 1 gives ~(-2) = 1, which shifts to 0, so the count is 8.
                    // Group 3 gives ~0 = -1, whose top bit is 1, so the count is 7.
                    int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks an occupied slot. The element index is
                        // group*8+slot, so group 2, slot 5 reads element 21.
                        if ((slots & 0xffL) < 128L) {
                            V.p_2 propertiesNode = (V.p_2) propertiesElements[(group << 3) + slot];
                            V.p_2 node = propertiesNode.d;
                            // Unattached nodes are skipped.
                            if (node.p_3) {
                                L.d_2 pending = null;
                                // Every a0.s_2 reached is added to targetNodes. A t0.n_2 with bit
                                // 0x400 in f is opened through its child r and the siblings linked
                                // by i. A single flagged child is followed directly, without
                                // allocating a stack. Two or more flagged children are all pushed
                                // onto pending, and the walk resumes from whatever t0.f_2.f
                                // returns for pending.
                                while (node != null) {
                                    if (node instanceof a0.s_2) {
                                        targetNodes.a((a0.s_2) node);
                                    } else if ((node.f & 0x400) != 0 && node instanceof t0.n_2) {
                                        V.p_2 child = ((t0.n_2) node).r;
                                        int found = 0;
                                        for (; child != null; child = child.i) {
                                            if ((child.f & 0x400) != 0) {
                                                if (++found == 1) {
                                                    node = child;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new L.d_2(new V.p_2[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.b(node);
                                                        node = null;
                                                    }
                                                    pending.b(child);
                                                }
                                            }
                                        }
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    node = t0.f_2.f(pending);
                                }
                                V.p_2 root = propertiesNode.d;
                                if (!root.p_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                // This second phase starts from root.i, or hands the root to
                                // t0.f_2.b when root.i is null.
                                L.d_2 branches = new L.d_2(new V.p_2[16]);
                                V.p_2 firstChild = root.i;
                                if (firstChild == null) {
                                    t0.f_2.b(branches, root);
                                } else {
                                    branches.b(firstChild);
                                }
                                while (branches.m()) {
                                    V.p_2 branch = (V.p_2) branches.o(branches.f - 1);
                                    // A branch whose g lacks bit 0x400 is not walked; it goes to
                                    // t0.f_2.b with the stack instead.
                                    if ((branch.g & 0x400) == 0) {
                                        t0.f_2.b(branches, branch);
                                        continue;
                                    }
                                    // Only the first sibling with 0x400 in f is walked. The break
                                    // then ends this sibling scan.
                                    for (; branch != null; branch = branch.i) {
                                        if ((branch.f & 0x400) != 0) {
                                            L.d_2 nested = null;
                                            while (branch != null) {
                                                if (branch instanceof a0.s_2) {
                                                    targetNodes.a((a0.s_2) branch);
                                                } else if ((branch.f & 0x400) != 0 && branch instanceof t0.n_2) {
                                                    V.p_2 child = ((t0.n_2) branch).r;
                                                    int found = 0;
                                                    for (; child != null; child = child.i) {
                                                        if ((child.f & 0x400) != 0) {
                                                            if (++found == 1) {
                                                                branch = child;
                                                            } else {
                                                                if (nested == null) {
                                                                    nested = new L.d_2(new V.p_2[16]);
                                                                }
                                                                if (branch != null) {
                                                                    nested.b(branch);
                                                                    branch = null;
                                                                }
                                                                nested.b(child);
                                                            }
                                                        }
                                                    }
                                                    if (found == 1) {
                                                        continue;
                                                    }
                                                }
                                                branch = t0.f_2.f(nested);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // This moves the next slot's marker into the low byte. The & 0xff test
                        // makes the sign fill irrelevant.
                        slots >>= 8;
                    }
                    // Only the last group has a slot count of 7, so the scan ends after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == propertiesLastGroup) {
                    break;
                }
                group++;
            }
        }
        propertiesNodes.b();
        // The properties pass must finish first, because this pass checks targetNodes for the
        // targets that pass added.
        j.C_2 eventNodes = manager.d;
        Object[] eventElements = eventNodes.b;
        long[] eventMetadata = eventNodes.a;
        int eventLastGroup = eventMetadata.length - 2;
        j.C_2 eventTargets = manager.f;
        if (eventLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = eventMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            a0.c_2 eventNode = (a0.c_2) eventElements[(group << 3) + slot];
                            V.p_2 eventModifier = (V.p_2) eventNode;
                            V.p_2 node = eventModifier.d;
                            boolean attached = node.p_3;
                            a0.r_2 inactive = a0.r_2.Inactive;
                            // An event node that is not attached is set to Inactive and is not
                            // walked.
                            if (!attached) {
                                eventNode.C(inactive);
                            } else {
                                // multipleTargets is set once a second a0.s_2 is reached.
                                // updateNow drops to 0 as soon as any reached target is in
                                // targetNodes.
                                int multipleTargets = 0;
                                int updateNow = 1;
                                a0.s_2 lastTarget = null;
                                L.d_2 pending = null;
                                while (node != null) {
                                    if (node instanceof a0.s_2) {
                                        a0.s_2 target = (a0.s_2) node;
                                        if (lastTarget != null) {
                                            multipleTargets = 1;
                                        }
                                        // A reached target that is still in targetNodes is
                                        // recorded in eventTargets. The target pass then calls
                                        // a0.d_2.A for it even if its state is unchanged, and this
                                        // event node is not updated now.
                                        if (targetNodes.c(target)) {
                                            eventTargets.a(target);
                                            updateNow = 0;
                                        }
                                        lastTarget = target;
                                    } else if ((node.f & 0x400) != 0 && node instanceof t0.n_2) {
                                        V.p_2 child = ((t0.n_2) node).r;
                                        int found = 0;
                                        for (; child != null; child = child.i) {
                                            if ((child.f & 0x400) != 0) {
                                                if (++found == 1) {
                                                    node = child;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new L.d_2(new V.p_2[16]);
                                                    }
                                                    if (node != null) {
                                                        pending.b(node);
                                                        node = null;
                                                    }
                                                    pending.b(child);
                                                }
                                            }
                                        }
                                        if (found == 1) {
                                            continue;
                                        }
                                    }
                                    node = t0.f_2.f(pending);
                                }
                                V.p_2 root = eventModifier.d;
                                if (!root.p_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                L.d_2 branches = new L.d_2(new V.p_2[16]);
                                V.p_2 firstChild = root.i;
                                if (firstChild == null) {
                                    t0.f_2.b(branches, root);
                                } else {
                                    branches.b(firstChild);
                                }
                                while (branches.m()) {
                                    V.p_2 branch = (V.p_2) branches.o(branches.f - 1);
                                    if ((branch.g & 0x400) == 0) {
                                        t0.f_2.b(branches, branch);
                                    } else {
                                        for (; branch != null; branch = branch.i) {
                                            if ((branch.f & 0x400) != 0) {
                                                L.d_2 nested = null;
                                                while (branch != null) {
                                                    if (branch instanceof a0.s_2) {
                                                        a0.s_2 target = (a0.s_2) branch;
                                                        if (lastTarget != null) {
                                                            multipleTargets = 1;
                                                        }
                                                        if (targetNodes.c(target)) {
                                                            eventTargets.a(target);
                                                            updateNow = 0;
                                                        }
                                                        lastTarget = target;
                                                    } else if ((branch.f & 0x400) != 0 && branch instanceof t0.n_2) {
                                                        V.p_2 child = ((t0.n_2) branch).r;
                                                        int found = 0;
                                                        for (; child != null; child = child.i) {
                                                            if ((child.f & 0x400) != 0) {
                                                                if (++found == 1) {
                                                                    branch = child;
                                                                } else {
                                                                    if (nested == null) {
                                                                        nested = new L.d_2(new V.p_2[16]);
                                                                    }
                                                                    if (branch != null) {
                                                                        nested.b(branch);
                                                                        branch = null;
                                                                    }
                                                                    nested.b(child);
                                                                }
                                                            }
                                                        }
                                                        if (found == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    branch = t0.f_2.f(nested);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                // With two or more targets the state comes from a0.d_2.o; with
                                // exactly one, from that target's K0; with none, it is Inactive.
                                if (updateNow != 0) {
                                    eventNode.C(multipleTargets != 0 ? a0.d_2.o(eventNode)
                                            : lastTarget != null ? lastTarget.K0() : inactive);
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == eventLastGroup) {
                    break;
                }
                group++;
            }
        }
        eventNodes.b();
        Object[] targetElements = targetNodes.b;
        long[] targetMetadata = targetNodes.a;
        int targetLastGroup = targetMetadata.length - 2;
        if (targetLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = targetMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            a0.s_2 target = (a0.s_2) targetElements[(group << 3) + slot];
                            // Detached targets are left alone. For attached ones, K0 is read
                            // before and after N0, and a0.d_2.A runs when the state changed or an
                            // event node is waiting on this target.
                            if (target.p_3) {
                                a0.r_2 previousState = target.K0();
                                target.N0();
                                if (previousState != target.K0() || eventTargets.c(target)) {
                                    a0.d_2.A(target);
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == targetLastGroup) {
                    break;
                }
                group++;
            }
        }
        // targetNodes is cleared only here, after all three passes have read it.
        targetNodes.b();
        eventTargets.b();
        manager.b.a();
        if (!propertiesNodes.g()) {
            O1.I_2.Y("Unprocessed FocusProperties nodes");
            throw null;
        }
        if (!eventNodes.g()) {
            O1.I_2.Y("Unprocessed FocusEvent nodes");
            throw null;
        }
        if (!targetNodes.g()) {
            O1.I_2.Y("Unprocessed FocusTarget nodes");
            throw null;
        }
    }

    private void notifyIfRootInactive() {
        androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) this.target;
        // owner.c.a() runs only when owner.f is Inactive; any other state does nothing.
        if (owner.f.K0() == a0.r_2.Inactive) {
            owner.c.a();
        }
    }

    // Wraps the view's content capture session; null when the view has none.
    private Object buildContentCaptureSessionViewWrapper() {
        View view = (View) this.target;
        int i = Build.VERSION.SDK_INT;
        // x0.g_2.a runs only on API 30 (R) and later; on older releases the session is read
        // without it.
        if (i >= Build.VERSION_CODES.R) {
            x0.g_2.a(view, 1);
        }
        ContentCaptureSession session = x0.f_2.a(view);
        return session == null ? null : new x0.d_2(session, view);
    }

    private void clearFocusIfNeeded() {
        u0.u_2 view = (u0.u_2) this.target;
        // isFocused covers the view itself and hasFocus also covers its descendants, so clearFocus
        // runs only when focus is somewhere in this subtree.
        if (view.isFocused() || view.hasFocus()) {
            view.clearFocus();
        }
    }

    */
}
