@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.launcher3

/* Imports of names that the copies kept out of the compile below use, or that the aliases after the imports replace. */
/*
import activity.DispatcherOwner
import activity.ViewTreeSteps
*/
import android.Manifest
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import app.compose.BoxAlignment
/*
import backhandler.BackCallback
import backhandler.DispatcherLocal
import backhandler.EnableEffect
*/
import button.TextControls
/*
import c0.O_2
*/
/*
import collections.BuiltSet
import common.BackHandlerRestart
import common.EffectLambda
import common.EffectRestart
import common.RestartLambda
*/
import app.common.ComposeNodeHelper
import composable.ComposableLambdas
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
/*
import core.Failure
*/
/*
import core.UnitValue
*/
/*
import functions.Action
import functions.BiAction
import functions.Mapper
*/
/*
import futures.FutureListener
import futures.FutureWaiter
import futures.PendingFuture
import gestures.ScopedGestureBlock
*/
import androidx.compose.ui.graphics.Color
/*
import input.GestureScope
import input.PassPhase
import input.PointerChange
import input.PointerEvent
*/
import androidx.compose.ui.input.pointer.pointerInput
/*
import input.PointerScope
import interaction.InteractionStream
import interaction.PressCollector
*/
/*
import intrinsics.ReferenceBase
import lambdas.BoundReference
*/
import lambdas.EmptyAction
import app.launcher.actions.ActionRunner
import lambdas.TaggedAction
import lambdas.TaggedMapper
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import layoutbase.Boxes
import layoutbase.ColumnPolicies
import layoutbase.ColumnScopeImpl
import layoutbase.RowPolicies
/*
import layoutbase.Spacers
import lazylist.ListLayoutInfo
import lifecycle.OwnerLocal
import lifecycle.ResumeEffectScope
import lifecycle.StartEffectScope
*/
import listui.LazyList
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import listutil.Sizes
import material.TextLabel
import material.TypographyLocal
import androidx.compose.material3.Typography
import node.NodeUpdaters
/*
import notifications.NotificationHelper
*/
import kotlin.math.roundToInt
/*
import p.Z_2
import pager.PagerState
import pager.PagerStateFactory
*/
import pagerui.Pagers
/*
import ranges.IntSpan
*/
import runtime.Effects
import androidx.compose.runtime.Composer
/*
import runtime.MutableIntValue
import runtime.MutableValue
*/
/*
import runtime.RuntimeMarker
import saveable.DefaultSaver
import saveable.HolderUpdate
import saveable.RegistryLocal
import saveable.SaveableHolder
import saveable.StateRegistry
import saver.StateSaver
import scroll.InitialScroll
import scroll.ScrollPosition
*/
import androidx.compose.ui.semantics.semantics
/*
import sequences.SequenceBuilder
import sequences.SequenceOps
*/
import app.launcher.LauncherSettings
/*
import text.ElementTransform
*/
import androidx.compose.ui.text.font.FontFamily
import app.theme.LauncherStyle
/*
import theme.PaletteLocal
*/
import app.theme.PanelModifiers
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import java.io.Closeable
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.semantics.contentDescription
import app.theme.LauncherStyles
import kotlin.reflect.KFunction

/** The restart block: a Function2 of (Composer, changed), set through updateScope. */
@Suppress("UNCHECKED_CAST")
private var ScopeUpdateScope.updateBlock: Any
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block as (Composer, Int) -> Unit)

abstract class ComposeWidgets {

    /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
    /*
    abstract fun putNext(waiter: FutureWaiter?, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter?, thread: Thread?)

    abstract fun casListeners(future: PendingFuture?, listener: FutureListener?): Boolean

    abstract fun casValue(future: PendingFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingFuture?, expect: FutureWaiter?, update: FutureWaiter?): Boolean
    */

