/*
 * Keeps the launcher's app list current. Each request queued by signal makes AppListLoader walk
 * every user profile and collect launchable activities from other packages. Each activity gets a
 * key, a category and a revision, and one sorted list is then published to the manager's state
 * flow. The loader runs until the change channel closes, so it belongs in a long-lived coroutine.
 */
package app.launcher

import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import app.launcher.actions.MultiLambda
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/** Sends one refresh request to the app list loader; a full conflated channel keeps the pending one. */
fun signal(channel: Channel<Any?>) {
    // trySend never suspends and its result is ignored, so a send to a closed channel is dropped
    // silently.
    channel.trySend(Unit)
}

/**
 * Implementing the suspend function type lets an instance serve directly as a coroutine body;
 * invoke ignores the scope.
 */
class AppListLoader(val manager: AppListManager, unused: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Rebuilds the app list each time a refresh request arrives
        for (request in manager.changes as Channel<Any?>) {
            val mutableState = manager.state as kotlinx.coroutines.flow.MutableStateFlow<List<AppInfo>>
            val collator = Collator.getInstance()
            val userManager = manager.userManager
            val profiles = userManager.getUserProfiles()
            val result = ArrayList<AppInfo>()
            val profileIterator = profiles.iterator()
            while (profileIterator.hasNext()) {
                val user = profileIterator.next()
                // The profile serial goes into each key, so the same activity installed in two
                // profiles yields two distinct entries.
                val userSerial = userManager.getSerialNumberForUser(user)
                // A failing lookup for one profile yields no entries for it instead of aborting
                // the whole rebuild.
                val rawActivities = try {
                    manager.launcherApps.getActivityList(null, user).toList()
                } catch (t: Throwable) {
                    emptyList<LauncherActivityInfo>()
                }
                val filteredActivities = ArrayList<LauncherActivityInfo>()
                for (act in rawActivities) {
                    if (act.componentName.packageName != manager.packageName) {
                        filteredActivities.add(act)
                    }
                }
                val entries = ArrayList<AppInfo>(filteredActivities.size)
                val actIterator = filteredActivities.iterator()
                while (actIterator.hasNext()) {
                    val activityInfo = actIterator.next()
                    val appInfo = activityInfo.applicationInfo
                    val label = activityInfo.label.toString()
                    val packageName = activityInfo.componentName.packageName
                    // A main activity of com.example in profile serial 10 gets the key
                    // com.example/com.example.Main#10.
                    val key = "${activityInfo.componentName.flattenToString()}#$userSerial"
                    val component = activityInfo.componentName
                    val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    val category = appInfo.category
                    @Suppress("DEPRECATION")
                    val isGame = (appInfo.flags and ApplicationInfo.FLAG_IS_GAME) != 0

                    // Package rules match the exact package or any of its sub-packages
                    var matchedCategory: AppCategory? = null
                    // The first matching rule wins; a rule for com.bank matches com.bank.app
                    // through the dot prefix but not com.banking.
                    customLoop@ for (item in CategoryRules.packageRules) {
                        val cat = item.first as AppCategory
                        val packages = item.second as List<String>
                        for (p in packages) {
                            if (packageName == p || packageName.startsWith("$p.")) {
                                matchedCategory = cat
                                break@customLoop
                            }
                        }
                    }

                    // Precedence is package rule, then the game flag or category, then finance
                    // keywords, then platform category, then the remaining keyword rules, else
                    // Other.
                    val resolvedCategory: AppCategory = matchedCategory
                        ?: if (isGame || category == ApplicationInfo.CATEGORY_GAME) {
                            AppCategory.Games
                        } else {
                            val matchLabel = "$packageName ${label.lowercase()}"
                            val catPairs = CategoryRules.keywordRules
                            // The first keyword rule holds the finance keywords
                            val financeKeywords = catPairs.first().second as Iterable<String>
                            if (financeKeywords.any { matchLabel.contains(it) }) {
                                AppCategory.Finance
                            } else when (category) {
                                ApplicationInfo.CATEGORY_AUDIO -> AppCategory.Media
                                ApplicationInfo.CATEGORY_VIDEO -> AppCategory.Media
                                ApplicationInfo.CATEGORY_IMAGE -> AppCategory.Media
                                ApplicationInfo.CATEGORY_SOCIAL -> AppCategory.Social
                                ApplicationInfo.CATEGORY_PRODUCTIVITY -> AppCategory.Work
                                else -> {
                                    var found: AppCategory? = null
                                    // Keywords are matched against the package name as given and
                                    // the lowercased label.
                                    for (pair in catPairs.drop(1)) {
                                        val keywords = pair.second as List<String>
                                        if (keywords.any { matchLabel.contains(it) }) {
                                            found = pair.first as AppCategory?
                                            break
                                        }
                                    }
                                    found ?: AppCategory.Other
                                }
                            }
                        }

                    val revision = (manager.packageCounts[packageName] ?: 0) as Int
                    val item = AppInfo(key, label, component, user, isSystem, resolvedCategory, revision)
                    entries.add(item)
                }
                result.addAll(entries)
            }
            // The sort runs once over all profiles, through a comparator built around the
            // default-locale Collator.
            val finalSorted = result.sortedWith(ComparatorAdapter(0, MultiLambda(1, collator)))
            // The state is replaced in one assignment, so collectors never see a partly built
            // list.
            mutableState.value = finalSorted
        }
    }
}
