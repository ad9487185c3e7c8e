package ke.co.primegramx.launcher.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AuroraAccessibilityServiceTest {

    @Test
    public void limitIsReachedOnlyOnceTodaysMinutesCoverIt() {
        assertFalse(AuroraAccessibilityService.limitReached(null, 5_000_000L));
        assertFalse(AuroraAccessibilityService.limitReached(30, 29 * 60_000L));
        assertTrue(AuroraAccessibilityService.limitReached(30, 30 * 60_000L));
        assertFalse(AuroraAccessibilityService.limitReached(30, null));
    }

    @Test
    public void instanceLivesWhileConnectedAndLockScreenPerformsTheLockAction() {
        ServiceController<AuroraAccessibilityService> controller = Robolectric.buildService(AuroraAccessibilityService.class).create();
        AuroraAccessibilityService service = controller.get();
        service.onServiceConnected();
        assertSame(service, AuroraAccessibilityService.instance);

        service.lockScreen();
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).getGlobalActionsPerformed());

        controller.destroy();
        assertNull(AuroraAccessibilityService.instance);
    }
}
