/*
 * Robolectric tests of AppCategoryMapper, which run there because AppInfo needs a ComponentName
 * and the process's UserHandle. One test checks that a user's folder choice changes only the
 * category of the matching app and passes other apps through as the same instances. The other
 * checks that a mapper built with 1 as its last argument just pairs its two input lists.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.os.Process;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCategoryMapperTest {

    /**
     * Every test app gets the key "<pkg>/.Main#0", so maps keyed by AppInfo.key can address it.
     */
    private static AppInfo app(String pkg, AppCategory category) {
        return new AppInfo(pkg + "/.Main#0", pkg, new ComponentName(pkg, pkg + ".Main"),
                Process.myUserHandle(), false, category, 1);
    }

    @Test
    public void usersFolderChoiceReplacesOnlyTheCategory() {
        AppInfo mail = app("com.mail", AppCategory.Other);
        AppInfo game = app("com.game", AppCategory.Games);
        List<AppInfo> result = (List<AppInfo>) new AppCategoryMapper(3, null, 0)
                .invoke(Arrays.asList(mail, game), Collections.singletonMap(mail.key, AppCategory.Work), null);
        assertEquals(2, result.size());
        assertEquals(AppCategory.Work, result.get(0).category);
        assertEquals(mail.label, result.get(0).label);
        assertEquals(mail.revision, result.get(0).revision);
        // An app with no folder choice must come back as the very same object, not a copy.
        assertSame(game, result.get(1));
    }

    @Test
    public void otherKindPairsTheTwoLists() {
        List<AppInfo> apps = Collections.singletonList(app("com.a", AppCategory.Media));
        List<String> extra = Collections.singletonList("x");
        assertEquals(new Pair<>(apps, extra), new AppCategoryMapper(3, null, 1).invoke(apps, extra, null));
    }
}
