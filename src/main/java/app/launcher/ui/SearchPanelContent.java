/*
 * Draws the search panel inside a panel receiver as a text field bound to the query, a row of
 * three action chips, and a content area. Callbacks for the field, the go action and each chip are
 * cached in the composer and rebuilt only when a captured value changes, so recompositions reuse
 * them. Field colors start from a default set cached on the theme color scheme, and the launcher
 * palette then overrides some of them. Whether the content area shows the app grid or the search
 * results depends only on whether this.query is blank. An empty app list replaces the grid with a
 * status line.
 */
package app.launcher.ui;

import A.E0_2;
import A.k0_2;
import A.l0_2;

import E.Z_2;

import G.C1_2;
import G.M1_2;
import G.N1_2;
import G.P_2;
import G.S_2;
import G.t1_2;
import G.y1_2;

import J.V0_2;
import J.W_2;
import J.n0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.common.ComposeNodeHelper;
import app.compose.ColorValues;
import app.compose.PaddingModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.launcher.IconLoader;
import app.launcher2.AppActions;
import app.launcher2.HomeUiState;
import app.home.ui.HomeComposablesKt;
import app.launcher.actions.LauncherAction;
import app.launcher.actions.NavigationAction;
import app.launcher.search.SearchResults;
import app.launcher.search.SearchViewModel;
import app.theme.LauncherStyle;
import app.theme.LookSpec;
import app.theme.LookSpecs;
import app.widgets.ComposeUtilsKt;

import c0.O_2;

import ke.co.primegramx.launcher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.TextLabel;
import runtime.Effects;
import s.b0_2;

/**
 * Content of the search panel: the query field, the row of quick actions and
 * either the app grid (blank query) or the search results.
 */
public final class SearchPanelContent implements kotlin.jvm.functions.Function3 {
    public final SearchViewModel viewModel;
    /**
     * Its value is read only when the query is not blank. It is also one of the four inputs that
     * decide whether the go callback is rebuilt.
     */
    public final MutableState searchResults;
    public final String query;
    public final MainActivity activity;
    /**
     * Kept separate from activity. launcher goes only to ScreenActions and to
     * ComposeUtilsKt.searchResults, while the chips and the app grid get activity.
     */
    public final MainActivity launcher;
    public final LauncherStyle palette;
    public final a0.o_2 focusRequester;
    /**
     * Used only inside resultsModifier, so it affects the grid or results area and not the field
     * or the chip row.
     */
    public final OverscrollTracker scrollConnection;
    public final HomeUiState appsState;
    public final IconLoader iconLoader;
    /**
     * Passed unchanged to renderAppGrid and to searchResults.
     */
    public final int resetCounter;

