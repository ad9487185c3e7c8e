package app.launcher3;

import J.n0_2;

import androidx.compose.foundation.layout.FillElement;

import common.CommonHelpers;

import app.home.ui.HomeComposablesKt;

import java.util.List;

import app.widgets.ComposeUtilsKt;

/**
 * Renders one pager page inside a padded full-size box. pageItems decides which content each index
 * shows.
 */
public final class WidgetPagerLambda implements c2.g_2 {
    public final WidgetHost widgetHost;
    public final LauncherViewModel viewModel;
    public final AppRepository widgetState;
    public final List pageItems;

    public WidgetPagerLambda(List pageItems, LauncherViewModel viewModel, AppRepository widgetState, WidgetHost widgetHost) {
        this.pageItems = pageItems;
        this.viewModel = viewModel;
        this.widgetState = widgetState;
        this.widgetHost = widgetHost;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3, Object o4) {
        w.x_2 pagerScope = (w.x_2) o1;
        int pageIndex = ((Number) o2).intValue();
        J.p_2 composer = (J.p_2) o3;
        ((Number) o4).intValue();
        d2.i_2.e(pagerScope, "$this$HorizontalPager");
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        // The same value on both sides keeps page content horizontally centred.
        float horizontalPadding = 16;
        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.m(fillMaxSize, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
        r0.F_2 measurePolicy = s.n_2.e(V.b_2.d, false);
        int compositeKeyHash = composer.P;
        n0_2 localMap = composer.m();
        V.q_2 materializedModifier = V.a_2.d(composer, paddedModifier);
        t0.i_2 nodeConstructor = t0.j_2.b;
        composer.V();
        // A node is created only when composer.O holds. Otherwise the existing one is reused and
        // only its properties are updated below.
        if (composer.O) {
            composer.l(nodeConstructor);
        } else {
            composer.e0();
        }

        J.d_2.R(composer, t0.j_2.f, measurePolicy);
        J.d_2.R(composer, t0.j_2.e, localMap);
        t0.h_2 setCompositeKeyHash = t0.j_2.g;
        // The key hash is written on creation or when the stored value differs, not on every pass.
        if (composer.O || !d2.i_2.a(composer.G(), compositeKeyHash)) {
            CommonHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        J.d_2.R(composer, t0.j_2.d, materializedModifier);
        // The page lookup can yield null, and that case gets an empty group rather than an error.
        LauncherPage page = (LauncherPage) Q1.m_2.j0(pageIndex, pageItems);
        if (d2.i_2.a(page, MainPage.INSTANCE)) {
            // Each page type has its own group key, so switching types replaces the content
            // instead of reusing its slots. Every branch closes its group with composer.p(false),
            // including the one that throws.
            composer.R(-232143375);
            ComposeWidgets.MainPageContent(viewModel, widgetState, composer, 0);
            composer.p(false);
        } else if (d2.i_2.a(page, PlaceholderPage.INSTANCE)) {
            composer.R(-232141217);
            ComposeUtilsKt.PlaceholderContent(0, composer);
            composer.p(false);
        } else if (d2.i_2.a(page, ViewModelPage.INSTANCE)) {
            composer.R(-232139674);
            SharedComposables.ViewModelPageContent(viewModel, composer, 0);
            composer.p(false);
        } else if (d2.i_2.a(page, StatePage.INSTANCE)) {
            composer.R(-232137806);
            ComposeWidgets.StatePageContent(viewModel, widgetState, composer, 0);
            composer.p(false);
        } else if (d2.i_2.a(page, ExtraPage.INSTANCE)) {
            composer.R(-232135707);
            LazyConstants.ExtraPageContent(viewModel, composer, 0);
            composer.p(false);
        } else if (page instanceof WidgetPage) {
            composer.R(-232133806);
            HomeComposablesKt.WidgetPageContent(((WidgetPage) page).widgetId, widgetHost, composer, 0);
            composer.p(false);
        } else if (page == null) {
            composer.R(-232131882);
            composer.p(false);
        } else {
            composer.R(-232145473);
            composer.p(false);
            throw new P1.d_2();
        }

        // Closes the node opened above, so it must stay after all the branches.
        composer.p(true);
        return P1.o_2.a;
    }
}
