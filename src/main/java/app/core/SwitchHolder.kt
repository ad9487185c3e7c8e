package app.core

import app.shared.ArgBoundAction
import app.shared.ListenerRef
import app.shared.OwnerAction

import app.launcher.ActionEvent
import app.launcher.ActionType
import app.launcher.AppCategory
import app.launcher.CombineHandler
import app.launcher.ContinuationWrapper
import app.launcher.DeferredTask
import app.launcher.DefaultGestures
import app.launcher.ElementFlag
import app.launcher.GestureAction
import app.launcher.LauncherSettings
import app.launcher.ModeFactory
import app.launcher.Place
import app.launcher.PriorityLevel
import app.launcher.ScaleMode
import app.launcher.SettingsKeys
import app.launcher.SettingsStoreHolder
import app.launcher.SortOrder

import O1.I_2
import Q1.m_2

import collectors.ForwardCollector
import compose.state.StateFactory
import compose.state.StatePolicies
import compose.state.ValueState
import emoji.EmojiCallback
import emoji.GlyphRasterizer
import emoji.GlyphSpan
import emoji.SpannableBox
import flowinternal.AbortFlowException
import flowinternal.ChannelBackedFlow
import flowinternal.CombineSupport
import flowinternal.SafeFlowCollector
import flowops.CombineStep
import flowops.FlowOperators
import flowops.ValueTransform
import fontrequest.CallbackExecutor
import fontrequest.FailureTask
import fontrequest.FontResult
import fontrequest.SuccessTask
import fonts.FontSpec
import handlers.HandlerStep
import iconpack.IconPack
import input.EditBuffer
import input.EditCommand
import input.TextValue
import insets.InsetsValue
import measure.MeasureRule
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.GlobalPositionAwareNode
import nodes.LayoutNode
import nodes.ListNodeHolder
import nodes.NodeKinds
import nodes.NodeLambdas
import nodes.NodeSet
import prefs.PreferenceValues
import ranges.RangePacking
import refs.CapturedValue
import saver.SaveScope
import saver.ValueSaver
import store.DataStoreHandle
import store.StoreTransform
import support.PendingState
import tasks.PendingResult
import textcore.SelectionRange
import textcore.StyledText
import vector.NodeVector

import text.segments.BoundaryProvider
import text.segments.WordIterator

import android.content.Context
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

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Multi-purpose holder whose behaviour is selected by [type]; [primary] and [secondary]
 * carry the state used by the selected variant.
 */
@Suppress("UNCHECKED_CAST")
public class SwitchHolder : Flow<Any?>, BoundaryProvider, ValueSaver, EmojiCallback {
    public val type: Int
    public var primary: Any? = null
    public var secondary: Any? = null

