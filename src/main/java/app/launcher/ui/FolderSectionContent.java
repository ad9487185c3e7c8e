package app.launcher.ui;

import app.common.ComposeNodeHelper;

import androidx.compose.material3.CheckboxColors;
import app.compose.PaddingModifiers;
import app.compose.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import app.launcher3.WidgetLibraryCalls;
import material.Checkboxes;
import androidx.compose.material3.ColorScheme;
import material.ColorSchemes;
import app.ui.LocalTypography;
import app.ui.TextDisplay;
import app.ui.TypographyTheme;

import runtime.ComposeFunctions;
import runtime.ComposeRef;
import androidx.compose.runtime.Composer;
import runtime.EmptyValue;

import core.Sequences;

import app.launcher.AppCategory;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.launcher.data.TodoEntity;
import app.launcher3.LauncherViewModel;
import app.launcher3.LocationCleanup;
import icon.AppIcons;
import app.theme.PanelModifiers;
import theme.ThemeColors;
import theme.ThemeLocals;
import theme.ThemePalette;
import app.widgets.ComposeUtilsKt;
import androidx.compose.ui.text.TextStyle;
import decoration.TextDecoration;
import app.compose.ColorValues;
import tokens.ColorTokens;
import androidx.compose.ui.semantics.Role;

import collections.ChunkGenerator;
import collections.CollectionUtils;
import collections.EmptyIterator;
import base.Pair;
import kotlin.Unit;

import layout.ArrangementSpec;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.ItemModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;

import androidx.compose.foundation.lazy.LazyItemScope;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.SetBlock;

import ui.Alignments;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.VerticalAlignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Four-argument lambda called once per lazy item with the item scope, the index, the composer and
 * the changed flags; it always returns Unit.
 */
public final class FolderSectionContent extends Lambda implements Function4 {
    public final Object handler;
    public final Object extra;
    public final int kind;
    /**
     * Indexed by the lazy item index, so it must hold at least as many entries as the list reports
     * items.
     */
    public final List sections;

