/*
 * Holds one of several behaviours in a single class, picked by the type number given at
 * construction, with each behaviour reading its state from the shared primary and secondary slots
 * by casting them. Word-boundary lookups in text use a TextPaint for type 5 and a BreakIterator
 * for the other types. Flow collection dispatches on type. Type 4 chains a type 20 holder, which
 * routes errors from the settings store data, inside a type 3 holder, and then drops repeated
 * values. Other behaviours build gradient stops, report regex match ranges, print inset bounds and
 * load an icon pack's appfilter, while the companion turns stored Preferences into a
 * LauncherSettings value.
 */
package app.core


import app.launcher.GestureBinding
import app.launcher.ActionType
import app.launcher.AppCategory
import app.launcher.SettingsMapCollector
import app.launcher.SettingsReadFallback
import app.launcher.DefaultGestures
import app.launcher.LabelColor
import app.launcher.Gesture
import app.launcher.LauncherSettings
import app.launcher.Place
import app.launcher.Look
import app.launcher.ThemeMode
import app.launcher.SettingsKeys
import app.launcher.SettingsStoreHolder
import app.launcher.IconShape

import app.launcher.data.IconPackData
import androidx.core.graphics.Insets
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.saveable.SaverScope

import text.segments.BoundaryProvider

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.view.View
import android.view.inputmethod.InputMethodManager

