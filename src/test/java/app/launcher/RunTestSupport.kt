/*
 * Shared helpers for the Robolectric run tests, each shaping a system service through its
 * Robolectric shadow so the launcher sees a chosen device state. idleUntil drives the main looper
 * while tests wait on the launcher's asynchronous work. The other helpers install launcher
 * activities, grant usage access with today's usage, serve an icon pack, describe widget
 * providers, and set a network location. Settings live in one process-wide store, so tests clear
 * them first.
 */
package app.launcher

import android.app.AppOpsManager
import android.appwidget.AppWidgetProviderInfo
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.util.Xml
import java.io.StringReader
import java.lang.reflect.Proxy
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The settings store is one per process under Robolectric, so a test that reads settings clears what others wrote. */
fun clearStoredSettings() = runBlocking<Unit> {
    SettingsStoreHolder.getSettingsStore(ApplicationProvider.getApplicationContext()).edit { it.clear() }
}

/**
 * Runs the main looper until the condition holds or 20 s pass (settings, database and PIN work run off it);
 * settle (a compose rule's waitForIdle) runs before the last check.
 */
fun idleUntil(settle: () -> Unit = {}, condition: () -> Boolean) {
    // Sets an absolute deadline 20,000 ms ahead. Each round idles the main looper, then sleeps 20
    // ms so work on other threads can finish and post back.
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // settle runs even after a timeout, and the condition is then checked once more, so a
    // condition met only after settle still passes.
    settle()
    assertTrue(condition())
}

/** Installs the launcher activity "<pkg>.Main" for [user] through Robolectric's LauncherApps; [setUp] may change its ActivityInfo (label, category). */
fun installLauncherApp(pkg: String, user: UserHandle = Process.myUserHandle(), setUp: ActivityInfo.() -> Unit = {}) {
    val context: Context = ApplicationProvider.getApplicationContext()
    // The component is <pkg>.Main, which the tests rely on for keys like com.note/.Main#0 and for
    // shortcuts and appfilter entries that name com.note.Main.
    val info = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = ApplicationInfo().apply { packageName = pkg } }.apply(setUp)
    // LauncherActivityInfo is built by reflection from a LauncherActivityInfoInternal. The
    // incremental state marks the app as not loading, at progress 1.
    shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(user,
        ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(info, IncrementalStatesInfo(false, 1f, 0L), user))))
}

/** Sets this app's usage access to [access] and gives [pkg] [minutes] of foreground time today through Robolectric's UsageStatsManager. */
fun addTodaysUsage(pkg: String, minutes: Long, access: Int = AppOpsManager.MODE_ALLOWED) {
    val context: Context = ApplicationProvider.getApplicationContext()
    // Usage stats reads depend on this app op for this uid and package; passing another mode lets
    // a test see access denied.
    shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, access)
    val now = System.currentTimeMillis()
    // One INTERVAL_BEST bucket spanning the last second holds the whole foreground time, e.g. 40
    // minutes as 2,400,000 ms.
    shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
        UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 1000).setLastTimeStamp(now)
            .setTotalTimeInForeground(minutes * 60_000L).build())
}

/** An icon pack's resources: an appfilter.xml that maps each of [components] to a drawable of its own, a plain square in its own hue (red first). */
class IconPackResources(base: Resources, private val components: () -> List<ComponentName>) : Resources(base.assets, base.displayMetrics, base.configuration) {
    /**
     * appfilter resolves to id 1 and iconN to N + 2, e.g. icon0 to 2, so icon ids never clash with
     * appfilter; any other name gives 0, the not-found id.
     */
    override fun getIdentifier(name: String, defType: String, defPackage: String) = if (name == "appfilter") 1 else name.removePrefix("icon").toIntOrNull()?.plus(2) ?: 0

    override fun getXml(id: Int): XmlResourceParser {
        val parser = Xml.newPullParser()
        // The XML is rebuilt from components on every call, so a test may change the list after
        // handing over the resources.
        val items = components().mapIndexed { i, c -> """<item component="ComponentInfo{${c.flattenToString()}}" drawable="icon$i"/>""" }
        parser.setInput(StringReader("<resources>${items.joinToString("")}</resources>"))
        // The pull parser is not an XmlResourceParser, so a proxy passes each call through to it
        // and turns close into a no-op.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
            if (method.name == "close") null else method.invoke(parser, *(args ?: emptyArray()))
        } as XmlResourceParser
    }

    /**
     * The hue steps 67 degrees per icon from red: icon0 gets 0, icon1 67, icon2 134, wrapping at
     * 360.
     */
    override fun getDrawable(id: Int, theme: Theme?): Drawable = ColorDrawable(Color.HSVToColor(floatArrayOf((id - 2) * 67f % 360, 1f, 1f)))
}

/** An app-widget provider of this app named [label], with a configure screen when [setup]. */
fun widgetProvider(label: String, setup: Boolean = false) = AppWidgetProviderInfo().apply {
    val app: Context = ApplicationProvider.getApplicationContext()
    provider = ComponentName(app.packageName, "widgets.${label.replace(" ", "")}")
    providerInfo = ActivityInfo().apply { packageName = app.packageName; name = provider.className; nonLocalizedLabel = label; applicationInfo = app.applicationInfo }
    if (setup) configure = ComponentName(app.packageName, provider.className + "Setup")
}

/** The device stands at [lat], [lon]: its network location provider is on and knows that fix. */
fun setNetworkLocation(lat: Double, lon: Double) {
    val context: Context = ApplicationProvider.getApplicationContext()
    shadowOf(context.getSystemService(LocationManager::class.java)).apply {
        // Enables the network provider and gives it a fix stamped with the current time.
        setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
    }
}
