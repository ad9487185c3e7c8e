/*
 * Checks that ScreenTimeTracker.hasAccess follows the usage stats app-op for the app's own uid and
 * package on the shadow AppOpsManager. The mode is set to ignored and then to allowed, and
 * hasAccess must follow each change without making a new tracker.
 */
package app.screentime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTimeTrackerTest {

    @Test
    public void hasAccessFollowsTheUsageStatsAppOp() {
        Application app = ApplicationProvider.getApplicationContext();
        ScreenTimeTracker tracker = new ScreenTimeTracker(app);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);

        // The mode is set for this process's uid and the app's package, the pair whose mode
        // hasAccess reads.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(tracker.hasAccess());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The same tracker now reports access, so it reads the mode on each call instead of once
        // at creation.
        assertTrue(tracker.hasAccess());
    }
}
