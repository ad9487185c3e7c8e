/*
 * Robolectric tests for ActivityLauncher.canOpen against the shadow package manager. In the first
 * test, one activity registers a VIEW filter for https. canOpen must return true, and the intent
 * it started must carry FLAG_ACTIVITY_NEW_TASK. In the second test, nothing handles the action, so
 * canOpen must return false. Both tests turn on checkActivities so that the shadow application
 * throws on an intent no activity resolves; without it every start would succeed and the false
 * case could not occur.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void startsAResolvableIntentInANewTask() {
        Application app = ApplicationProvider.getApplicationContext();
        // With activity checking on, starting an unresolvable intent throws
        // ActivityNotFoundException instead of being recorded as started.
        shadowOf(app).checkActivities(true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        // Implicit intents passed to startActivity are matched as if they had CATEGORY_DEFAULT, so
        // without this category the filter would not match and canOpen would return false.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.browser", "com.browser.Main"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.browser", "com.browser.Main"), filter);

        assertTrue(new ActivityLauncher(app).canOpen(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org"))));
        Intent started = shadowOf(app).getNextStartedActivity();
        // The mask isolates the one flag, so other flags set on the started intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void reportsFalseWhenNoActivityHandlesTheIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);

        // No component is registered for this action, so resolution fails and canOpen must report
        // false.
        assertFalse(new ActivityLauncher(app).canOpen(new Intent("com.nowhere.NO_SUCH_ACTION")));
    }
}