    public FolderSectionContent(List sections, Object handler, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.sections = sections;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Both branches decode the arguments and run the skip check the same way; they differ only
        // in what they emit.
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // Bits 0x6 of changed say whether the caller already knows if the scope
                    // changed; when they are zero, the composer is asked, giving 4 if changed and
                    // 2 if not.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 do the same for the index (32 changed, 16 same). The whole item is
                    // skipped only when the masked value is 146: scope bits read 2, index bits
                    // read 16, bit 0x80 is set and bit 0x01 is clear, and the composer allows
                    // skipping. For example, changed 0 with nothing changed gives 18, so the item
                    // is composed.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // For this branch each element is a Pair of the category and its full app
                        // list.
                        Pair section = (Pair) this.sections.get(index);
                        // Opens the item's replace group; the last end(false) of this branch
                        // closes it.
                        composer.startReplaceGroup(-196605136);
                        AppCategory appCategory = (AppCategory) section.first;
                        List apps = (List) section.second;
                        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The tile is 88 wide; the panel inside it is 76 square, which leaves room
                        // around the icons.
                        Modifier tileModifier = SizeModifiers.width(modifierCompanion, 88);
                        Role role = new Role(0);
                        // The click lambda is remembered so it is not rebuilt on every
                        // recomposition. It is rebuilt whenever the callback or the category
                        // changes, so a reused tile never opens the previous category.
                        composer.startReplaceGroup(270758830);
                        Function1 onOpenFolder = (Function1) handler;
                        boolean invalid = composer.changed(onOpenFolder) | composer.changed(appCategory);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Zero-argument action built from the callback, code 1 and the
                            // category; stored so later passes can reuse it.
                            remembered = new ActionRunner(onOpenFolder, 1, appCategory);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        // The tile is clickable and enabled, with "Open folder" as the
                        // accessibility label of the click.
                        Modifier clickable = WidgetLibraryCalls.clickable(tileModifier, true, "Open folder", onClick);
                        // Tile content is centred both ways: the panel above and the label below.
                        ColumnMeasurePolicy tilePolicy = ColumnPolicies.columnMeasurePolicy(ArrangementSpec.center, centerHorizontally, composer, 48);
                        int tileKeyHash = composer.compoundKeyHash;
                        ComposeRef tileLocals = composer.currentLocalMap();
                        Modifier tileMaterialized = ModifierHelper.materialize(composer, clickable);
                        NodeConstructor constructor = ComposeNodeFactories.constructor;
                        // Nodes are created only while inserting. On later passes the existing
                        // node is reused, and only its policy, locals, key hash and modifier are
                        // set again.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SetBlock setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeFunctions.set(composer, setMeasurePolicy, tilePolicy);
                        SetBlock setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeFunctions.set(composer, setLocalMap, tileLocals);
                        SetBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        // The key hash is written only on insert or when the remembered hash
                        // differs, which avoids needless updates on each pass.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tileKeyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(tileKeyHash, composer, tileKeyHash, setKeyHash);
                        }
                        SetBlock setModifier = ComposeNodeFactories.setModifier;
                        ComposeFunctions.set(composer, setModifier, tileMaterialized);
                        // The same 6 spacing separates the icon rows, the icons in a row, and the
                        // label from the panel.
                        float spacing = 6;
                        SpacedArrangement spaced = ArrangementSpec.spacedBy(spacing);
                        // The panel gets a 76 size and the panel styling, then one more modifier
                        // with 10.
                        Modifier panelModifier = androidx.compose.foundation.layout.b_2.i(PanelModifiers.panel(SizeModifiers.size(modifierCompanion,
                                76), null, composer, 1), 10);
                        // Rows in the panel stack from the top with 6 between them, aligned to the
                        // start edge.
                        ColumnMeasurePolicy panelPolicy = ColumnPolicies.columnMeasurePolicy(spaced, Alignments.start, composer, 6);
                        int panelKeyHash = composer.compoundKeyHash;
                        ComposeRef panelLocals = composer.currentLocalMap();
                        Modifier panelMaterialized = ModifierHelper.materialize(composer, panelModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeFunctions.set(composer, setMeasurePolicy, panelPolicy);
                        ComposeFunctions.set(composer, setLocalMap, panelLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
                        }
                        ComposeFunctions.set(composer, setModifier, panelMaterialized);
                        composer.startReplaceGroup(1466394100);
                        // Split the previewed apps into rows of two.
                        List preview = CollectionUtils.take(4, apps);
                        ArrayList rows;
                        // Lists with random access are chunked by index; other lists go through a
                        // lazily generated sequence of chunks.
                        if (preview instanceof RandomAccess) {
                            int size = preview.size();
                            // Capacity is the exact row count; for example, 3 apps give 1 full row
                            // plus 1 partial row, so 2.
                            int fullRows = size / 2;
                            int partialRows = size % 2 == 0 ? 0 : 1;
                            rows = new ArrayList<>(fullRows + partialRows);
                            // The start >= 0 test stops the loop if start += 2 overflows. With at
                            // most 4 previewed apps this cannot happen here.
                            for (int start = 0; start >= 0 && start < size; start += 2) {
                                // Row size is the smaller of 2 and what remains; with 3 apps,
                                // start 2 leaves 1, so the last row holds one icon.
                                int rowSize = size - start;
                                if (2 <= rowSize) {
                                    rowSize = 2;
                                }
                                ArrayList chunk = new ArrayList<>(rowSize);
                                for (int column = 0; column < rowSize; column++) {
                                    chunk.add(preview.get(column + start));
                                }
                                rows.add(chunk);
                            }
                        } else {
                            rows = new ArrayList<>();
                            Iterator iterator = preview.iterator();
                            Intrinsics.checkNotNull(iterator, "iterator");
                            Iterator chunks;
                            // An empty preview yields no rows, so no Row nodes are emitted.
                            if (!iterator.hasNext()) {
                                chunks = EmptyIterator.instance;
                            } else {
                                // Rows come from a sequence that ChunkGenerator produces over the
                                // preview iterator.
                                chunks = Sequences.iterator(new ChunkGenerator(iterator, null));
                            }
                            while (chunks.hasNext()) {
                                rows.add((List) chunks.next());
                            }
                        }
                        // Each chunk becomes a Row node with the icons 6 apart and aligned to the
                        // top.
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            Iterable row = (List) rowIterator.next();
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementSpec.spacedBy(spacing), Alignments.top, composer, 6);
                            int rowKeyHash = composer.compoundKeyHash;
                            ComposeRef rowLocals = composer.currentLocalMap();
                            // The row has no modifier of its own, only the empty Modifier
                            // companion.
                            Modifier rowMaterialized = ModifierHelper.materialize(composer, modifierCompanion);
                            NodeConstructor rowConstructor = ComposeNodeFactories.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeFunctions.set(composer, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
                            ComposeFunctions.set(composer, ComposeNodeFactories.setLocalMap, rowLocals);
                            SetBlock rowSetKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            ComposeFunctions.set(composer, ComposeNodeFactories.setModifier, rowMaterialized);
                            // Groups the icons of one row so that rows with one or two icons keep
                            // their slots apart.
                            composer.startReplaceGroup(-474731745);
                            for (AppInfo appInfo : (Iterable<AppInfo>) row) {
                                // Each previewed app is drawn at size 25, with its icon loaded
                                // through the IconLoader held in extra.
                                AppIcons.AppIconItem(appInfo, (IconLoader) extra, 25, null, composer, 384, 8);
                            }
                            // Closes the icon group, then the row node, before the next row
                            // starts.
                            composer.end(false);
                            composer.end(true);
                        }
                        // Closes the preview group and then the panel node, so the label below is
                        // a child of the tile column and not of the panel.
                        composer.end(false);
                        composer.end(true);
                        String categoryName = appCategory.name;
                        long textColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).textColor;
                        TextStyle labelStyle = ((TypographyTheme) composer.consume(LocalTypography.local)).labelText;
                        // The category name sits under the panel with 6 top padding, in the theme
                        // text colour and the label style.
                        TextDisplay.show(categoryName, PaddingModifiers.padding(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F), textColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                        // Closes the tile node and then the item's replace group from the start of
                        // the branch.
                        composer.end(true);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) p1;
                    int index = ((Number) p2).intValue();
                    Composer composer = (Composer) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TodoEntity todoEntity = (TodoEntity) this.sections.get(index);
                        composer.startReplaceGroup(2114241652);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The outer row fills the width and centres its children vertically. It
                        // holds the toggle area and, for done items, the Delete button.
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        HorizontalArrangement start = ArrangementSpec.start;
                        RowMeasurePolicy outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int outerKeyHash = composer.compoundKeyHash;
                        ComposeRef outerLocals = composer.currentLocalMap();
                        Modifier outerMaterialized = ModifierHelper.materialize(composer, fullWidth);
                        NodeConstructor constructor = ComposeNodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SetBlock setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeFunctions.set(composer, setMeasurePolicy, outerPolicy);
                        SetBlock setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeFunctions.set(composer, setLocalMap, outerLocals);
                        SetBlock setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                        }
                        SetBlock setModifier = ComposeNodeFactories.setModifier;
                        ComposeFunctions.set(composer, setModifier, outerMaterialized);
                        Modifier itemModifier = ItemModifiers.create();
                        // The done flag drives the toggle's selected state, the checkbox, the
                        // title colour and strike-through, and whether Delete appears.
                        boolean selected = todoEntity.done;
                        Role role = new Role(1);
                        composer.startReplaceGroup(391133378);
                        LauncherViewModel controller = (LauncherViewModel) handler;
                        boolean invalid = composer.changedInstance(controller) | composer.changed(todoEntity);
                        Object remembered = composer.rememberedValue();
                        EmptyValue empty = Composer.Companion.getEmpty();
                        if (invalid || remembered == empty) {
                            remembered = new LocationCleanup(controller, 1, todoEntity);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onToggle = (Function1) remembered;
                        composer.end(false);
                        Modifier toggleModifier = SizeModifiers.heightIn(androidx.compose.foundation.selection.b_2.c(itemModifier,
                                selected, role, onToggle), 40, 0.0F, 2);
                        RowMeasurePolicy innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int innerKeyHash = composer.compoundKeyHash;
                        ComposeRef innerLocals = composer.currentLocalMap();
                        Modifier innerMaterialized = ModifierHelper.materialize(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeFunctions.set(composer, setMeasurePolicy, innerPolicy);
                        ComposeFunctions.set(composer, setLocalMap, innerLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        ComposeFunctions.set(composer, setModifier, innerMaterialized);
                        long highlight = ThemePalette.highlight;
                        ThemeColors themeColors = (ThemeColors) extra;
                        long white = ColorValues.WHITE;
                        ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.localScheme);
                        // Default checkbox colours are built once per colour scheme and cached on
                        // it; null means they have not been built yet.
                        CheckboxColors defaults = colorScheme.checkboxColorsCache;
                        if (defaults == null) {
                            long clear;
                            int selectedContainer;
                            int disabled;
                            // Disabled colours are the scheme token colours at 0.38 alpha, and the
                            // unchecked checkmark and box colours are transparent.
                            defaults = new CheckboxColors(ColorSchemes.fromToken(colorScheme, ColorTokens.selectedIcon), clear = ColorValues.TRANSPARENT,
                                    ColorSchemes.fromToken(colorScheme, selectedContainer = ColorTokens.selectedContainer), clear,
                                    ColorValues.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, disabled = ColorTokens.disabled)), clear,
                                    ColorValues.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, disabled)),
                                    ColorSchemes.fromToken(colorScheme, selectedContainer), ColorSchemes.fromToken(colorScheme, ColorTokens.unselectedOutline),
                                    ColorValues.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, disabled)),
                                    ColorValues.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, ColorTokens.disabledUnselected)),
                                    ColorValues.withAlpha(0.38F, ColorSchemes.fromToken(colorScheme, disabled)));
                            colorScheme.checkboxColorsCache = defaults;
                        }
                        // 16L marks an unspecified color, which falls back to the scheme's default.
                        long transparent = ColorValues.TRANSPARENT;
                        // Each colour falls back to the cached default only when the override is
                        // unspecified. Here white, transparent, highlight and the theme accent are
                        // used directly, unless one of them equals 16L.
                        long checkedCheckmark = white != 16L ? white : defaults.checkedCheckmarkColor;
                        long uncheckedCheckmark = transparent != 16L ? transparent : defaults.uncheckedCheckmarkColor;
                        long checkedBox = highlight != 16L ? highlight : defaults.checkedBoxColor;
                        long uncheckedBox = transparent != 16L ? transparent : defaults.uncheckedBoxColor;
                        long disabledCheckedBox = white != 16L ? white : defaults.disabledCheckedBoxColor;
                        long disabledUncheckedBox = transparent != 16L ? transparent : defaults.disabledUncheckedBoxColor;
                        long disabledIndeterminateBox = white != 16L ? white : defaults.disabledIndeterminateBoxColor;
                        long checkedBorder = highlight == 16L ? defaults.checkedBorderColor : highlight;
                        long accent = themeColors.accentColor;
                        // The theme accent outlines an unchecked box; a checked box and its border
                        // use the highlight colour.
                        long uncheckedBorder = accent != 16L ? accent : defaults.uncheckedBorderColor;
                        long disabledBorder = white != 16L ? white : defaults.disabledBorderColor;
                        long disabledUncheckedBorder = white != 16L ? white : defaults.disabledUncheckedBorderColor;
                        long disabledIndeterminateBorder = white != 16L ? white : defaults.disabledIndeterminateBorderColor;
                        CheckboxColors checkboxColors = new CheckboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                                disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder, uncheckedBorder,
                                disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
                        // The checkbox only shows the done state; the toggle callback is attached
                        // to the inner row around it.
                        Checkboxes.checkbox(todoEntity.done, null, false, checkboxColors, null, composer, 48);
                        boolean done = todoEntity.done;
                        long titleColor = done ? accent : themeColors.textColor;
                        TextStyle bodyStyle = ((TypographyTheme) composer.consume(LocalTypography.local)).bodyText;
                        TextDecoration decoration = done ? TextDecoration.lineThrough : null;
                        // The title has 10 start padding so it does not touch the checkbox.
                        Modifier titleModifier = PaddingModifiers.padding(modifierCompanion, 10, 0.0F, 0.0F, 0.0F);
                        TextDisplay.show(todoEntity.title, titleModifier, titleColor, 0L, null, null, null, 0L, decoration, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 48,
                                3120, 55032);
                        // Closes the inner row here, so the Delete button becomes a sibling of the
                        // toggle area in the outer row.
                        composer.end(true);
                        // The group wraps the conditional, so the composer keeps the same
                        // structure whether or not the button is shown.
                        composer.startReplaceGroup(391168132);
                        if (done) {
                            composer.startReplaceGroup(391169309);
                            boolean invalidDelete = composer.changedInstance(controller) | composer.changed(todoEntity);
                            Object rememberedDelete = composer.rememberedValue();
                            if (invalidDelete || rememberedDelete == empty) {
                                rememberedDelete = new ActionRunner(controller, 7, todoEntity);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            Function0 onDelete = (Function0) rememberedDelete;
                            composer.end(false);
                            ComposeUtilsKt.ActionButton("Delete", onDelete, null, false, composer, 6);
                        }
                        composer.end(false);
                        // Closes the outer row node and then the item's replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