    public constructor(primary: Any?, type: Int, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    public constructor(
        context: Context,
        type: Int,
    ) {
        this.type = type
        when (type) {
            4 -> {
                this.primary = context
                val data = (SettingsStoreHolder.getInstance(context).store as DataStoreHandle).data()
                val fallback = DeferredTask(3, null)
                // Builds a chain: store data, then a type 20 holder with the fallback task, then a
                // type 3 wrapper whose secondary is this holder.
                val caught = SwitchHolder(data, 20, fallback)
                this.secondary = FlowOperators.adapt(SwitchHolder(caught, 3, this))
            }
            11 -> {
                this.primary = context
                // From API 33, READ_EXTERNAL_STORAGE is replaced by the per-media read
                // permissions.
                this.secondary = if (Build.VERSION.SDK_INT >= 33) {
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

    public constructor(node: LayoutNode, policy: MeasureRule) {
        this.type = 27
        this.primary = node
        this.secondary = StateFactory.create(policy, StatePolicies.defaultPolicy)
    }

    public constructor(decorView: View) {
        this.type = 0
        this.primary = decorView
        this.secondary = I_2.L(OwnerAction(3, this))
    }

    public constructor(
        action: Function2<Any?, Any?, Any?>,
        upstream: Flow<Any?>,
    ) {
        this.type = 19
        this.primary = action
        this.secondary = upstream
    }

    public constructor(
        flows: Array<Flow<Any?>>,
        transform: Function3<Any?, Any?, Any?, Any?>,
    ) {
        this.type = 24
        this.primary = flows
        this.secondary = transform
    }

    public constructor(type: Int) {
        this.type = type
        when (type) {
            9 -> {
                this.primary = ModeFactory(3)
                this.secondary = PendingState()
            }
            10 -> Unit
            25 -> {
                this.secondary = I_2.L(NodeLambdas.depthMap)
                this.primary =
                    NodeSet(
                        ListNodeHolder(1),
                    )
            }
            // Pairs two type 25 sets. addToSets, containsNode and hasNodes read primary as the
            // first set and secondary as the second.
            26 -> {
                this.primary = SwitchHolder(25)
                this.secondary = SwitchHolder(25)
            }
            29 -> this.primary = NodeVector(arrayOfNulls<LayoutNode>(16))
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * offsets must have at least colors.size elements, holding Int and Float values respectively,
     * or the casts and indexing throw.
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
     * Two colors are placed at the ends, offsets 0 and 1. The three-color form adds a stop at 0.5.
     */
    public constructor(first: Int, second: Int) {
        this.type = 13
        this.primary = intArrayOf(first, second)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    public constructor(first: Int, second: Int, third: Int) {
        this.type = 13
        this.primary = intArrayOf(first, second, third)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    public constructor(matcher: Matcher, input: String) {
        this.type = 16
        this.primary = matcher
        this.secondary = input
    }

    public fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            I_2.Y("DepthSortedSet.remove called on an unattached node")
        }
        return (primary as NodeSet).remove(node)
    }

    public override fun apply(scope: SaveScope, value: Any?): Any? {
        return (primary as Function2<SaveScope, Any?, Any?>).invoke(scope, value)
    }

    public override fun getSpannable(): Any? {
        return primary as SpannableBox?
    }

    public override fun setSpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        rasterizer: GlyphRasterizer,
    ): Boolean {
        // With bit 4 set in the rasterizer flags, the call reports success without adding a span.
        if ((rasterizer.flags and 4) > 0) {
            return true
        }
        if (primary as SpannableBox? == null) {
            // Created on the first span. A Spannable input is used as is; any other CharSequence
            // is copied into a SpannableString.
            primary = SpannableBox(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(rasterizer)
        (primary as SpannableBox).setSpan(span, start, end, 33)
        return true
    }

    public override fun findPreviousStart(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            // Type 5 asks the paint for cursor positions over the whole text, left to right.
            // Option 2 is Paint.CURSOR_BEFORE, and 0 is CURSOR_AFTER in the methods below.
            return (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                2,
            )
        }
        // Skips boundaries that begin whitespace. In "ab  cd" (boundaries 0, 2, 4, 6), starting at
        // 4 gives preceding 2, which is a space, so the result is 0.
        var offset: Int = position
        do {
            val iterator = secondary as WordIterator
            iterator.checkOffset(offset)
            offset = (iterator.iterator as BreakIterator).preceding(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset]))
        return offset
    }

    public override fun findNextEnd(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            return (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                0,
            )
        }
        // Skips ends preceded by whitespace. In "ab  cd", starting at 2 gives following 4,
        // preceded by a space, so the result is 6.
        var offset: Int = position
        do {
            val iterator = secondary as WordIterator
            iterator.checkOffset(offset)
            offset = (iterator.iterator as BreakIterator).following(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))
        return offset
    }

    public override fun findNextStart(position: Int): Int {
        if (type == 5) {
            val text = primary as CharSequence
            val cursor = (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                0,
            )
            if (cursor == -1) {
                return -1
            }
            // The found cursor counts only if another position lies after it, so the end of the
            // text is never reported as a start.
            return if ((secondary as TextPaint).getTextRunCursor(
                    text,
                    0,
                    text.length,
                    false,
                    cursor,
                    0,
                ) == -1) {
                -1
            } else {
                cursor
            }
        }
        var offset: Int = position
        while (true) {
            val iterator = secondary as WordIterator
            iterator.checkOffset(offset)
            offset = (iterator.iterator as BreakIterator).following(offset)
            if (offset == -1) {
                break
            }
            val text = primary as CharSequence
            // Offset equal to the length can't start a word, and text[offset] would be out of
            // range.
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
            val cursor = (secondary as TextPaint).getTextRunCursor(
                text,
                0,
                text.length,
                false,
                position,
                2,
            )
            if (cursor == -1) {
                return -1
            }
            // The found cursor counts only if another position lies before it, so offset 0 is
            // never reported as an end.
            return if ((secondary as TextPaint).getTextRunCursor(
                    text,
                    0,
                    text.length,
                    false,
                    cursor,
                    2,
                ) == -1) {
                -1
            } else {
                cursor
            }
        }
        var value: Int = position
        do {
            val iterator = secondary as WordIterator
            iterator.checkOffset(value)
            value = (iterator.iterator as BreakIterator).preceding(value)
            // 0 can't end a word, and value - 1 would index before the text.
            if (value == -1 || value == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[value - 1]))
        return value
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            3 -> {
                val wrapped = ContinuationWrapper(collector, 0, secondary as SwitchHolder)
                (primary as SwitchHolder).collect(wrapped)
            }
            19 -> {
                // Runs the start action on a safe collector before collecting the upstream flow.
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (primary as suspend (FlowCollector<Any?>) -> Any?).invoke(safeCollector)
                } finally {
                    // Released even when the start action throws. The upstream is then collected
                    // with the caller's collector, not the safe wrapper.
                    safeCollector.releaseIntercepted()
                }
                (secondary as Flow<Any?>).collect(collector)
            }
            20 -> {
                val error = FlowOperators.catchFrom(primary as Flow<Any?>, collector)
                if (error != null) {
                    (secondary as DeferredTask).handle(collector, error)
                }
            }
            21 -> {
                val captured = CapturedValue()
                val forwarding = ForwardCollector(captured, collector, secondary as ValueTransform)
                (primary as ChannelBackedFlow).collect(forwarding)
            }
            22 -> {
                val owner = ContinuationWrapper(secondary as StoreTransform, collector, 6)
                try {
                    (primary as SharedFlow<Any?>).collect(owner)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            // Type 24, built by the flows-and-transform constructor, reaches the else branch.
            23 -> CombineSupport.combine(
                HandlerStep(2, null, secondary as CombineHandler),
                collector,
                primary as Array<Flow<Any?>>,
            )
            else -> CombineSupport.combine(
                CombineStep(null, secondary as Function3<Any?, Any?, Any?, Any?>),
                collector,
                primary as Array<Flow<Any?>>,
            )
        }
    }

    public fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            I_2.Y("DepthSortedSet.add called on an unattached node")
        }
        (primary as NodeSet).add(node)
    }

    public fun addToSets(node: LayoutNode, affectsLookahead: Boolean) {
        val second = secondary as SwitchHolder
        val first = primary as SwitchHolder
        // A lookahead node goes into both sets. Otherwise it goes only into the second set, and
        // only when the first doesn't already hold it.
        if (affectsLookahead) {
            first.addNode(node)
            second.addNode(node)
        } else if (!(first.primary as NodeSet).contains(node)) {
            second.addNode(node)
        }
    }

    public fun applyCommands(commands: List<EditCommand>): TextValue {
        // Declared outside the try so the catch block can hand over the command that was being
        // applied when the exception escaped.
        var current: EditCommand? = null
        try {
            val size = commands.size
            current = null
            for (index in 0 until size) {
                current = commands[index]
                current.applyTo(secondary as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditBuffer).text.length()
            val composition = (secondary as EditBuffer).composition().toString()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + SelectionRange.format(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):",
            )
            builder.append('\n')
            m_2.l0(commands, builder, ArgBoundAction(current, 22, this), 60)
            // The original exception becomes the cause. Commands applied before the failing one
            // are not undone here.
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = secondary as EditBuffer
        val text = StyledText(buffer.text.toString(), null, 6)
        val packed = RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)
        val bufferRange = SelectionRange(packed)
        var kept: SelectionRange? = null
        // The choice depends on the previous value's selection, not the buffer's. If the previous
        // selection was not collapsed, the buffer's start and end keep their order. Otherwise they
        // are reordered so start <= end; for example, buffer start 5 and end 2 become 2..5.
        if (!SelectionRange.isCollapsed((primary as TextValue).selection)) {
            kept = bufferRange
        }
        val selection = if (kept != null) kept.packed else RangePacking.pack(SelectionRange.min(packed), SelectionRange.max(packed))
        val composition = (secondary as EditBuffer).composition()
        val value = TextValue(text, selection, composition)
        // Stored so the next batch compares against this value.
        primary = value
        return value
    }

    public fun postResult(result: Int) {
        // Posted to the main looper whatever thread calls this.
        Handler(Looper.getMainLooper()).post(MainThreadCallback(result, 1, this))
    }

    public fun containsNode(node: LayoutNode, affectsLookahead: Boolean): Boolean {
        var contains = ((primary as SwitchHolder).primary as NodeSet).contains(node)
        // With affectsLookahead, only the first set is checked; otherwise a hit in either set
        // counts.
        if (!affectsLookahead) {
            contains = contains || ((secondary as SwitchHolder).primary as NodeSet).contains(node)
        }
        return contains
    }

    public fun inputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    public fun measurePolicy(): MeasureRule {
        return (secondary as ValueState).value as MeasureRule
    }

    public override fun toString(): String {
        return when (type) {
            15 -> "Bounds{lower=" + (primary as InsetsValue?) + " upper=" + (secondary as InsetsValue?) + "}"
            25 -> (primary as NodeSet).toString()
            else -> super.toString()
        }
    }

    public fun range(): IntRange {
        val matcher = primary as Matcher
        // Matcher.end() is exclusive, hence until. Without a successful match, Matcher throws
        // IllegalStateException.
        return matcher.start() until matcher.end()
    }

    /**
     * True when either set is non-empty.
     */
    public fun hasNodes(): Boolean {
        return !(((secondary as SwitchHolder).primary as NodeSet).isEmpty() &&
            ((primary as SwitchHolder).primary as NodeSet).isEmpty())
    }

    @Throws(Exception::class)
    public fun loadAppFilter(packageName: String): IconPack {
        val resources = (primary as Context).packageManager.getResourcesForApplication(packageName)
        val appfilterIcons = HashMap<String, String>()
        val identifier = resources.getIdentifier("appfilter", "xml", packageName)
        // getIdentifier returns 0 when the pack has no res/xml/appfilter. The assets copy is tried
        // next, and it throws IOException if it is absent too.
        if (identifier != 0) {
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
        return IconPack(packageName, resources, appfilterIcons)
    }

    public fun onFontLoadFailed(reason: Int) {
        val error = IllegalStateException("Unable to load font " + (secondary as FontSpec?) + " (reason=" + reason + ")")
        (primary as PendingResult).fail(error)
    }

    public fun onResult(result: FontResult) {
        val resultCode = result.resultCode
        val executor = secondary as CallbackExecutor
        val listener = primary as ListenerRef
        // Result code 0 carries the typeface. Any other code is passed to the failure task
        // unchanged.
        if (resultCode == 0) {
            executor.execute(SuccessTask(listener, 0, result.typeface))
        } else {
            executor.execute(FailureTask(listener, resultCode))
        }
    }

    public companion object {
        @JvmStatic
        public fun readSettings(holder: SwitchHolder, preferences: PreferenceValues): LauncherSettings {
            val defaults = LauncherSettings()
            val gestureEntries = preferences.get(SettingsKeys.gestures) as Set<String>? ?: emptySet()
            val gesturePairs = ArrayList<Pair<ActionEvent, GestureAction>>()
            for (entry in gestureEntries) {
                // Entries have the form event=action[=argument].
                val parts = entry.split("=", limit = 3)
                // Entries whose event or action name matches no enum constant are dropped. A
                // missing argument becomes "". With limit 3, further '=' stay in the argument, so
                // "a=b=c=d" splits into "a", "b" and "c=d".
                val event = ActionEvent.entries.firstOrNull { it.name == parts[0] }
                val pair = if (event != null) {
                    val action = ActionType.entries.firstOrNull { it.name == parts.getOrNull(1) }
                    if (action != null) {
                        val argument = if (2 < parts.size) parts[2] else ""
                        Pair(event, GestureAction(action, argument))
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
            // toMap keeps the last pair for a repeated event.
            val gestureMap = gesturePairs.toMap()

            val categoryEntries = preferences.get(SettingsKeys.appCategories) as Set<String>? ?: emptySet()
            val categoryPairs = ArrayList<Pair<String, AppCategory>>()
            for (entry in categoryEntries) {
                // The category is the text after the last '=', and the key is the text before the
                // first '='. With no '=', the whole entry serves as both, so a bare entry maps to
                // itself only if it names a category.
                val category = AppCategory.entries.firstOrNull { it.name == entry.substringAfterLast('=', entry) }
                val pair = if (category != null) Pair(entry.substringBefore('='), category) else null
                if (pair != null) {
                    categoryPairs.add(pair)
                }
            }
            val categoryMap = categoryPairs.toMap()

            // Stored as latitude|longitude|name.
            val placeValue = preferences.get(SettingsKeys.place) as String?
            val place = if (placeValue != null) {
                // With limit 3, the name may itself contain '|': "1.5|2.5|A|B" gives the name
                // "A|B". A latitude or longitude that doesn't parse leaves place null.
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

            val scaleModeName = preferences.get(SettingsKeys.scaleMode) as String?
            val scaleMode = ScaleMode.values().firstOrNull { it.name == scaleModeName } ?: defaults.scaleMode
            val showLabels = preferences.get(SettingsKeys.showLabels) as Boolean? ?: defaults.showLabels
            val showStatusBar = preferences.get(SettingsKeys.showStatusBar) as Boolean? ?: defaults.showStatusBar
            val fontFamily = preferences.get(SettingsKeys.fontFamily) as String? ?: defaults.fontFamily
            val sortOrderName = preferences.get(SettingsKeys.sortOrder) as String?
            val sortOrder = SortOrder.values().firstOrNull { it.name == sortOrderName } ?: defaults.sortOrder
            val priorityName = preferences.get(SettingsKeys.priorityLevel) as String?
            val priorityLevel = PriorityLevel.values().firstOrNull { it.name == priorityName } ?: defaults.priorityLevel
            val columnCount = I_2.v(
                preferences.get(SettingsKeys.columnCount) as Int? ?: defaults.columnCount,
                LauncherSettings.columnLimit,
            )
            val elementFlagName = preferences.get(SettingsKeys.elementFlag) as String?
            val elementFlag = ElementFlag.values().firstOrNull { it.name == elementFlagName } ?: defaults.elementFlag
            val hapticFeedback = preferences.get(SettingsKeys.hapticFeedback) as Boolean? ?: defaults.hapticFeedback
            // Map plus: stored gestures replace the defaults for the same event, and unset events
            // keep the default.
            val gestures = (DefaultGestures.gestures as Map<ActionEvent, GestureAction>) + gestureMap
            val hiddenApps = preferences.get(SettingsKeys.hiddenApps) as Set<String>? ?: emptySet()
            val dateFormat = preferences.get(SettingsKeys.dateFormat) as String? ?: defaults.dateFormat
            val showClock = preferences.get(SettingsKeys.showClock) as Boolean? ?: defaults.showClock
            val showSearch = preferences.get(SettingsKeys.showSearch) as Boolean? ?: defaults.showSearch
            val lockLayout = preferences.get(SettingsKeys.lockLayout) as Boolean? ?: defaults.lockLayout
            val iconSize = I_2.v(
                preferences.get(SettingsKeys.iconSize) as Int? ?: defaults.iconSize,
                LauncherSettings.iconSizeLimit,
            )
            val widgetText = preferences.get(SettingsKeys.widgetIds) as String? ?: ""
            val widgetIds = ArrayList<Int>()
            // Empty or non-numeric parts are skipped. "3,x,5" gives [3, 5], and an empty setting
            // gives no ids.
            for (part in widgetText.split(",")) {
                val id = part.toIntOrNull()
                if (id != null) {
                    widgetIds.add(id)
                }
            }
            val darkTheme = preferences.get(SettingsKeys.darkTheme) as Boolean? ?: defaults.darkTheme
            return LauncherSettings(
                scaleMode,
                showLabels,
                showStatusBar,
                fontFamily,
                sortOrder,
                priorityLevel,
                columnCount,
                elementFlag,
                hapticFeedback,
                gestures,
                hiddenApps,
                dateFormat,
                showClock,
                categoryMap,
                showSearch,
                lockLayout,
                iconSize,
                widgetIds,
                place,
                darkTheme,
            )
        }

        /**
         * Notifies position-aware modifier nodes of an idle, placed node, then recurses into its children.
         */
        @JvmStatic
        public fun dispatchPositioned(node: LayoutNode) {
            val delegate = node.layoutDelegate
            if (delegate.layoutState == 5 && !delegate.measurePending && !delegate.layoutPending &&
                !node.isDeactivated && node.isPlaced
            ) {
                var current: ModifierNode? = node.nodes.head as ModifierNode
                // 0x100 is the same kind bit as the 256 passed to requireCoordinator. When the
                // head's aggregate lacks it, no node in the chain can be position-aware, so the
                // walk is skipped entirely.
                if ((current!!.aggregateChildKindSet and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            var pending: ModifierNode? = current
                            var stack: NodeVector? = null
                            while (pending != null) {
                                if (pending is GlobalPositionAwareNode) {
                                    pending.onPositioned(NodeKinds.requireCoordinator(pending, 256))
                                } else if ((pending.kindSet and 0x100) != 0 && pending is DelegatingNode) {
                                    // The delegates of a DelegatingNode are flattened. If exactly
                                    // one delegate carries the kind, the walk continues with it
                                    // directly and no stack is allocated. If two or more do, all
                                    // of them are pushed and handled one by one.
                                    var delegateNode = pending.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 0x100) != 0) {
                                            if (++count == 1) {
                                                pending = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                // When a second matching delegate turns up, the
                                                // first one, still held in pending, has to go on the
                                                // stack too, or it would be lost.
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    // A single delegate was moved into pending, so the loop visits
                                    // it next instead of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next deferred delegate, if any. The inner walk ends
                                // once pending is null.
                                pending = NodeKinds.pop(stack)
                            }
                        }
                        // Stops the chain walk as soon as no node after current carries the kind.
                        if ((current.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // The flag is cleared for every visited node, even one that failed the state check
            // above, and the recursion still descends into its children. Recursion depth equals
            // tree depth.
            node.needsOnPositionedDispatch = false
            val children = node.children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    dispatchPositioned(content[index] as LayoutNode)
                } while (++index < size)
            }
        }

        /**
         * Collects component-to-drawable entries of an icon pack's appfilter into [map].
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        public fun readAppFilterItems(parser: XmlPullParser, map: HashMap<String, String>) {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "item") {
                    var component = parser.getAttributeValue(null, "component")
                    val drawable = parser.getAttributeValue(null, "drawable")
                    // Only items whose component is written as ComponentInfo{package/class} are
                    // read. Other item forms are ignored.
                    if (component != null && drawable != null && component.startsWith("ComponentInfo{")) {
                        if (component.startsWith("ComponentInfo{")) {
                            component = component.substring(14)
                        }
                        if (component.endsWith("}")) {
                            component = component.substring(0, component.length - 1)
                        }
                        val packageName = component.substringBefore('/')
                        var className = component.substringAfter('/', "")
                        // Relative class names are expanded: "ComponentInfo{com.a/.Main}" becomes
                        // the key "com.a/com.a.Main". A component without '/' gives the key
                        // "com.a/".
                        if (className.startsWith(".")) {
                            className = packageName + className
                        }
                        // putIfAbsent keeps the first drawable listed for a component.
                        map.putIfAbsent("$packageName/$className", drawable)
                    }
                }
                eventType = parser.next()
            }
        }
    }
}