    companion object {

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun rememberPressedState(source: InteractionStream, composer: Composer, changed: Int): MutableValue {
            var state: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (state === empty) {
                state = Effects.mutableStateOf(false, RuntimeMarker.structuralPolicy)
                composer.updateRememberedValue(state)
            }
            val pressed = state as MutableValue
            // The press collector is rebuilt in two cases. One is when the caller marks source as
            // changed (slot value 4). The other is when the caller's slot is neither "same" nor
            // "changed" and the composer sees a different source. Otherwise the existing collector
            // and its effect keep running.
            val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(source) || (changed and 6) == 4
            var collector: Any? = composer.rememberedValue()
            if (sourceChanged || collector === empty) {
                collector = PressCollector(source, pressed, null)
                composer.updateRememberedValue(collector)
            }
            Effects.launchedEffect(composer, collector as BiAction, source)
            return pressed
        }
        */

        @JvmStatic
        fun checkToIndex(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun failureResult(exception: Throwable): Failure {
            return Failure(exception)
        }
        */

        @JvmStatic
        fun sameInt(a: Int, b: Int): Boolean {
            return a == b
        }

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun joinToStringList(list: List<*>, separator: String?, transform: ElementTransform?, mask: Int): String {
            // Mask bit 1 means the default separator ", " is used in place of the argument. Mask
            // bit 0x20 drops the transform.
            val actualSeparator = if ((mask and 1) != 0) ", " else separator
            val actualTransform = if ((mask and 0x20) != 0) null else transform
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                if (++count > 1) {
                    builder.append(actualSeparator)
                }
                if (actualTransform != null) {
                    Support.inspect(element)
                    throw NullPointerException()
                }
                // Null and CharSequence elements are appended directly, so a null shows as "null".
                // Chars are appended as characters, and everything else uses toString. Example:
                // [1, "a", null] gives "1, a, null".
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }
        */

        @JvmStatic
        fun unsavableMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. The default " +
                "implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /** Halves both halves of a packed float pair. */
        @JvmStatic
        fun halveSize(packed: Long): Long {
            // This sentinel is the value the error message calls unspecified. It is compared
            // exactly, sign bits included, so a sign-flipped sentinel is halved instead of
            // rejected. Example of a normal call: (100f, 40f) becomes (50f, 20f).
            if (packed == 9205357640488583168L) error("Size is unspecified")
            return packFloats(
                Float.fromBits((packed shr 32).toInt()) / 2.0f,
                Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            )
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<IntArray> {
            // Reflection is used so this still works on releases without the class or method. A
            // missing class or method, a null result, a non-IntArray element or any other
            // throwable all give an empty set.
            return try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet()
                @Suppress("UNCHECKED_CAST")
                val set = result as Set<Any>
                // Every element is checked before the unchecked cast, so callers never find a
                // non-IntArray inside.
                if (set.all { it is IntArray }) {
                    @Suppress("UNCHECKED_CAST")
                    set as Set<IntArray>
                } else {
                    Collections.emptySet()
                }
            } catch (ignored: Throwable) {
                Collections.emptySet()
            }
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int =
            when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }

        /** True when neither packed float is infinite or NaN. */
        @JvmStatic
        fun hasFiniteComponents(packed: Long): Boolean {
            // Keeps only the eight exponent bits of each half, then flips them. An all-ones
            // exponent turns into an all-zero lane, and every other exponent stays non-zero.
            val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // Zero-lane test on the masked value: (x - 0x0000000100000001) & ~x &
            // 0x8000000080000000 is non-zero exactly when one 32-bit half of x is zero. A half
            // becomes zero only when its exponent bits were all ones, that is infinity or NaN.
            // Example: (1f, 2f) gives 0x40000000 in the high half and 0x3f800000 in the low half,
            // both non-zero, so the result is true. An infinite first half gives 0 there and the
            // result is false.
            return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
        }

        @JvmStatic
        fun isSpecified(packed: Long): Boolean =
            (packed and 0x7fffffff7fffffffL) != 9205357640488583168L

        @JvmStatic
        fun isUnspecified(packed: Long): Boolean =
            (packed and 0x7fffffff7fffffffL) == 9205357640488583168L

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun iteratorOf(block: BiAction): SequenceBuilder {
            val builder = SequenceBuilder()
            // The builder is its own completion, so the sequence is driven step by step as its
            // elements are requested.
            builder.nextStep = RuntimeSupport.createCoroutine(builder, builder, block)
            return builder
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            // The x component sits in the high 32 bits and y in the low 32 bits. Each one is
            // interpolated on its own. Example: from (0f, 10f) to (10f, 20f) at 0.5 gives (5f,
            // 15f).
            val x = CoreSupport.lerp(Float.fromBits((start ushr 32).toInt()), Float.fromBits((stop ushr 32).toInt()), fraction)
            val y = CoreSupport.lerp(Float.fromBits(start.toInt()), Float.fromBits(stop.toInt()), fraction)
            // Repacks with the same layout as packFloats. The y bits are masked so that a negative
            // y cannot overwrite x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun orientedSize(info: ListLayoutInfo, orientation: Z_2): Int =
            if (orientation === Z_2.Vertical) {
                // A vertical orientation reads the low 32 bits of viewportSize. Any other
                // orientation reads the high 32 bits.
                info.viewportSize.toInt()
            } else {
                (info.viewportSize ushr 32).toInt()
            }
        */

        /* Copy of ContextCompat.registerReceiver, kept out of the compile (a platform call it makes on a nullable receiver); callers use the real library. */
        /*
        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter
        ): Intent? {
            // From API 33 the platform flag keeps the receiver unexported. Older releases have no
            // such flag, so the path below restricts senders with a permission that belongs to
            // this package.
            return if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED)
            } else {
                // The permission name is derived from the package name. Only senders that hold it
                // can reach the receiver, and this app must hold it too, or registration is
                // refused below.
                val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                val pid = Process.myPid()
                val uid = Process.myUid()
                val package_: String? = context.packageName
                val granted = context.checkPermission(permission, pid, uid)
                var result: Int = PackageManager.PERMISSION_DENIED
                run permission@{
                    if (granted != PackageManager.PERMISSION_DENIED) {
                        val appOp = AppOpsManager.permissionToOp(permission)
                        if (appOp != null) {
                            var targetPackage = package_
                            if (targetPackage == null) {
                                val packages = context.packageManager.getPackagesForUid(uid)
                                // There is no package for the uid, so result stays at
                                // PERMISSION_DENIED and the exception below is thrown.
                                if (packages == null || packages.isEmpty()) return@permission
                                targetPackage = packages[0]
                            }
                            val mode: Int
                            if (Process.myUid() == uid && context.packageName == targetPackage) {
                                val appOps = context.getSystemService(AppOpsManager::class.java)
                                val callingUid = Binder.getCallingUid()
                                // A missing AppOpsManager gives 1. That is not MODE_ALLOWED, so it
                                // counts as denied.
                                var checked = if (appOps == null) {
                                    1
                                } else {
                                    appOps.checkOpNoThrow(appOp, callingUid, targetPackage)
                                }
                                // The op is checked for the calling uid first. Only if that is
                                // allowed is it checked again for this uid under opPackageName.
                                // Both checks must allow it.
                                if (checked == AppOpsManager.MODE_ALLOWED) {
                                    val opPackageName = context.opPackageName
                                    checked = appOps?.checkOpNoThrow(appOp, uid, opPackageName) ?: 1
                                }
                                mode = checked
                            } else {
                                mode = context.getSystemService(AppOpsManager::class.java)
                                    .noteProxyOpNoThrow(appOp, targetPackage)
                            }
                            // Any app-op mode other than MODE_ALLOWED is treated as a failure. -2
                            // is simply a value that differs from PERMISSION_GRANTED.
                            result = if (mode != AppOpsManager.MODE_ALLOWED) {
                                -2
                            } else {
                                PackageManager.PERMISSION_GRANTED
                            }
                        } else {
                            // The permission has no app op behind it, so the plain permission
                            // check above is enough.
                            result = PackageManager.PERMISSION_GRANTED
                        }
                    }
                }
                // Registration is refused outright when the permission is not held. The receiver
                // is never registered without the sender restriction.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    throw RuntimeException(
                        "Permission $permission is required by your application to receive broadcasts, please add it to your manifest"
                    )
                }
                // Passing the permission means broadcasts from senders without it are not
                // delivered. The return value is whatever sticky intent matched the filter, or
                // null.
                context.registerReceiver(receiver, filter, permission, null)
            }
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun rememberSavedState(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: Action,
            composer: Composer,
            changed: Int,
            mask: Int
        ): Any? {
            var actualSaver = saver
            // Mask bit 2 replaces the given saver with DefaultSaver. Callers here pass mask 4,
            // which keeps the supplied saver.
            if ((mask and 2) != 0) {
                actualSaver = DefaultSaver.INSTANCE
            }
            // Base-36 form of the group's compound key hash, which is the key for saving and
            // restoring. Example: a hash of 1295 gives "zz".
            val key = composer.compoundKeyHash.toString(36)
            val typedSaver = actualSaver as StateSaver
            val registry = composer.consume(RegistryLocal.LOCAL) as StateRegistry?
            var holder: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (holder === empty) {
                val restored: Any? = registry?.consumeRestored(key)
                // A restored value is used only when a registry exists and holds something under
                // this key. Otherwise init supplies the first value.
                val value: Any? = if (registry != null && restored != null) {
                    (typedSaver.restore as Mapper).invoke(restored)
                } else {
                    null
                }
                val initial = value ?: init.invoke()
                holder = SaveableHolder(typedSaver, registry, key, initial, inputs)
                composer.updateRememberedValue(holder)
            }
            val saved = holder as SaveableHolder
            var value: Any? = null
            // The remembered value is reused only while the inputs match element by element.
            // Different inputs, or a null saved value, make init run again.
            if (Arrays.equals(inputs, saved.inputs)) {
                value = saved.value
            }
            if (value == null) {
                value = init.invoke()
            }
            // The update is rebuilt whenever the holder, saver, registry, key, value or inputs
            // change. That way the side effect always carries the current set.
            val invalid = composer.changedInstance(saved) or composer.changedInstance(typedSaver) or
                composer.changedInstance(registry) or composer.changed(key) or
                composer.changedInstance(value) or composer.changedInstance(inputs)
            var update: Any? = composer.rememberedValue()
            if (invalid || update === empty) {
                update = HolderUpdate(saved, typedSaver, registry, key, value, inputs)
                composer.updateRememberedValue(update)
            }
            Effects.sideEffect(update as Action, composer)
            return value
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun rememberScrollPosition(composer: Composer): ScrollPosition {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            val invalid = composer.changedInt(0)
            var init: Any? = composer.rememberedValue()
            if (invalid || init === Composer.Empty) {
                init = InitialScroll(0)
                composer.updateRememberedValue(init)
            }
            // Mask 4 keeps ScrollPosition.SAVER, because only bit 2 swaps in the default saver.
            return rememberSavedState(inputs, saver, init as Action, composer, 0, 4) as ScrollPosition
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // A stored failure is rethrown as its original exception. Any other value returns
            // normally.
            if (value is Failure) {
                throw value.exception
            }
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun scrollable(modifier: Modifier, position: ScrollPosition): Modifier {
            return Modifiers.chain(modifier, androidx.compose.foundation.g_2(position, false, null, true))
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: Action, composer: Composer, changed: Int) {
            composer.startRestartGroup(-361453782)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            // Each parameter owns a 3-bit slot in changed. Within a slot, 2 means unchanged, 4
            // means changed, and 0 means unknown, which makes the composer compare. The body is
            // skipped only when both slots read unchanged and bit 0, which forces a run, is clear:
            // 0x13 masks bit 0 plus both slots, and 18 is 2 + 16.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // onBack is read through updated state, so a new lambda takes effect without
                // rebuilding or re-registering the callback.
                val currentOnBack = Effects.rememberUpdatedState(onBack, composer)
                composer.startReplaceableGroup(-971159753)
                var callback: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                // The callback is created once per composition slot. Later changes to enabled go
                // through EnableEffect, so the same object stays registered with the dispatcher.
                if (callback === empty) {
                    callback = BackCallback(enabled, currentOnBack)
                    composer.updateRememberedValue(callback)
                }
                val backCallback = callback as BackCallback
                composer.endGroup(false)
                composer.startReplaceableGroup(-971159481)
                val enabledChanged = composer.changed(backCallback) or composer.changedBoolean(enabled)
                var effect: Any? = composer.rememberedValue()
                if (enabledChanged || effect === empty) {
                    effect = EnableEffect(0, backCallback, enabled)
                    composer.updateRememberedValue(effect)
                }
                val enableEffect = effect as Action
                composer.endGroup(false)
                Effects.sideEffect(enableEffect, composer)
                composer.startReplaceableGroup(-2068013981)
                var owner = composer.consume(DispatcherLocal.LOCAL) as DispatcherOwner?
                composer.startReplaceableGroup(1680121597)
                // Lookup order for the dispatcher owner: the composition local first, then the
                // first owner found walking up the view's parents, then the context wrapper chain.
                if (owner == null) {
                    val view = composer.consume(LocalView) as View
                    owner = SequenceOps.firstOrNull(
                        SequenceOps.mapNotNull(SequenceOps.generate(view, ViewTreeSteps.PARENT), ViewTreeSteps.OWNER)
                    ) as DispatcherOwner?
                }
                composer.endGroup(false)
                if (owner == null) {
                    // Walk the context wrappers until one provides the dispatcher.
                    var context: Context? = composer.consume(LocalContext) as Context
                    // Unwraps ContextWrappers until one is a DispatcherOwner. Reaching a context
                    // that is not a wrapper ends the search with null.
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is DispatcherOwner) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as DispatcherOwner?
                        break
                    }
                }
                composer.endGroup(false)
                // All three lookups failed, so there is no dispatcher to register with and
                // composition cannot continue.
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.getDispatcher()
                val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                composer.startReplaceableGroup(-971159120)
                // The callback is registered again when the dispatcher, lifecycle owner or
                // callback changes. The disposable effect then removes the old registration.
                val invalid = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(backCallback)
                var register: Any? = composer.rememberedValue()
                if (invalid || register === empty) {
                    register = EffectLambda(dispatcher, lifecycleOwner, backCallback, 7)
                    composer.updateRememberedValue(register)
                }
                val registerEffect = register as Mapper
                composer.endGroup(false)
                Effects.disposableEffect(lifecycleOwner, dispatcher, registerEffect, composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackHandlerRestart(enabled, onBack, changed)
            }
        }
        */

        @JvmStatic
        fun calendarWidget(viewModel: LauncherViewModel, actions: WidgetStackActions, composer: Composer, changed: Int) {
            composer.startRestartGroup(-532271173)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actions)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state = RuntimeSupport.collectAsState(viewModel.calendarState, composer)
                val context = composer.consume(LocalContext) as Context
                val palette = composer.consume(LauncherStyles.LocalLauncherStyle) as LauncherStyle
                val contract = RequestPermission()
                composer.startReplaceGroup(1866769381)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onResult: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                if (viewModelChanged || onResult === empty) {
                    onResult = TaggedMapper(13, viewModel)
                    composer.updateRememberedValue(onResult)
                }
                val resultCallback = onResult as (Any?) -> Any?
                composer.endReplaceGroup()
                // The launcher is remembered before any branch, so it occupies the same slot
                // whether or not the permission card is shown.
                val launcher = RuntimeSupport.rememberLauncher(contract, resultCallback as (Boolean) -> Unit, composer)
                composer.startReplaceGroup(1866771036)
                // Without the permission, only the request card is shown. The early return must
                // first close this replace group and the restart group, and attach the restart
                // block, or the group stack is left unbalanced.
                if (!(state.value as CalendarState).hasPermission) {
                    composer.startReplaceGroup(1866773805)
                    val launcherChanged = composer.changedInstance(launcher)
                    var request: Any? = composer.rememberedValue()
                    if (launcherChanged || request === empty) {
                        request = TaggedAction(5, launcher)
                        composer.updateRememberedValue(request)
                    }
                    val requestPermission = request as () -> Any?
                    composer.endReplaceGroup()
                    messageCard("See your next events here", "Allow calendar", requestPermission, composer, 54, 0)
                    composer.endReplaceGroup()
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = ContentSwitchLambda(viewModel, actions, changed, 0)
                    }
                    return
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1866777251)
                // No events gives a plain card with no button (defaults 6 drops both label and
                // action). The groups are closed before returning, as in the permission branch.
                if ((state.value as CalendarState).events.isEmpty()) {
                    messageCard("Nothing in your calendar this week", null, null, composer, 6, 6)
                    composer.endReplaceGroup()
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateBlock = ContentSwitchLambda(viewModel, actions, changed, 1)
                    }
                    return
                }
                composer.endReplaceGroup()
                val fill: Modifier = Modifier.fillMaxSize()
                composer.startReplaceGroup(1866782893)
                // The list content is rebuilt when the actions slot reads changed (32 inside
                // 0x70), or when the state, palette or context changes.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(state) or composer.changed(palette) or
                    composer.changedInstance(context)
                var content: Any? = composer.rememberedValue()
                if (invalid || content === empty) {
                    content = CalendarEventList(actions, palette, context, state, 4)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as (Any?) -> Any?
                composer.endReplaceGroup()
                LazyList.column(fill, null, null, false, null, null, null, false, listContent, composer, 6, 254)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentSwitchLambda(viewModel, actions, changed, 2)
            }
        }

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun drawingCanvas(modifier: Modifier, onDraw: Mapper, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(changed, 6, modifier, onDraw)
            }
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun startEffect(owner: LifecycleOwner, effects: Mapper, composer: Composer, changed: Int) {
            val key = UnitValue.INSTANCE
            composer.startRestartGroup(1220373486)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            var lifecycleOwner = owner
            // 0x93 covers bit 0 plus three slots, and 146 is 2 + 16 + 128, meaning all three read
            // unchanged. Slot 1 was set to 0x10 above without comparing, so only the key and
            // effects decide whether this skips.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    lifecycleOwner = composer.consume(OwnerLocal.LOCAL) as LifecycleOwner
                }
                val defaultsDirty = dirty and 0x70.inv()
                composer.endDefaults()
                val invalid = composer.changed(key) or composer.changed(lifecycleOwner)
                var scope: Any? = composer.rememberedValue()
                if (invalid || scope === Composer.Empty) {
                    scope = StartEffectScope(lifecycleOwner.lifecycle)
                    composer.updateRememberedValue(scope)
                }
                startEffectImpl(lifecycleOwner, scope as StartEffectScope, effects, composer, defaultsDirty and 0x380)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = RestartLambda(changed, 8, lifecycleOwner, effects)
            }
        }

        @JvmStatic
        fun startEffectKeys(keys: Array<Any?>, owner: LifecycleOwner, effects: Mapper, composer: Composer, changed: Int) {
            composer.startRestartGroup(-781756895)
            var dirty = if ((changed and 0x30) == 0) {
                changed or 0x10
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            composer.startMovableGroup(1470289652, keys.size)
            for (key in keys) {
                // Every key is compared. Any key that changed marks slot 0 as changed (4), and the
                // loop never clears that mark. The movable group is keyed by keys.size, so a
                // different number of keys starts a new group instead of reusing slots.
                dirty = dirty or (if (composer.changedInstance(key)) 4 else 0)
            }
            composer.endGroup(false)
            // No key changed, or keys is empty, so slot 0 reads unchanged (2) and the skip test
            // can pass.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or 2
            }
            var lifecycleOwner = owner
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    lifecycleOwner = composer.consume(OwnerLocal.LOCAL) as LifecycleOwner
                }
                val defaultsDirty = dirty and 0x70.inv()
                composer.endDefaults()
                val list = ArrayList<Any?>(2)
                if (keys.size > 0) {
                    list.ensureCapacity(list.size + keys.size)
                    Collections.addAll(list, *keys)
                }
                list.add(lifecycleOwner)
                // The lifecycle owner is appended after the caller's keys. Example: keys [a, b]
                // become [a, b, owner], and a change in any of the three builds a fresh
                // StartEffectScope.
                val allKeys = list.toArray(arrayOfNulls<Any>(list.size))
                val length = allKeys.size
                var invalid = false
                for (index in 0 until length) {
                    invalid = invalid or composer.changed(allKeys[index])
                }
                var scope: Any? = composer.rememberedValue()
                if (invalid || scope === Composer.Empty) {
                    scope = StartEffectScope(lifecycleOwner.lifecycle)
                    composer.updateRememberedValue(scope)
                }
                startEffectImpl(lifecycleOwner, scope as StartEffectScope, effects, composer, defaultsDirty and 0x380)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = EffectRestart(keys, lifecycleOwner, effects, changed, 7)
            }
        }

        @JvmStatic
        fun startEffectImpl(owner: LifecycleOwner, scope: StartEffectScope, effects: Mapper, composer: Composer, changed: Int) {
            composer.startRestartGroup(912823238)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(owner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The observer is rebuilt when the effects slot reads changed (256 inside 0x380),
                // or when the scope or owner instance changes. Otherwise the remembered observer
                // stays registered.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(scope) or composer.changedInstance(owner)
                var observer: Any? = composer.rememberedValue()
                if (invalid || observer === Composer.Empty) {
                    observer = EffectLambda(owner, scope, effects, 10)
                    composer.updateRememberedValue(observer)
                }
                Effects.disposableEffect(owner, scope, observer as Mapper, composer)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = EffectRestart(owner, scope, effects, changed, 8)
            }
        }

        @JvmStatic
        fun resumeEffect(context: Context, owner: LifecycleOwner, effects: Mapper, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1408314671)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(context)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            var lifecycleOwner = owner
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    lifecycleOwner = composer.consume(OwnerLocal.LOCAL) as LifecycleOwner
                }
                val defaultsDirty = dirty and 0x70.inv()
                composer.endDefaults()
                val invalid = composer.changed(context) or composer.changed(lifecycleOwner)
                var scope: Any? = composer.rememberedValue()
                if (invalid || scope === Composer.Empty) {
                    scope = ResumeEffectScope(lifecycleOwner.lifecycle)
                    composer.updateRememberedValue(scope)
                }
                resumeEffectImpl(lifecycleOwner, scope as ResumeEffectScope, effects, composer, defaultsDirty and 0x380)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = EffectRestart(context, lifecycleOwner, effects, changed, 9)
            }
        }

        @JvmStatic
        fun resumeEffectImpl(owner: LifecycleOwner, scope: ResumeEffectScope, effects: Mapper, composer: Composer, changed: Int) {
            composer.startRestartGroup(228371534)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(owner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(scope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effects)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same rule as startEffectImpl: a changed effects slot, scope or owner rebuilds
                // the observer. Otherwise the existing one is kept.
                val invalid = ((dirty and 0x380) == 256) or composer.changedInstance(scope) or composer.changedInstance(owner)
                var observer: Any? = composer.rememberedValue()
                if (invalid || observer === Composer.Empty) {
                    observer = EffectLambda(owner, scope, effects, 11)
                    composer.updateRememberedValue(observer)
                }
                Effects.disposableEffect(owner, scope, observer as Mapper, composer)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateBlock = EffectRestart(owner, scope, effects, changed, 10)
            }
        }
        */

        @JvmStatic
        fun infoLine(text: String, emphasized: Boolean, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(275953887)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            // Defaults bit 2 means emphasized was not passed. It then counts as false and its slot
            // never blocks skipping.
            val emphasizedDefault = defaults and 2
            if (emphasizedDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(emphasized)) 32 else 16)
            }
            var isEmphasized = emphasized
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (emphasizedDefault != 0) {
                    isEmphasized = false
                }
                val palette = composer.consume(LauncherStyles.LocalLauncherStyle) as LauncherStyle
                val color = if (isEmphasized) palette.textColor else palette.secondaryTextColor
                val style: TextStyle
                if (isEmphasized) {
                    composer.startReplaceGroup(2020249389)
                    style = (composer.consume(TypographyLocal.LOCAL) as Typography).bodyLarge
                } else {
                    composer.startReplaceGroup(2020250700)
                    style = (composer.consume(TypographyLocal.LOCAL) as Typography).bodySmall
                }
                composer.endReplaceGroup()
                TextLabel.text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, dirty and 0xe, 3120, 55290
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WeatherWidgetContent(text, isEmphasized, changed, defaults)
            }
        }

        /** Packs two floats into one long, the first in the high bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The low half is masked because toLong sign-extends. Without the mask, a negative
            // second float would fill the high 32 bits with ones and wipe out the first float.
            // Example: (1f, -1f) packs to 0x3f800000_bf800000, not 0xffffffff_bf800000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun messageCard(
            message: String,
            actionLabel: String?,
            onAction: (() -> Any?)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1771734224)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            val labelDefault = defaults and 2
            var label = actionLabel
            // Defaults bit 2 means no label was passed. The slot is marked so that label never
            // blocks skipping, and the label is cleared to null below.
            if (labelDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 32 else 16)
            }
            val actionDefault = defaults and 4
            var action = onAction
            // Defaults bit 4 means no action was passed. A remembered no-op stands in, though the
            // button is only drawn when a label is present.
            if (actionDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    composer.startReplaceGroup(-2121097963)
                    var noOp: Any? = composer.rememberedValue()
                    if (noOp === Composer.Empty) {
                        noOp = EmptyAction(4)
                        composer.updateRememberedValue(noOp)
                    }
                    action = noOp as () -> Any?
                    composer.endReplaceGroup()
                }
                val fill: Modifier = Modifier.fillMaxSize()
                val policy = ColumnPolicies.columnPolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fill)
                val constructor = NodeUpdaters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, NodeUpdaters.SET_MEASURE_POLICY, policy)
                Effects.setNodeValue(composer, NodeUpdaters.SET_LOCALS, locals)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.setNodeValue(composer, NodeUpdaters.SET_MODIFIER, materialized)
                TextLabel.text(
                    message, null, (composer.consume(LauncherStyles.LocalLauncherStyle) as LauncherStyle).textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(TypographyLocal.LOCAL) as Typography).titleMedium, composer, dirty and 0xe, 0,
                    65530
                )
                composer.startReplaceGroup(-1145209436)
                // The button is drawn only when there is a label. With a defaulted label, the card
                // shows just the message.
                if (label != null) {
                    // Shifting right by 3 moves the label and action slots into slots 0 and 1,
                    // which is where textButton expects them. The 0x7e mask drops the force bit
                    // and everything from the third slot up.
                    TextControls.textButton(label, action, null, false, composer, (dirty shr 3) and 0x7e)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = { c: Composer, _: Int -> messageCard(message, label, action, c, changed or 1, defaults) }
            }
        }

        /** Packs two floats into one long, the first in the high bits. */
        @JvmStatic
        fun packPair(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Same layout as packFloats, and the mask is needed for the same reason: it stops a
            // negative second value from sign-extending over the high half.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun weatherWidget(viewModel: LauncherViewModel, actions: WidgetStackActions, composer: Composer, changed: Int) {
            composer.startRestartGroup(1284190173)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(actions)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val state = RuntimeSupport.collectAsState(viewModel.weather, composer)
                val palette = composer.consume(LauncherStyles.LocalLauncherStyle) as LauncherStyle
                val value = state.value as WeatherState
                val noCity = value == WeatherEmpty.INSTANCE
                val empty = Composer.Empty
                // Four states are handled: city missing, loading, unavailable, and loaded. Any
                // other value closes its group and throws, so a new WeatherState must get a branch
                // here.
                if (noCity) {
                    composer.startReplaceGroup(-2072403998)
                    composer.startReplaceGroup(-2072402201)
                    val actionsChanged = (dirty and 0x70) == 32
                    var reference: Any? = composer.rememberedValue()
                    if (actionsChanged || reference === empty) {
                        val chooseCity = actions::chooseCity
                        composer.updateRememberedValue(chooseCity)
                        reference = chooseCity
                    }
                    val function = reference as KFunction<*>
                    composer.endReplaceGroup()
                    messageCard("Choose your city to see the weather", "Set city", function as () -> Any?, composer, 54, 0)
                    composer.endReplaceGroup()
                } else if (value == WeatherLoading.INSTANCE) {
                    composer.startReplaceGroup(-2072400495)
                    messageCard("Loading the weather", null, null, composer, 6, 6)
                    composer.endReplaceGroup()
                } else if (value == WeatherState.Error.INSTANCE) {
                    composer.startReplaceGroup(-2072398493)
                    composer.startReplaceGroup(-2072396665)
                    val actionsChanged = (dirty and 0x70) == 32
                    var reference: Any? = composer.rememberedValue()
                    if (actionsChanged || reference === empty) {
                        val chooseCity = actions::chooseCity
                        composer.updateRememberedValue(chooseCity)
                        reference = chooseCity
                    }
                    val function = reference as KFunction<*>
                    composer.endReplaceGroup()
                    messageCard("Weather isn't available right now", "Change city", function as () -> Any?, composer, 54, 0)
                    composer.endReplaceGroup()
                } else {
                    if (value !is WeatherReadyState) {
                        composer.startReplaceGroup(-2072404989)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-2072394269)
                    val base = Modifier
                    val fill: Modifier = Modifier.fillMaxSize()
                    val rowAlignment = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(fill)
                    val constructor = NodeUpdaters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeUpdaters.SET_MEASURE_POLICY
                    Effects.setNodeValue(composer, setPolicy, rowPolicy)
                    val setLocals = NodeUpdaters.SET_LOCALS
                    Effects.setNodeValue(composer, setLocals, rowLocals)
                    val setKeyHash = NodeUpdaters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.SET_MODIFIER
                    Effects.setNodeValue(composer, setModifier, rowModifier)
                    val forecast = value.weather
                    // Rounded to a whole degree before the sign is added. Example: 21.6 shows
                    // "22°".
                    val temperature = "${forecast.temperature.roundToInt()}\u00b0"
                    val color = palette.textColor
                    val display = FontFamily.Default
                    TextLabel.text(
                        temperature, null, color, TextControls.fontSize(48), null, null, display, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1575936, 0, 130994
                    )
                    val padded = base.padding(start = 16.dp)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.setNodeValue(composer, setPolicy, columnPolicy)
                    Effects.setNodeValue(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Effects.setNodeValue(composer, setModifier, columnModifier)
                    // Only the part before the first '_' is matched. Example: "clearsky_day"
                    // becomes "clearsky", which shows "Clear sky".
                    val symbol = forecast.symbol.substringBefore('_')
                    val length = symbol.length
                    var description = "Forecast"
                    // An empty symbol, or one that matches nothing below, keeps the "Forecast"
                    // label.
                    if (length != 0) {
                        // Order matters because the tests overlap. "thunder" wins over rain, snow
                        // and sleet, so "rainandthunder" shows "Thunderstorms". Sleet is tested
                        // before snow, and the heavy and light rain prefixes come before the plain
                        // "rain" test.
                        if (symbol.contains("thunder", false)) {
                            description = "Thunderstorms"
                        } else if (symbol == "clearsky") {
                            description = "Clear sky"
                        } else if (symbol == "fair") {
                            description = "Mostly clear"
                        } else if (symbol == "partlycloudy") {
                            description = "Partly cloudy"
                        } else if (symbol == "cloudy") {
                            description = "Cloudy"
                        } else if (symbol == "fog") {
                            description = "Fog"
                        } else if (symbol.contains("sleet", false)) {
                            description = "Sleet"
                        } else if (symbol.contains("snow", false)) {
                            description = "Snow"
                        } else if (symbol.startsWith("heavyrain")) {
                            description = "Heavy rain"
                        } else if (symbol.startsWith("lightrain")) {
                            description = "Light rain"
                        } else if (symbol.contains("rain", false)) {
                            description = "Rain"
                        }
                    }
                    infoLine(description, true, composer, 48, 0)
                    infoLine(
                        "High " + forecast.high.roundToInt() + "\u00b0, low " + forecast.low.roundToInt() + "\u00b0",
                        false, composer, 0, 2
                    )
                    infoLine(value.place, false, composer, 0, 2)
                    infoLine("Data from MET Norway", false, composer, 6, 2)
                    // Closes the column first, then the row, then the branch's replace group. This
                    // is the reverse of the order they were opened.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentSwitchLambda(viewModel, actions, changed, 3)
            }
        }

        @JvmStatic
        fun widgetPager(
            height: Int,
            maxHeight: Int,
            settings: LauncherSettings,
            viewModel: LauncherViewModel,
            host: WidgetHost,
            actions: WidgetStackActions,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1014350911)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(height)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(maxHeight)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(settings)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(viewModel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(host)) 16384 else 8192)
            }
            // The modifier slot is set to a fixed value that passes the skip mask, so the modifier
            // is never compared when deciding whether to skip.
            val dirtyAll = 0x180000 or
                (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(actions)) 131072 else 65536) else dirty)
            val usedModifier: Modifier
            // Each of the eight slots must read unchanged and bit 0 must be clear before the body
            // is skipped. 0x92493 masks bit 0 plus the low bit pair of every slot, and 599186 is
            // the all-unchanged pattern.
            if ((0x92493 and dirtyAll) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val base = Modifier
                composer.startReplaceGroup(690231430)
                val widgetIds: Iterable<*> = settings.appWidgets
                val idsChanged = composer.changed(widgetIds)
                var pages: Any? = composer.rememberedValue()
                val empty = Composer.Empty
                // The page list is rebuilt only when the widget ids change, so the custom pages
                // keep their identity across other recompositions.
                if (idsChanged || pages === empty) {
                    // Five built-in pages always come first, then one custom page per widget id in
                    // settings order. Example: ids [7, 9] give seven pages, with the custom ones
                    // at indices 5 and 6.
                    val builtIn = listOf(
                        *arrayOf<WidgetStackPage>(
                            BatteryPage.INSTANCE,
                            CalendarPage.INSTANCE,
                            WeatherPage.INSTANCE,
                            MusicPage.INSTANCE,
                            TodoPage.INSTANCE
                        )
                    )
                    val custom = ArrayList<WidgetPage>(Sizes.sizeOrDefault(widgetIds))
                    for (number in widgetIds) {
                        // Every widget id must be a Number. Anything else fails this cast.
                        val id = (number as Number).toInt()
                        custom.add(WidgetPage(id))
                    }
                    pages = builtIn + custom
                    composer.updateRememberedValue(pages)
                }
                val pageList = pages as List<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(690238083)
                val pagesChanged = composer.changedInstance(pageList)
                var count: Any? = composer.rememberedValue()
                if (pagesChanged || count === empty) {
                    count = TaggedAction(6, pageList)
                    composer.updateRememberedValue(count)
                }
                val pageCount = count as () -> Any?
                composer.endReplaceGroup()
                /* Copy of rememberPagerState's internals, kept out of the compile: the real rememberPagerState below does this. */
                /*
                val inputs = arrayOfNulls<Any>(0)
                val saver = PagerState.SAVER
                val stateChanged = composer.changedInt(0) or composer.changedFloat(0.0f) or composer.changed(pageCount)
                var factory: Any? = composer.rememberedValue()
                if (stateChanged || factory === empty) {
                    factory = PagerStateFactory(0, 0.0f, pageCount)
                    composer.updateRememberedValue(factory)
                }
                */
                val pagerState = Pagers.rememberPagerState(0, 0.0f, pageCount, composer)
                // The page count is pushed into the state on every composition. A restored or
                // remembered pager therefore always follows the current page list.
                /*
                pagerState.pageCountProvider.setValue(pageCount)
                */
                val minHeight = LauncherSettings.widgetHeightRange.first
                val upper: Int
                // The upper bound is raised to the minimum when maxHeight is smaller, so the span
                // is never inverted. Example: minimum 200 and maxHeight 150 give 200..200.
                if (maxHeight < minHeight) {
                    upper = minHeight
                } else {
                    upper = maxHeight
                }
                val heightRange = minHeight.toFloat()..upper.toFloat()
                composer.startReplaceGroup(690244303)
                val heightChanged = (dirtyAll and 0xe) == 4
                var heightValue: Any? = composer.rememberedValue()
                // The height state is reset to the height argument only when its slot reads
                // changed (4 inside 0xe). Drag changes otherwise survive recomposition.
                if (heightChanged || heightValue === empty) {
                    heightValue = mutableFloatStateOf(height.toFloat())
                    composer.updateRememberedValue(heightValue)
                }
                val heightState = heightValue as MutableFloatState
                composer.endReplaceGroup()
                composer.startReplaceGroup(690247362)
                val actionsBits = dirtyAll and 0x70000
                val saveChanged = (actionsBits == 131072) or composer.changed(heightState)
                var save: Any? = composer.rememberedValue()
                if (saveChanged || save === empty) {
                    save = ActionRunner(actions, 9, heightState)
                    composer.updateRememberedValue(save)
                }
                val saveHeight = save as () -> Any?
                composer.endReplaceGroup()
                // Read through updated state, so the drag gesture and its semantics always call
                // the latest save action without being rebuilt.
                val currentSave = Effects.rememberUpdatedState(saveHeight, composer)
                val palette = composer.consume(LauncherStyles.LocalLauncherStyle) as LauncherStyle
                val container = PanelModifiers.panel(
                    base.fillMaxWidth(1.0f).height(heightState.floatValue.coerceIn(heightRange).dp),
                    null, composer, 1
                )
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(container)
                val constructor = NodeUpdaters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeUpdaters.SET_MEASURE_POLICY
                Effects.setNodeValue(composer, setPolicy, columnPolicy)
                val setLocals = NodeUpdaters.SET_LOCALS
                Effects.setNodeValue(composer, setLocals, columnLocals)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.SET_MODIFIER
                Effects.setNodeValue(composer, setModifier, columnModifier)
                // The pager takes the column space left over after the 24-unit bottom bar, at full
                // width.
                val pagerModifier = ColumnScopeImpl.INSTANCE.fillWeight(true).fillMaxWidth(1.0f)
                composer.startReplaceGroup(1077435901)
                val listChanged = composer.changedInstance(pageList)
                var keyValue: Any? = composer.rememberedValue()
                if (listChanged || keyValue === empty) {
                    keyValue = TaggedMapper(14, pageList)
                    composer.updateRememberedValue(keyValue)
                }
                val pageKey = keyValue as (Any?) -> Any?
                composer.endReplaceGroup()
                Pagers.horizontalPager(
                    0.0f, 0, 0, 3072, composer,
                    ComposableLambdas.remember(-2127785559, WidgetPagerLambda(pageList, viewModel, actions, host), composer),
                    null, pagerModifier, pageKey, null, null, null, null, pagerState, null, false, false
                )
                val fullWidth = base.fillMaxWidth(1.0f)
                val handleHeight = 24f
                // A fixed-height bar under the pager. It holds the page dots on the left, the drag
                // handle in the center, and the remove button on the right for custom pages.
                val bottomBar = fullWidth.height(handleHeight.dp)
                val boxPolicy = Boxes.boxPolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(bottomBar)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, setPolicy, boxPolicy)
                Effects.setNodeValue(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Effects.setNodeValue(composer, setModifier, boxModifier)
                val boxScope = BoxAlignment.INSTANCE
                val dotSize = 6f
                val dotSpacing = Arrangement.spacedBy(dotSize.dp)
                val dotsAligned = boxScope.align(Alignment.BottomStart)
                val padding = 16f
                val dotsPadded = dotsAligned.padding(start = padding.dp)
                composer.startReplaceGroup(1774059742)
                val dotsChanged = composer.changed(pagerState) or composer.changedInstance(pageList)
                var dotsSemantics: Any? = composer.rememberedValue()
                if (dotsChanged || dotsSemantics === empty) {
                    // The page dots' description, as StateReducer kind 8 sets it.
                    dotsSemantics = { scope: Any? -> (scope as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = "Widget ${pagerState.currentPage + 1} of ${pageList.size}" }
                    composer.updateRememberedValue(dotsSemantics)
                }
                val pageSemantics = dotsSemantics as SemanticsPropertyReceiver.() -> Unit
                composer.endReplaceGroup()
                val dotsModifier = dotsPadded.semantics(false, pageSemantics)
                val dotsPolicy = RowPolicies.rowPolicy(dotSpacing, Alignment.Top, composer, 6)
                val dotsKeyHash = composer.compoundKeyHash
                val dotsLocals = composer.currentCompositionLocalMap
                val dotsMaterialized = composer.materialize(dotsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, setPolicy, dotsPolicy)
                Effects.setNodeValue(composer, setLocals, dotsLocals)
                if (composer.inserting || composer.rememberedValue() != dotsKeyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(dotsKeyHash, composer, dotsKeyHash, setKeyHash)
                }
                Effects.setNodeValue(composer, setModifier, dotsMaterialized)
                composer.startReplaceGroup(-232116925)
                val size = pageList.size
                for (index in 0 until size) {
                    val dot = base.size(dotSize.dp)
                    val dotColor: Long
                    // One dot per page. The current page uses the accent color, and the others use
                    // the text color at 28% alpha.
                    if (index == pagerState.currentPage) {
                        dotColor = palette.accentColor
                    } else {
                        dotColor = Color(palette.textColor.toULong()).copy(alpha = 0.28f).value.toLong()
                    }
                    Boxes.box(background(dot, dotColor, CircleShape), composer, 0)
                }
                composer.endReplaceGroup()
                composer.endNode()
                val handleAlignment = Alignment.BottomCenter
                val handleArea = boxScope.align(handleAlignment).width(96.dp).height(handleHeight.dp)
                composer.startReplaceGroup(1774085951)
                val dragChanged = composer.changed(heightState) or composer.changed(heightRange) or composer.changed(currentSave)
                var dragSemanticsValue: Any? = composer.rememberedValue()
                if (dragChanged || dragSemanticsValue === empty) {
                    dragSemanticsValue = ResizeWidgetLambda(heightRange, heightState, currentSave, 0)
                    composer.updateRememberedValue(dragSemanticsValue)
                }
                val dragSemantics = dragSemanticsValue as SemanticsPropertyReceiver.() -> Unit
                composer.endReplaceGroup()
                val handleModifier = handleArea.semantics(false, dragSemantics)
                val upperKey: Int? = upper
                composer.startReplaceGroup(1774099022)
                val gestureChanged = composer.changed(currentSave) or composer.changed(heightState) or composer.changed(heightRange)
                var gesture: Any? = composer.rememberedValue()
                if (gestureChanged || gesture === empty) {
                    gesture = HeightDragGesture(currentSave, heightRange, heightState, null)
                    composer.updateRememberedValue(gesture)
                }
                val dragGesture = gesture as HeightDragGesture
                composer.endReplaceGroup()
                // The pointer input is keyed by the upper bound, so the drag handler restarts when
                // the maximum height changes.
                val handleInput = handleModifier.pointerInput(upperKey) { dragGesture(this) }
                val handlePolicy = Boxes.boxPolicy(handleAlignment, false)
                val handleKeyHash = composer.compoundKeyHash
                val handleLocals = composer.currentCompositionLocalMap
                val handleMaterialized = composer.materialize(handleInput)
                val handleConstructor = NodeUpdaters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(handleConstructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, NodeUpdaters.SET_MEASURE_POLICY, handlePolicy)
                Effects.setNodeValue(composer, NodeUpdaters.SET_LOCALS, handleLocals)
                val handleSetKeyHash = NodeUpdaters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != handleKeyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(handleKeyHash, composer, handleKeyHash, handleSetKeyHash)
                }
                Effects.setNodeValue(composer, NodeUpdaters.SET_MODIFIER, handleMaterialized)
                Boxes.box(
                    background(
                        base.width(36.dp).height(4.dp),
                        Color(palette.textColor.toULong()).copy(alpha = 0.45f).value.toLong(),
                        CircleShape
                    ),
                    composer, 0
                )
                composer.endNode()
                // getOrNull gives null when the current page is past the end of the list, for
                // example after the list shrank. In that case no remove button is shown.
                val page = pageList.getOrNull(pagerState.currentPage) as WidgetStackPage?
                composer.startReplaceGroup(1774121858)
                // Only custom pages can be removed. The built-in pages never get this button.
                if (page is WidgetPage) {
                    val labelStyle = (composer.consume(TypographyLocal.LOCAL) as Typography).labelLarge
                    val removeAligned = boxScope.align(Alignment.BottomEnd)
                    composer.startReplaceGroup(1774132884)
                    // The remove action is rebuilt when the actions slot reads changed or the page
                    // instance differs. The old action would otherwise remove the previous page.
                    val removeChanged = (actionsBits == 131072) or composer.changedInstance(page)
                    var remove: Any? = composer.rememberedValue()
                    if (removeChanged || remove === empty) {
                        remove = ActionRunner(actions, 10, page)
                        composer.updateRememberedValue(remove)
                    }
                    val removeWidget = remove as () -> Any?
                    composer.endReplaceGroup()
                    TextLabel.text(
                        "Remove",
                        clickable(removeAligned, true, "Remove this widget") { removeWidget() }.padding(padding.dp, 3.dp),
                        palette.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 6, 0, 65528
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
                usedModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WidgetScreenLambda(height, maxHeight, settings, viewModel, host, actions, usedModifier, changed)
            }
        }

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        /** Waits until every pointer in an event is newly pressed and unconsumed, then returns the first change. */
        @JvmStatic
        suspend fun awaitFirstDown(scope: PointerScope): Any? {
            while (true) {
                val event = scope.awaitEvent(PassPhase.Main) as PointerEvent
                // Only events whose type matches the 0x42 mask are examined. All other events are
                // ignored and the loop waits again.
                if ((event.type and 0x42) != 0) {
                    val changes = event.changes as List<*>
                    var allDown = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as PointerChange
                        // One consumed, already-pressed or released change rejects the whole
                        // event, and the loop then waits for the next one.
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        // Returns the first change only when every change in the event is a fresh,
                        // unconsumed press. The loop has no other exit, so it runs until the
                        // coroutine is cancelled.
                        return changes[0]
                    }
                }
            }
        }
        */

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(
            builder: StringBuilder,
            element: Any?,
            transform: ((Any?) -> Any?)?
        ) {
            if (transform != null) {
                // With a transform, its result is appended in place of the element, and a null
                // result appends "null".
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        /** Waits on the final pass until no pointer is pressed. */
        @JvmStatic
        suspend fun awaitFinalState(scope: PointerScope) {
            // The current event is checked before any waiting. If nothing is pressed already, this
            // returns at once without suspending.
            var changes = scope.node.currentEvent.changes as List<*>
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Later events are read on the final pass, after the other passes have seen them.
                changes = (scope.awaitEvent(PassPhase.Final) as PointerEvent).changes as List<*>
            }
        }

        @JvmStatic
        suspend fun runInPointerScope(scope: GestureScope, block: BiAction) {
            // The caller's coroutine context is handed to the gesture block, so the block runs
            // under the same context as its caller.
            val context = coroutineContext
            scope.awaitScope(ScopedGestureBlock(context, block, null))
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun finishSet(set: BuiltSet): BuiltSet {
            val backing = set.backing
            backing.build()
            // An empty result is replaced by the shared EMPTY set after building. Callers then get
            // the same instance for every empty set.
            return if (backing.size <= 0) BuiltSet.EMPTY else set
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun checkPermissionCompat(context: Context, permission: String?): Int {
            // A null permission is rejected here, before either check runs.
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission. Its answer comes from
            // whether notifications are enabled for the app.
            return if (Build.VERSION.SDK_INT < 33 &&
                TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)
            ) {
                if (NotificationHelper(context).manager.areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else {
                    PackageManager.PERMISSION_DENIED
                }
            } else {
                context.checkPermission(permission, Process.myPid(), Process.myUid())
            }
        }
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun withColorFilter(modifier: Modifier, colorFilter: O_2?): Modifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, colorFilter, true, 124927)

        @JvmStatic
        fun withLayerDefault(modifier: Modifier): Modifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, null, true, 126975)
        */

        /* Copy of library internals, kept out of the compile: it needs private library classes, and callers use the real library. */
        /*
        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                // With no pending exception, a failure from close propagates normally.
                if (e == null) {
                    closeable.close()
                } else try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    // The close failure is attached to the pending exception as suppressed instead
                    // of replacing it, so the first error is the one that surfaces.
                    CoreSupport.addSuppressed(e, closeException)
                }
            }
        }
        */
    }
}
