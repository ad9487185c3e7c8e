/*
 * Checks the accessibility service under Robolectric: the limit rule on its own, the static
 * instance tied to connect and destroy with lock screen mapped to the lock global action, and the
 * full path where a window event for an app over its limit sends the user home. The last test
 * stores usage stats and a limit row before connecting, then polls, since the check completes
 * after onAccessibilityEvent returns.
 */
package ke.co.primegramx.launcher.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.usage.UsageStatsManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.test.core.app.ApplicationProvider;

import app.launcher.data.AppLimitEntity;
import app.launcher.data.DatabaseCallable;
import ke.co.primegramx.launcher.AuroraApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AuroraAccessibilityServiceTest {

    @Test
    public void limitIsReachedOnlyOnceTodaysMinutesCoverIt() {
        // No limit is never reached, however long the use; missing usage never reaches one either.
        assertFalse(AuroraAccessibilityService.limitReached(null, 5_000_000L));
        // The bound is inclusive: with a limit of 30, 29 minutes (1,740,000 ms) falls short and
        // exactly 30 minutes (1,800,000 ms) reaches it.
        assertFalse(AuroraAccessibilityService.limitReached(30, 29 * 60_000L));
        assertTrue(AuroraAccessibilityService.limitReached(30, 30 * 60_000L));
        assertFalse(AuroraAccessibilityService.limitReached(30, null));
    }

    @Test
    public void instanceLivesWhileConnectedAndLockScreenPerformsTheLockAction() {
        ServiceController<AuroraAccessibilityService> controller = Robolectric.buildService(AuroraAccessibilityService.class).create();
        AuroraAccessibilityService service = controller.get();
        // create runs only onCreate, so the connection callback is called directly; it is what
        // sets instance.
        service.onServiceConnected();
        assertSame(service, AuroraAccessibilityService.instance);

        service.lockScreen();
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).getGlobalActionsPerformed());

        // Destroying the service clears instance again.
        controller.destroy();
        assertNull(AuroraAccessibilityService.instance);
    }

    @Test
    public void anAppPastItsLimitComingToTheFrontSendsTheUserHome() throws Exception {
        AuroraApp app = ApplicationProvider.getApplicationContext();
        long now = System.currentTimeMillis();
        // Forty minutes in the foreground within the last second, above the 30 stored for com.game
        // below.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName("com.game").setFirstTimeStamp(now - 1000).setLastTimeStamp(now)
                        .setTotalTimeInForeground(40 * 60_000L).build());
        ExecutorService io = Executors.newSingleThreadExecutor();
        // The row is written on a separate thread and get() waits for it, so it is stored before
        // the service connects.
        io.submit(new DatabaseCallable(app.container().getDatabase().appLimitDao(), 3, new AppLimitEntity("com.game", 30))).get();
        io.shutdown();
        ServiceController<AuroraAccessibilityService> controller = Robolectric.buildService(AuroraAccessibilityService.class).create();
        AuroraAccessibilityService service = controller.get();
        service.onServiceConnected();

        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.game");
        service.onAccessibilityEvent(event);
        // Polls up to 500 times at 20 ms, ten seconds in all, until the first global action
        // appears; the assertion then demands exactly one, HOME.
        for (int i = 0; i < 500 && shadowOf(service).getGlobalActionsPerformed().isEmpty(); i++) Thread.sleep(20);
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());
        controller.destroy();
    }
}