import java.io.IOException
import java.text.BreakIterator
import java.util.regex.Matcher

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Multi-purpose holder whose behaviour is selected by [type]; [primary] and [secondary]
 * carry the state used by the selected variant.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchHolder : Flow<Any?>, BoundaryProvider {
    /**
     * Fixed at construction, unlike the public primary and secondary fields, so every method
     * recasts those fields on each call and fails with a cast exception when they do not hold what
     * the current type expects.
     */
    public val type: Int
    @JvmField public var primary: Any? = null
    @JvmField public var secondary: Any? = null

    /** The Context of types 2, 4 and 11, read by IconPackScanner. */
    @JvmField public var context: Any? = null

    /** The icon pack IconLoader loaded last (only one is held at a time). */
    @JvmField public var loadedPack: Any? = null

    /** The settings flow of type 4 (kept in secondary). */
    public val flow: Flow<LauncherSettings>
        get() = secondary as Flow<LauncherSettings>

    /**
     * Stores both slots unchanged; the Context constructor uses it to build the type 20 holder
     * (data flow plus fallback) and the type 3 holder (inner holder plus this holder).
     */
    public constructor(primary: Any?, type: Int, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Every branch stores the Context in primary as well as in context, so loadIconPack works for
     * types 2, 4, 11 and any other type built here.
     */
    public constructor(
        context: Context,
        type: Int,
    ) {
        this.type = type
        this.context = context
        when (type) {
            4 -> {
                this.primary = context
                // Type 20 collects the store's data and passes any upstream error to a
                // SettingsReadFallback; type 3 then routes each value through a
                // SettingsMapCollector that is given this holder, and distinctUntilChanged drops a
                // value equal to the one just before it.
                val data = SettingsStoreHolder.getSettingsStore(context).data
                val fallback = SettingsReadFallback(3, null)
                val caught = SwitchHolder(data, 20, fallback)
                this.secondary = SwitchHolder(caught, 3, this).distinctUntilChanged()
            }
            11 -> {
                this.primary = context
                // On API 33 (TIRAMISU) and later, secondary holds the three media permissions; on
                // earlier releases it holds only the single external storage permission.
                this.secondary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_AUDIO",
                    )
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                }
            }
            else -> {
                this.primary = context
            }
        }
    }

    /**
     * Type 0 for a window's decor view; the InputMethodManager is only looked up on the first
     * inputMethodManager() call, and LazyThreadSafetyMode.NONE adds no locking, so that first read
     * should happen on one thread.
     */
    public constructor(decorView: View) {
        this.type = 0
        this.primary = decorView
        this.secondary = lazy(LazyThreadSafetyMode.NONE) { decorView.context.getSystemService(InputMethodManager::class.java) }
    }

    /**
     * Type 19: collect runs action with the collector as its argument before any upstream value is
     * passed on.
     */
    public constructor(
        action: Function2<Any?, Any?, Any?>,
        upstream: Flow<Any?>,
    ) {
        this.type = 19
        this.primary = action
        this.secondary = upstream
    }

    /**
     * Type 24: transform is called as a suspend function of one argument per flow, so flows.size
     * must agree with the arity of the function passed.
     */
    public constructor(
        flows: Array<Flow<Any?>>,
        transform: Function3<Any?, Any?, Any?, Any?>,
    ) {
        this.type = 24
        this.primary = flows
        this.secondary = transform
    }

    /**
     * Type 10 leaves both slots null; any other type gets two empty LinkedHashMaps, which keep
     * entries in insertion order.
     */
    public constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> Unit
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Type 13 gradient stops: colors and offsets are copied into parallel arrays, so offsets must
     * be at least as long as colors and hold only Floats, while colors must hold only Ints.
     */
    public constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        this.type = 13
        val size = colors.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (index in 0 until size) {
            (primary as IntArray)[index] = colors[index] as Int
            (secondary as FloatArray)[index] = offsets[index] as Float
        }
    }

    /**
     * Two colors become stops at 0 and 1, the start and end of the gradient.
     */
    public constructor(first: Int, second: Int) {
        this.type = 13
        this.primary = intArrayOf(first, second)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors are spaced evenly, with the middle one at 0.5.
     */
    public constructor(first: Int, second: Int, third: Int) {
        this.type = 13
        this.primary = intArrayOf(first, second, third)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Type 16 keeps a matcher together with the input it was run on; range() reads the matcher's
     * current match.
     */
    public constructor(matcher: Matcher, input: String) {
        this.type = 16
        this.primary = matcher
        this.secondary = input
    }

    /**
     * primary must be a two-argument function of scope and value; its result is returned
     * unchanged.
     */
    public fun apply(scope: SaverScope, value: Any?): Any? {
        return (primary as Function2<SaverScope, Any?, Any?>).invoke(scope, value)
    }

    public override fun findPreviousStart(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            // Type 5 asks the paint for cursor positions over the whole text, left to right.
            return (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                Paint.CURSOR_BEFORE,
            )
        }
        // Steps back one boundary at a time, skipping boundaries that sit on whitespace. If the
        // iterator's boundaries for "ab  cd" are 0, 2, 4 and 6, position 4 gives preceding 2 (a
        // space) and then 0 ('a'), so the result is 0. The iterator must already be set to the
        // same text as primary.
        var offset: Int = position
        do {
            val iterator = secondary as BreakIterator
            offset = iterator.preceding(offset)
            // No earlier boundary is left, so there is no previous start.
            if (offset == BreakIterator.DONE) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset]))
        return offset
    }

    /**
     * Type 5 asks the paint for the next cursor position after position over the whole text, left
     * to right.
     */
    public override fun findNextEnd(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            return (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                Paint.CURSOR_AFTER,
            )
        }
        // Steps forward until the character before the boundary is not whitespace. With boundaries
        // 0, 2, 4 and 6 in "ab  cd", position 2 gives 4 (text[3] is a space) and then 6 (text[5]
        // is 'd'), so the result is 6.
        var offset: Int = position
        do {
            val iterator = secondary as BreakIterator
            offset = iterator.following(offset)
            if (offset == BreakIterator.DONE) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    public override fun findNextStart(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            // A cursor only counts as a start if a later cursor exists after it, so the end of the
            // text is never returned.
            val cursor = (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                Paint.CURSOR_AFTER,
            )
            if (cursor == -1) {
                return -1
            }
            return if ((secondary as TextPaint).getTextRunCursor(
                    text,
                    0,
                    text.length,
                    false,
                    cursor,
                    Paint.CURSOR_AFTER,
                ) == -1) {
                -1
            } else {
                cursor
            }
        }
        // Skips boundaries that sit on whitespace and never returns text.length. With boundaries
        // 0, 2, 4 and 6 in "ab  cd", position 0 gives 2 (a space) and then 4 ('c'), so the result
        // is 4; position 4 reaches 6, which is the length, so the result is -1.
        var offset: Int = position
        while (true) {
            val iterator = secondary as BreakIterator
            offset = iterator.following(offset)
            if (offset == BreakIterator.DONE) {
                break
            }
            val text = primary as CharSequence
            if (offset == text.length) {
                break
            }
            if (!Character.isWhitespace(text[offset])) {
                return offset
            }
        }
        return -1
    }

    public override fun findPreviousEnd(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            // A cursor only counts as an end if an earlier cursor exists before it, so offset 0 is
            // never returned.
            val cursor = (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                Paint.CURSOR_BEFORE,
            )
            if (cursor == -1) {
                return -1
            }
            return if ((secondary as TextPaint).getTextRunCursor(
                    text,
                    0,
                    text.length,
                    false,
                    cursor,
                    Paint.CURSOR_BEFORE,
                ) == -1) {
                -1
            } else {
                cursor
            }
        }
        // Steps back until the character before the boundary is not whitespace, and treats 0 as no
        // end. With boundaries 0, 2, 4 and 6 in "ab  cd", position 6 gives 4 (text[3] is a space)
        // and then 2 (text[1] is 'b'), so the result is 2; position 2 gives 0, so the result is
        // -1.
        var value: Int = position
        do {
            val iterator = secondary as BreakIterator
            value = iterator.preceding(value)
            if (value == BreakIterator.DONE || value == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[value - 1]))
        return value
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // Types other than 3, 19 and 20 all fall to the combine branch, which expects the type 24
        // layout.
        when (type) {
            3 -> {
                // The type 3 holder kept in secondary is passed to the wrapping collector, and
                // primary is the inner holder whose values that collector receives.
                val wrapped = SettingsMapCollector(collector, 0, secondary as SwitchHolder)
                (primary as SwitchHolder).collect(wrapped)
            }
            19 -> {
                // Runs the start action on a safe collector before collecting the upstream flow.
                (secondary as Flow<Any?>).onStart { (primary as suspend (FlowCollector<Any?>) -> Any?).invoke(this) }.collect(collector)
            }
            20 -> {
                // Values pass straight through to collector. The catch operator only sees
                // exceptions thrown upstream, not ones thrown by collector, and once it has caught
                // one, collection has already stopped, so the fallback can still emit through the
                // same collector.
                val error = catchFrom(primary as Flow<Any?>, collector)
                if (error != null) {
                    (secondary as SettingsReadFallback).handle(collector, error)
                }
            }
            else -> collector.emitAll(combine((primary as Array<Flow<Any?>>).asList()) { transform(it) })
        }
    }

    /** Collects upstream into collector and returns what upstream threw, as the catch operator sees it. */
    private suspend fun catchFrom(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        // Stays null when upstream completes normally; the catch block records the error instead
        // of rethrowing it.
        var error: Throwable? = null
        upstream.catch { error = it }.collect(collector)
        return error
    }

    /** Calls the combine transform of type 24, a suspend function of one argument per flow. */
    private suspend fun transform(values: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        when (values.size) {
            2 -> (secondary as Function3<Any?, Any?, Any?, Any?>).invoke(values[0], values[1], cont)
            3 -> (secondary as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], cont)
            else -> (secondary as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], values[3], cont)
        }
    }

    /**
     * Valid only for type 0; the first call does the system service lookup, and later calls reuse
     * the stored result.
     */
    public fun inputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    public override fun toString(): String {
        return when (type) {
            // Type 15 prints its two insets as lower and upper bounds; every other type uses the
            // default Object text.
            15 -> "Bounds{lower=" + (primary as Insets?) + " upper=" + (secondary as Insets?) + "}"
            else -> super.toString()
        }
    }

    public fun range(): IntRange {
        val matcher = primary as Matcher
        // The end is exclusive, so a match of "cd" in "ab cd" (start 3, end 5) gives 3..4.
        // Matcher.start throws if no match has succeeded.
        return matcher.start() until matcher.end()
    }

    @Throws(Exception::class)
    public fun loadIconPack(packageName: String): IconPackData {
        // getResourcesForApplication throws when packageName is not installed; @Throws(Exception)
        // lets that reach callers.
        val resources = (primary as Context).packageManager.getResourcesForApplication(packageName)
        val appfilterIcons = HashMap<String, String>()
        val identifier = resources.getIdentifier("appfilter", "xml", packageName)
        // An identifier of 0 means the pack has no compiled res/xml/appfilter, so the raw
        // assets/appfilter.xml is parsed instead. When that file is missing too, open throws
        // IOException.
        if (identifier != 0) {
            // use closes the resource parser, and below it the asset stream, even when parsing
            // throws.
            resources.getXml(identifier).use {
                readAppFilterItems(it, appfilterIcons)
            }
        } else {
            resources.assets.open("appfilter.xml").use { stream ->
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                parser.setInput(stream, null)
                readAppFilterItems(parser, appfilterIcons)
            }
        }
        return IconPackData(packageName, resources, appfilterIcons)
    }

    public companion object {
        @JvmStatic
        public fun readSettings(holder: SwitchHolder, preferences: Preferences): LauncherSettings {
            val defaults = LauncherSettings()
            val gestureEntries = preferences.get(SettingsKeys.gesturesKey) as Set<String>? ?: emptySet()
            val gesturePairs = ArrayList<Pair<Gesture, GestureBinding>>()
            for (entry in gestureEntries) {
                // Entries have the form event=action[=argument].
                val parts = entry.split("=", limit = 3)
                val event = Gesture.entries.firstOrNull { it.name == parts[0] }
                val pair = if (event != null) {
                    val action = ActionType.entries.firstOrNull { it.name == parts.getOrNull(1) }
                    if (action != null) {
                        val argument = if (2 < parts.size) parts[2] else ""
                        Pair(event, GestureBinding(action, argument))
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (pair != null) {
                    gesturePairs.add(pair)
                }
            }
            // When one event appears in several entries, toMap keeps the last one in the set's
            // iteration order.
            val gestureMap = gesturePairs.toMap()

            val categoryEntries = preferences.get(SettingsKeys.folderChoicesKey) as Set<String>? ?: emptySet()
            val categoryPairs = ArrayList<Pair<String, AppCategory>>()
            for (entry in categoryEntries) {
                // Without '=', substringAfterLast returns the whole entry. The key is the text
                // before the first '=', and the category is the text after the last '='.
                val category = AppCategory.entries.firstOrNull { it.name == entry.substringAfterLast('=', entry) }
                val pair = if (category != null) Pair(entry.substringBefore('='), category) else null
                if (pair != null) {
                    categoryPairs.add(pair)
                }
            }
            val categoryMap = categoryPairs.toMap()

            // Stored as latitude|longitude|name.
            val placeValue = preferences.get(SettingsKeys.placeKey) as String?
            val place = if (placeValue != null) {
                // "12.5|-3.25|Home" becomes Place("Home", 12.5, -3.25); limit 3 lets the name
                // contain '|', and either coordinate failing to parse leaves place null.
                val parts = placeValue.split("|", limit = 3)
                val latitude = parts.getOrNull(0)?.toDoubleOrNull()
                val longitude = parts.getOrNull(1)?.toDoubleOrNull()
                if (latitude != null && longitude != null) {
                    val name = if (2 < parts.size) parts[2] else ""
                    Place(name, latitude, longitude)
                } else {
                    null
                }
            } else {
                null
            }

            val themeName = preferences.get(SettingsKeys.themeKey) as String?
            val theme = ThemeMode.values().firstOrNull { it.name == themeName } ?: defaults.theme
            val autoSunset = preferences.get(SettingsKeys.autoSunsetKey) as Boolean? ?: defaults.autoSunset
            val materialYou = preferences.get(SettingsKeys.materialYouKey) as Boolean? ?: defaults.materialYou
            val iconPack = preferences.get(SettingsKeys.iconPackKey) as String? ?: defaults.iconPack
            val iconShapeName = preferences.get(SettingsKeys.iconShapeKey) as String?
            val iconShape = IconShape.values().firstOrNull { it.name == iconShapeName } ?: defaults.iconShape
            val lookName = preferences.get(SettingsKeys.lookKey) as String?
            val look = Look.values().firstOrNull { it.name == lookName } ?: defaults.look
            // Clamps a stored value that lies outside iconSizeRange to the nearest bound.
            val iconSize = (
                preferences.get(SettingsKeys.iconSizeKey) as Int? ?: defaults.iconSize
            ).coerceIn(LauncherSettings.iconSizeRange)
            val labelColorName = preferences.get(SettingsKeys.labelColorKey) as String?
            val labelColor = LabelColor.values().firstOrNull { it.name == labelColorName } ?: defaults.labelColor
            val showLabels = preferences.get(SettingsKeys.showLabelsKey) as Boolean? ?: defaults.showLabels
            // Stored bindings replace the default binding for the same gesture; gestures not
            // stored keep their defaults.
            val gestures = (DefaultGestures.defaultGestures as Map<Gesture, GestureBinding>) + gestureMap
            val hiddenApps = preferences.get(SettingsKeys.hiddenAppsKey) as Set<String>? ?: emptySet()
            val pinHash = preferences.get(SettingsKeys.pinHashKey) as String? ?: defaults.pinHash
            val biometricUnlock = preferences.get(SettingsKeys.biometricUnlockKey) as Boolean? ?: defaults.biometricUnlock
            val focusMode = preferences.get(SettingsKeys.focusModeKey) as Boolean? ?: defaults.focusMode
            val showWidgets = preferences.get(SettingsKeys.showWidgetsKey) as Boolean? ?: defaults.showWidgets
            val widgetHeight = (
                preferences.get(SettingsKeys.widgetHeightKey) as Int? ?: defaults.widgetHeight
            ).coerceIn(LauncherSettings.widgetHeightRange)
            // "3,,7,x" yields [3, 7]; an empty string yields an empty list, because its single
            // empty part does not parse.
            val widgetText = preferences.get(SettingsKeys.appWidgetsKey) as String? ?: ""
            val widgetIds = ArrayList<Int>()
            for (part in widgetText.split(",")) {
                val id = part.toIntOrNull()
                if (id != null) {
                    widgetIds.add(id)
                }
            }
            val usageHintDismissed = preferences.get(SettingsKeys.usageHintDismissedKey) as Boolean? ?: defaults.usageHintDismissed
            // Arguments are passed by position, so their order must match the LauncherSettings
            // constructor.
            return LauncherSettings(
                theme,
                autoSunset,
                materialYou,
                iconPack,
                iconShape,
                look,
                iconSize,
                labelColor,
                showLabels,
                gestures,
                hiddenApps,
                pinHash,
                biometricUnlock,
                categoryMap,
                focusMode,
                showWidgets,
                widgetHeight,
                widgetIds,
                place,
                usageHintDismissed,
            )
        }

        /**
         * Collects component-to-drawable entries of an icon pack's appfilter into [map].
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        public fun readAppFilterItems(parser: XmlPullParser, map: HashMap<String, String>) {
            // Starts from the parser's current event, so the parser must be positioned at the
            // start of the document, and it reads until END_DOCUMENT.
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    var component = parser.getAttributeValue(null, "component")
                    val drawable = parser.getAttributeValue(null, "drawable")
                    // An item is skipped unless it has both attributes and a component that starts
                    // with "ComponentInfo{".
                    if (component != null && drawable != null && component.startsWith("ComponentInfo{")) {
                        if (component.startsWith("ComponentInfo{")) {
                            // Drops the 14-character "ComponentInfo{" prefix.
                            component = component.substring(14)
                        }
                        if (component.endsWith("}")) {
                            component = component.substring(0, component.length - 1)
                        }
                        // "ComponentInfo{com.a/.Main}" becomes package "com.a" and class
                        // "com.a.Main", because a leading '.' is resolved against the package. A
                        // component without '/' gets an empty class name.
                        val packageName = component.substringBefore('/')
                        var className = component.substringAfter('/', "")
                        if (className.startsWith(".")) {
                            className = packageName + className
                        }
                        // putIfAbsent keeps the first drawable listed for a component and ignores
                        // later duplicates.
                        map.putIfAbsent("$packageName/$className", drawable)
                    }
                }
                eventType = parser.next()
            }
        }
    }
}