    public SearchPanelContent(SearchViewModel viewModel, MutableState searchResults, String query, MainActivity activity,
            MainActivity launcher, LauncherStyle palette, a0.o_2 focusRequester, OverscrollTracker scrollConnection,
            HomeUiState appsState, IconLoader iconLoader, int resetCounter) {
        this.viewModel = viewModel;
        this.searchResults = searchResults;
        this.query = query;
        this.activity = activity;
        this.launcher = launcher;
        this.palette = palette;
        this.focusRequester = focusRequester;
        this.scrollConnection = scrollConnection;
        this.appsState = appsState;
        this.iconLoader = iconLoader;
        this.resetCounter = resetCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.u_2 panel = (s.u_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(panel, "$this$Panel");
        // Decides whether the body can be skipped. With intValue 0 and composer.f(panel) false,
        // the value becomes 0|2 = 2, and 2 & 19 = 2, which is not 18, so the panel is drawn. With
        // intValue 16 the same path gives 18, and 18 & 19 = 18, so the body is skipped when
        // composer.x() is also true. If intValue already has a bit of 6 set, it is tested
        // unchanged.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(panel) ? 4 : 2) : intValue) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.R(-1944773799);
            // The query callback is kept in the composer slot. It is rebuilt only when viewModel
            // changes or the slot still holds Composer.Companion.getEmpty(), so the field keeps one instance across
            // recompositions.
            SearchViewModel searchViewModel = this.viewModel;
            boolean viewModelChanged = composer.h(searchViewModel);
            Object queryCallback = composer.G();
            W_2 emptySlot = Composer.Companion.getEmpty();
            if (viewModelChanged || queryCallback == emptySlot) {
                queryCallback = new E0_2(1, searchViewModel, SearchViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 4);
                composer.b0(queryCallback);
            }
            d2.g_2 onQueryChange = (d2.g_2) queryCallback;
            composer.p(false);
            // The current LookSpec's shape is read from the composition local and passed as the
            // field's shape argument in the C1_2.a call.
            O_2 shapes = ((LookSpec) composer.k(LookSpecs.localLookSpec)).shape;
            l0_2 keyboardOptions = new l0_2(0, 2, 119);
            composer.R(-1944762654);
            V0_2 stateFlow = this.searchResults;
            // The four checks are joined with | rather than ||, so every check runs, in the same
            // order, on every pass. A change to any of searchResults, query, activity or launcher
            // rebuilds the ScreenActions callback.
            boolean resultsChanged = composer.f(stateFlow);
            String query = this.query;
            boolean queryChanged = resultsChanged | composer.f(query);
            MainActivity activity = this.activity;
            boolean activityChanged = queryChanged | composer.f(activity);
            MainActivity launcher = this.launcher;
            boolean launcherChanged = activityChanged | composer.f(launcher);
            Object goCallback = composer.G();
            if (launcherChanged || goCallback == emptySlot) {
                goCallback = new ScreenActions(query, activity, launcher, stateFlow, 0);
                composer.b0(goCallback);
            }
            Function1 onGo = (Function1) goCallback;
            composer.p(false);
            k0_2 clickAction = new k0_2(61, onGo);
            y1_2 textFieldDefaults = y1_2.a;
            LauncherStyle launcherStyle = this.palette;
            // Both fills come from the palette text color at lower alpha, 0.1 for focusedFill and
            // 0.07 for unfocusedFill. They fill slots e and f of fillColors.
            long focusedFill = ColorValues.withAlpha(0.1F, launcherStyle.textColor);
            long textColor = launcherStyle.textColor;
            long unfocusedFill = ColorValues.withAlpha(0.07F, textColor);
            long transparent = ColorValues.TRANSPARENT;
            long unspecified = ColorValues.UNSPECIFIED;
            // Default text field colors, built once and cached on the color scheme
            P_2 colorScheme = (P_2) composer.k(S_2.a);
            t1_2 defaultFieldColors = colorScheme.S;
            composer.R(27085453);
            // Only the first pass for a given colorScheme object builds this set. Later passes
            // reuse colorScheme.S, so the S_2.c values read at that moment are kept until S is set
            // back to null.
            if (defaultFieldColors == null) {
                defaultFieldColors = new t1_2(S_2.c(colorScheme, 18), S_2.c(colorScheme, 18), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 18), S_2.c(colorScheme, 39), S_2.c(colorScheme, 39), S_2.c(colorScheme, 39), S_2.c(colorScheme, 39), S_2.c(colorScheme, 26), S_2.c(colorScheme, 2), (E.Y_2) composer.k(Z_2.a), S_2.c(colorScheme, 26), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 2), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 2), S_2.c(colorScheme, 26), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 2), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 18)), S_2.c(colorScheme, 2), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 19)), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), S_2.c(colorScheme, 19), ColorValues.withAlpha(0.38F, S_2.c(colorScheme, 19)), S_2.c(colorScheme, 19));
                colorScheme.S = defaultFieldColors;
            }
            composer.p(false);
            // Colors left unspecified (16L) fall back to the defaults
            t1_2 fillColors = new t1_2(textColor != 16 ? textColor : defaultFieldColors.a, textColor == 16 ? defaultFieldColors.b : textColor, unspecified != 16 ? unspecified : defaultFieldColors.c, unspecified != 16 ? unspecified : defaultFieldColors.d, focusedFill != 16 ? focusedFill : defaultFieldColors.e, unfocusedFill != 16 ? unfocusedFill : defaultFieldColors.f, unspecified != 16 ? unspecified : defaultFieldColors.g, unspecified != 16 ? unspecified : defaultFieldColors.h, launcherStyle.accentColor != 16 ? launcherStyle.accentColor : defaultFieldColors.i, unspecified != 16 ? unspecified : defaultFieldColors.j, defaultFieldColors.k, transparent != 16 ? transparent : defaultFieldColors.l, transparent != 16 ? transparent : defaultFieldColors.m, unspecified != 16 ? unspecified : defaultFieldColors.n, unspecified != 16 ? unspecified : defaultFieldColors.o, unspecified != 16 ? unspecified : defaultFieldColors.p, unspecified != 16 ? unspecified : defaultFieldColors.q, unspecified != 16 ? unspecified : defaultFieldColors.r, unspecified != 16 ? unspecified : defaultFieldColors.s, unspecified != 16 ? unspecified : defaultFieldColors.t, unspecified != 16 ? unspecified : defaultFieldColors.u, unspecified != 16 ? unspecified : defaultFieldColors.v, unspecified != 16 ? unspecified : defaultFieldColors.w, unspecified != 16 ? unspecified : defaultFieldColors.x, unspecified != 16 ? unspecified : defaultFieldColors.y, unspecified != 16 ? unspecified : defaultFieldColors.z, unspecified != 16 ? unspecified : defaultFieldColors.A_3, launcherStyle.secondaryTextColor != 16 ? launcherStyle.secondaryTextColor : defaultFieldColors.B, launcherStyle.secondaryTextColor != 16 ? launcherStyle.secondaryTextColor : defaultFieldColors.C, unspecified != 16 ? unspecified : defaultFieldColors.D, unspecified != 16 ? unspecified : defaultFieldColors.E, unspecified != 16 ? unspecified : defaultFieldColors.F, unspecified != 16 ? unspecified : defaultFieldColors.G, unspecified != 16 ? unspecified : defaultFieldColors.H, unspecified != 16 ? unspecified : defaultFieldColors.I, unspecified != 16 ? unspecified : defaultFieldColors.J, unspecified != 16 ? unspecified : defaultFieldColors.K, unspecified != 16 ? unspecified : defaultFieldColors.L, unspecified != 16 ? unspecified : defaultFieldColors.M, unspecified != 16 ? unspecified : defaultFieldColors.N, unspecified != 16 ? unspecified : defaultFieldColors.O, unspecified != 16 ? unspecified : defaultFieldColors.P, unspecified != 16 ? unspecified : defaultFieldColors.Q);
            V.n_2 companion = V.n_2.a;
            Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Modifier barModifier = PaddingModifiers.padding(fillModifier, 16, 12, 16, 0.0F);
            Modifier focusableModifier = androidx.compose.ui.focus.a_2.a(barModifier, this.focusRequester);
            Function1 onQueryChangeCallback = (Function1) onQueryChange;
            ComposableLambdaImpl placeholder = SearchLambdas.placeholder;
            // this.query is final, so every pass of this instance gives the field the same text.
            // Edits reach the view model only through onQueryChangeCallback, and onGo is passed
            // wrapped in clickAction.
            C1_2.a(this.query, onQueryChangeCallback, focusableModifier, false, false, null, null, placeholder, null, null, null, null, null, false, null, keyboardOptions, clickAction, true, 0, 0, null, shapes, fillColors, composer, 12582912, 12779520, 0);
            // Row of quick actions below the search field
            s.e_2 spaced = s.j_2.f;
            Modifier scrolledModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 12, 0.0F);
            s.c0_2 layoutPolicy = b0_2.b(spaced, V.b_2.m, composer, 6);
            int compositeKey = composer.P;
            n0_2 locals = composer.m();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, scrolledModifier);
            t0.k_2.c.getClass();
            t0.i_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            // The row node receives its measure policy, composition locals, key hash and modifier
            // in that order. The key hash is written only when composer.O is true or the value
            // read back differs from compositeKey.
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            t0.h_2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKey))) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKey, composer, compositeKey, setBlock);
            }
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
            HomeUiState appsUiState = this.appsState;
            // This label is computed on every pass and is not part of the cached callback, so
            // flipping focusMode changes the text without rebuilding the click action.
            String focusLabel = appsUiState.settings.focusMode ? "Focus on" : "Focus off";
            composer.R(-1531022473);
            boolean focusChanged = composer.f(activity);
            Object focusCallback = composer.G();
            // Each chip has its own cached callback, and each is rebuilt only when activity
            // changes.
            if (focusChanged || focusCallback == emptySlot) {
                focusCallback = new LauncherAction(0, activity, AppActions.class, "toggleFocus", "toggleFocus()V", 0, 2);
                composer.b0(focusCallback);
            }
            d2.g_2 onClick = (d2.g_2) focusCallback;
            composer.p(false);
            ComposeUtilsKt.ActionChip(focusLabel, (Function0) onClick, null, false, composer, 0);
            composer.R(-1531020474);
            boolean hiddenChanged = composer.f(activity);
            Object hiddenCallback = composer.G();
            if (hiddenChanged || hiddenCallback == emptySlot) {
                hiddenCallback = new NavigationAction(activity, 5);
                composer.b0(hiddenCallback);
            }
            Function0 onClick2 = (Function0) hiddenCallback;
            composer.p(false);
            ComposeUtilsKt.ActionChip("Hidden apps", onClick2, null, false, composer, 6);
            composer.R(-1531018108);
            boolean settingsChanged = composer.f(activity);
            Object settingsCallback = composer.G();
            if (settingsChanged || settingsCallback == emptySlot) {
                settingsCallback = new NavigationAction(activity, 6);
                composer.b0(settingsCallback);
            }
            Function0 onClick3 = (Function0) settingsCallback;
            composer.p(false);
            ComposeUtilsKt.ActionChip("Settings", onClick3, null, false, composer, 6);
            composer.p(true);
            // This one modifier, carrying scrollConnection, goes to whichever of the app grid or
            // the search results is shown.
            Modifier resultsModifier = androidx.compose.ui.input.nestedscroll.a_2.a(SizeKt.fillMaxWidth(s.u_2.b(panel), 1.0F), this.scrollConnection, null);
            // A blank query shows the app grid, otherwise the search results
            if (StringsKt.isBlank(query)) {
                // Each branch opens its own keyed R call and closes it with p(false) before the
                // outer p(false). A new branch needs the same pairing.
                composer.R(-156135472);
                if (appsUiState.apps.isEmpty()) {
                    composer.R(-156100380);
                    // Before appsUiState.loaded is true an empty list shows "Loading your apps",
                    // and afterwards it shows "No apps to show".
                    String emptyText = appsUiState.loaded ? "No apps to show" : "Loading your apps";
                    C0.K_2 textStyle = ((M1_2) composer.k(N1_2.a)).j;
                    TextLabel.text(emptyText, androidx.compose.foundation.layout.b_2.i(companion, 24), launcherStyle.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    composer.p(false);
                } else {
                    composer.R(-155789822);
                    HomeComposablesKt.renderAppGrid(this.appsState, this.iconLoader, this.resetCounter, activity, resultsModifier, composer, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.R(-155681570);
                // The results value is read at this point during composition. Settings come from
                // appsUiState rather than from the view model.
                ComposeUtilsKt.searchResults((SearchResults) stateFlow.getValue(), appsUiState.settings, this.iconLoader, this.resetCounter, activity, this.viewModel, launcher, resultsModifier, composer, 0);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
