/*
 * Packs six composable bodies behind one three-argument function object. The constructor stores a
 * case number and two untyped values, and invoke(Object, Object, Object) casts its arguments and
 * dispatches on caseIndex. The types that context and data must hold depend on the case: a
 * MainActivity with a state, result or settings, a LauncherPage with a ComposableLambdaImpl, or a
 * LauncherStyle with a state. Five of the six bodies read flag bits to choose between running and
 * calling composer.L(). The click bodies keep ActionRunner callbacks in values held by the
 * composer, so a callback is rebuilt only when its inputs differ.
 */
package app.launcher.actions;

import G.H0_2;
import G.M1_2;
import G.N1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.common.ComposeNodeHelper;
import app.compose.ColorValues;
import app.compose.PaddingModifiers;
import kotlin.Unit;

import app.launcher.LauncherSettings;
import app.launcher.ThemeMode;
import app.launcher2.HomeUiState;
import app.launcher2.LauncherPage;
import app.widgets.ComposeUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;

import l.AnimatedVisibilityScope;
import app.launcher.ui.ShortcutLabelContent;
import material.TextLabel;
import runtime.Effects;
import s.FlowRowScope;
import screentime.ScreenTimeDefaults;
import app.screentime.ScreenTimeState;
import app.launcher.search.SearchResults;
import t.LazyItemScope;
import app.theme.AccentColors;
import app.theme.LauncherStyle;
import app.theme.LauncherStyles;
import theme.Palette;

public final class ComposeLambda implements Function3 {
    public final int caseIndex;
    /**
     * Holds a MainActivity for cases 0, 1, 2 and 4, a LauncherPage for case 3 and a LauncherStyle
     * for the default case; any other type fails at the cast.
     */
    public final Object context;
    /**
     * Holds a MutableState of HomeUiState for case 0, a String for 1, SearchResults for 2, a
     * ComposableLambdaImpl for 3, LauncherSettings for 4, and a MutableState of ScreenTimeState
     * otherwise.
     */
    public final Object data;

