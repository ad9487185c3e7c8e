package app.launcher3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import app.common.ComposeNodeHelper;

import app.compose.PaddingModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.home.ui.HomeComposablesKt;

import java.util.List;

import app.widgets.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Effects;

public final class WidgetPagerLambda implements kotlin.jvm.functions.Function4 {
    public final WidgetHost widgetHost;
    public final LauncherViewModel viewModel;
    public final WidgetStackActions actions;
    public final List pageItems;

    public WidgetPagerLambda(List pageItems, LauncherViewModel viewModel, WidgetStackActions actions, WidgetHost widgetHost) {
        this.pageItems = pageItems;
        this.viewModel = viewModel;
        this.actions = actions;
        this.widgetHost = widgetHost;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) o1;
        int pageIndex = ((Number) o2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        ((Number) o4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        float horizontalPadding = 16;
        Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, horizontalPadding, 8, horizontalPadding, 0.0F);
        // The second argument, false, tells the box policy not to pass minimum constraints on to
        // its content.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized against this composer, so composed modifiers resolve with
        // the current composition locals.
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // A node is created only while inserting. Otherwise the existing one is reused and only
        // its properties are updated below.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }

        // Node properties are set right after the node is entered, so they apply to this node
        // rather than to its children.
        Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on first insertion or when it differs from
        // composer.rememberedValue(); an unchanged hash is left as it is.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        // getOrNull returns null for an index outside the list, so index 4 with three pages falls
        // into the null branch and leaves the node empty.
        WidgetStackPage page = (WidgetStackPage) CollectionsKt.getOrNull(pageItems, pageIndex);
        if (Intrinsics.areEqual(page, WeatherPage.INSTANCE)) {
            // Each page type has its own group key, so switching types replaces the content
            // instead of reusing its slots. Every branch closes its group with endReplaceGroup(),
            // including the one that throws.
            composer.startReplaceGroup(-232143375);
            // Every page composable in these branches is called with change flags 0.
            ComposeWidgets.weatherWidget(viewModel, actions, composer, 0);
            composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(page, BatteryPage.INSTANCE)) {
            composer.startReplaceGroup(-232141217);
            ComposeUtilsKt.BatteryContent(composer, 0);
            composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(page, MusicPage.INSTANCE)) {
            composer.startReplaceGroup(-232139674);
            MusicComposables.MusicPageContent(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(page, CalendarPage.INSTANCE)) {
            composer.startReplaceGroup(-232137806);
            ComposeWidgets.calendarWidget(viewModel, actions, composer, 0);
            composer.endReplaceGroup();
        } else if (Intrinsics.areEqual(page, TodoPage.INSTANCE)) {
            composer.startReplaceGroup(-232135707);
            TodoComposables.TodoPageContent(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (page instanceof WidgetPage) {
            composer.startReplaceGroup(-232133806);
            // Hosted widget pages carry their own widgetId, which is passed along with the shared
            // widgetHost.
            HomeComposablesKt.WidgetPageContent(((WidgetPage) page).widgetId, widgetHost, composer, 0);
            composer.endReplaceGroup();
        } else if (page == null) {
            composer.startReplaceGroup(-232131882);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-232145473);
            composer.endReplaceGroup();
            // Reached only for a WidgetStackPage that matches none of the branches above.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // endNode closes the node opened by startReusableNode, so the page content above becomes
        // its child.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