    public ComposeLambda(Object context, int caseIndex, Object data) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.data = data;
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in another order and the
     * context typed as MainActivity.
     */
    public ComposeLambda(Object data, MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = mainActivity;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Any caseIndex outside 0 to 4, negatives included, reaches screenTimeItem; p2 must be a
        // Number or the cast throws.
        switch (caseIndex) {
            case 0:
                return invoke((LauncherPage) p0, (Composer) p1, ((Number) p2).intValue());
            case 1:
                return copyResultItem((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
            case 2:
                return searchWebItem((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
            case 3:
                return invoke((AnimatedVisibilityScope) p0, (Composer) p1, ((Number) p2).intValue());
            case 4:
                return invoke((FlowRowScope) p0, (Composer) p1, ((Number) p2).intValue());
            default:
                return screenTimeItem((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
        }
    }

    public final Unit invoke(LauncherPage destination, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(destination, "shown");
        // Values 2 and 4 (mask 6) describe destination; when the caller left both clear,
        // composer.f(destination) adds 4 if true or 2 if false, so changed 16 with false gives
        // dirty 18.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(destination) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 19 keeps values 1, 2 and 16: dirty 18 can skip through composer.L() when
        // composer.x() is true, while dirty 20 gives 16 and always renders.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The state is read on every run of the body, so PageContent gets the current
            // HomeUiState; only values 2, 4 and 8 of dirty are forwarded.
            HomeUiState value = (HomeUiState) ((MutableState) this.data).getValue();
            ((MainActivity) this.context).PageContent(destination, value, composer, dirty & 14);
        }
        return Unit.INSTANCE;
    }

    public final Unit copyResultItem(LazyItemScope $this$item, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Mask 17 keeps values 1 and 16; only a result of 16, together with composer.x() being
        // true, skips the row.
        if (($changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            String simpleResult = (String) this.data;
            // A result of "42" is shown as "= 42".
            String label = "= " + simpleResult;
            composer.R(2100898989);
            MainActivity mainActivity = (MainActivity) this.context;
            boolean changed$iv$iv = composer.f(mainActivity) | composer.f(simpleResult);
            Object value$iv$iv = composer.G();
            // A new ActionRunner is made only when the activity or the result string differs, or
            // when the slot still holds Composer.Companion.getEmpty(). Otherwise the stored one is reused and onClick
            // keeps its identity.
            if (changed$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ActionRunner(mainActivity, 2, simpleResult);
                composer.b0(value$iv$iv);
            }
            Function0 onClick = (Function0) value$iv$iv;
            composer.p(false);
            // The row gets the label, the fixed subtitle "Tap to copy" and the reused callback.
            ComposeUtilsKt.resultRow(label, "Tap to copy", null, null, onClick, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public final Unit searchWebItem(LazyItemScope $this$item, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            SearchResults searchResult = (SearchResults) this.data;
            // A query of cats gives the label Search the web for "cats".
            String label = "Search the web for \"" + searchResult.query + '\"';
            composer.R(-675212486);
            MainActivity mainActivity = (MainActivity) this.context;
            // The reuse test passes the whole SearchResults object to composer.f, not only its
            // query.
            boolean changed$iv$iv = composer.f(mainActivity) | composer.f(searchResult);
            Object value$iv$iv = composer.G();
            if (changed$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ActionRunner(mainActivity, 3, searchResult);
                composer.b0(value$iv$iv);
            }
            Function0 onClick = (Function0) value$iv$iv;
            composer.p(false);
            // Unlike the copy row, this row has no subtitle.
            ComposeUtilsKt.resultRow(label, null, null, null, onClick, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }

    public final Unit screenTimeItem(LazyItemScope $this$item, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Uses the same skip test as the other item bodies, written the other way round: the body
        // runs unless the bits give 16 and composer.x() is true.
        if (($changed & 17) != 16 || !composer.x()) {
            Modifier modifier = PaddingModifiers.padding(V.n_2.a, 24, 8);
            // Measure policy built from s.j_2.c with start alignment, applied to the node set up
            // below.
            s.t_2 rememberBoxMeasurePolicy$iv = s.r_2.a(s.j_2.c, Alignment.Companion.getStart(), composer, 0);
            // The value of composer.P is taken before node setup and later written through
            // setBlock.
            int i = composer.P;
            J.n0_2 currentCompositeKeyHash$iv = composer.m();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier(composer, modifier);
            t0.k_2.c.getClass();
            t0.i_2 useNode$iv$iv = ComposeUiNode.Companion.getConstructor();
            composer.V();
            // composer.O chooses between composer.l, which receives the ComposeUiNode constructor,
            // and composer.e0.
            if (composer.O) {
                composer.l(useNode$iv$iv);
            } else {
                composer.e0();
            }
            // The measure policy, the composer.m() value and then the modifier are written to the
            // node before either text is emitted.
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy$iv);
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositeKeyHash$iv);
            t0.h_2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // updateCompositeKeyHash runs only when composer.O is true or the stored value is not i, so an
            // unchanged i is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.G(), (Object) i)) {
                ComposeNodeHelper.updateCompositeKeyHash(i, composer, i, setBlock);
            }
            Effects.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized$iv);
            List usageEntries = ScreenTimeDefaults.usageEntries;
            // The total time is read from the state on each run, formatted, and drawn at 48 sp in
            // the style's text color with the AccentColors font family.
            String formatDuration = ComposeUtilsKt.formatDuration(((ScreenTimeState) ((MutableState) this.data).getValue()).totalTime);
            LauncherStyle it$iv = (LauncherStyle) this.context;
            long j = it$iv.textColor;
            H0.q_2 fontFamilyType = AccentColors.fontFamily;
            TextLabel.text(formatDuration, null, j, ComposeUtilsKt.sp(48), null, null, fontFamilyType, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994);
            C0.K_2 body = ((M1_2) composer.k(N1_2.a)).j;
            // The caption uses the secondary text color and the body text style read from
            // composer.k(N1_2.a).
            TextLabel.text("on screen today", null, it$iv.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
            // Comes after both texts, so they are emitted between the node setup and this call.
            composer.p(true);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }

    public final Unit invoke(FlowRowScope $this$FlowRow, Composer composer, int $changed) {
        FlowRowScope $this$FlowRow2 = $this$FlowRow;
        Intrinsics.checkNotNullParameter($this$FlowRow2, "$this$FlowRow");
        if (($changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // One chip is emitted for each ThemeMode.ENTRIES entry, in that order; $dirty3 marks
            // the chip whose theme equals the current settings theme as selected.
            for (ThemeMode theme : (Iterable<ThemeMode>) ThemeMode.ENTRIES) {
                boolean $dirty3 = theme == ((LauncherSettings) this.data).theme;
                composer.R(-1695918437);
                MainActivity mainActivity = (MainActivity) this.context;
                boolean changed$iv$iv = composer.f(mainActivity) | composer.f(theme);
                Object value$iv$iv = composer.G();
                if (changed$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                    // Each theme gets its own ActionRunner of case 6, reused while composer.f
                    // reports neither the activity nor that theme as changed.
                    value$iv$iv = new ActionRunner(mainActivity, 6, theme);
                    composer.b0(value$iv$iv);
                }
                Function0 onClick = (Function0) value$iv$iv;
                composer.p(false);
                // The chip label is ShortcutLabelContent case 2 for this theme, wrapped under key
                // -1305906432.
                ComposableLambdaImpl it$iv$iv2 = R.f_2.b(-1305906432, new ShortcutLabelContent(2, theme), composer);
                float f = G.b0_2.a;
                // The label color comes from the LocalLauncherStyle read in composition; accent
                // and white are meant for the selected container and the selected label.
                long labelColor = ((LauncherStyle) composer.k(LauncherStyles.LocalLauncherStyle)).textColor;
                long accent = Palette.accent;
                long selectedLabelColor = ColorValues.WHITE;
                long overrideColor = ColorValues.UNSPECIFIED;
                G.P_2 colorScheme = (G.P_2) composer.k(G.S_2.a);
                // The defaults are cached in field L of the color scheme object, so they are built
                // once per scheme instance and shared by every chip that uses it.
                H0_2 chipColors$iv = colorScheme.L;
                // Builds the default chip colors once and caches them on the color scheme.
                if (chipColors$iv == null) {
                    long baseColor = ColorValues.TRANSPARENT;
                    long labelDefault = G.S_2.c(colorScheme, I.h_2.r);
                    int iconToken = I.h_2.u;
                    long leadingIconDefault = G.S_2.c(colorScheme, iconToken);
                    long trailingIconDefault = G.S_2.c(colorScheme, iconToken);
                    // The disabled label takes alpha 0.38 of scheme color 18; the disabled icons
                    // take alpha I.h_2.k.
                    long disabledLabelDefault = ColorValues.withAlpha(0.38F, G.S_2.c(colorScheme, 18));
                    int disabledIconToken = I.h_2.s;
                    long disabledIconBase = G.S_2.c(colorScheme, disabledIconToken);
                    float disabledAlpha = I.h_2.k;
                    long disabledLeadingDefault = ColorValues.withAlpha(disabledAlpha, disabledIconBase);
                    long disabledTrailingDefault = ColorValues.withAlpha(disabledAlpha, G.S_2.c(colorScheme, disabledIconToken));
                    long selectedContainerDefault = G.S_2.c(colorScheme, I.h_2.n);
                    long disabledSelectedBase = G.S_2.c(colorScheme, I.h_2.l);
                    long disabledSelectedDefault = ColorValues.withAlpha(I.h_2.d, disabledSelectedBase);
                    long selectedLabelDefault = G.S_2.c(colorScheme, I.h_2.q);
                    int selectedIconToken = I.h_2.t;
                    long selectedLeadingDefault = G.S_2.c(colorScheme, selectedIconToken);
                    long selectedTrailingDefault = G.S_2.c(colorScheme, selectedIconToken);
                    chipColors$iv = new H0_2(baseColor, labelDefault, leadingIconDefault, trailingIconDefault, baseColor, disabledLabelDefault, disabledLeadingDefault, disabledTrailingDefault, selectedContainerDefault, disabledSelectedDefault, selectedLabelDefault, selectedLeadingDefault, selectedTrailingDefault);
                    colorScheme.L = chipColors$iv;
                }
                // 16L marks an unspecified color, which falls back to the default.
                long containerColor = overrideColor != 16L ? overrideColor : chipColors$iv.a;
                // The label falls back to the default only when the launcher style's text color is
                // 16L.
                if (labelColor == 16L) {
                    labelColor = chipColors$iv.b;
                }
                // Counting containerColor above, ten slots read overrideColor, which is
                // ColorValues.UNSPECIFIED; each takes its cached default whenever that value is
                // 16L.
                long leadingIconColor = overrideColor != 16L ? overrideColor : chipColors$iv.c;
                long trailingIconColor = overrideColor != 16L ? overrideColor : chipColors$iv.d;
                long disabledContainerColor = overrideColor != 16L ? overrideColor : chipColors$iv.e;
                long disabledLabelColor = overrideColor != 16L ? overrideColor : chipColors$iv.f;
                long disabledLeadingColor = overrideColor != 16L ? overrideColor : chipColors$iv.g;
                long disabledTrailingColor = overrideColor != 16L ? overrideColor : chipColors$iv.h;
                // Only the selected container and the selected label come from fixed colors,
                // accent and white.
                long selectedContainerColor = accent != 16L ? accent : chipColors$iv.i;
                long disabledSelectedColor = overrideColor != 16L ? overrideColor : chipColors$iv.j;
                long selectedLabel = selectedLabelColor != 16L ? selectedLabelColor : chipColors$iv.k;
                long selectedLeadingColor = overrideColor != 16L ? overrideColor : chipColors$iv.l;
                long selectedTrailingColor = overrideColor != 16L ? overrideColor : chipColors$iv.m;
                // The new H0_2 keeps the 13-slot order of the cached one; the chip receives the
                // selected flag, the reused onClick, the label content and these colors.
                G.N_2.a($dirty3, onClick, it$iv$iv2, null, false, null, null, null,
                        new H0_2(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor, disabledLeadingColor, disabledTrailingColor, selectedContainerColor, disabledSelectedColor, selectedLabel, selectedLeadingColor, selectedTrailingColor), null, null, null,
                        composer, 384, 0);
            }
        }
        return Unit.INSTANCE;
    }

    public final Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        composer.R(-1026049845);
        // The one-element array is created once with Drawer and then kept by the composer; it is a
        // plain array, so writing to it does not notify the composer.
        Object it$iv$iv$iv = composer.G();
        if (it$iv$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv$iv = new LauncherPage[]{LauncherPage.Drawer};
            composer.b0(it$iv$iv$iv);
        }
        // Remembers the last page other than Home, starting with Drawer.
        LauncherPage[] lastPage = (LauncherPage[]) it$iv$iv$iv;
        composer.p(false);
        // Home is never stored: when context is a page P, the content gets P, and if context later
        // becomes Home, the content still gets P, or Drawer if no other page came first.
        if (this.context != LauncherPage.Home) {
            lastPage[0] = (LauncherPage) this.context;
        }
        ComposableLambdaImpl it$iv$iv = (ComposableLambdaImpl) this.data;
        LauncherPage ignored$iv$iv$iv = lastPage[0];
        Integer valueOf = 0;
        // The content lambda always receives 0 as its flags; the incoming i is not used.
        it$iv$iv.invoke(ignored$iv$iv$iv, composer, valueOf);
        return Unit.INSTANCE;
    }
}
