/*
 * An immutable value holding one look's icon, label, dock, panel and drawer settings. equals and
 * hashCode walk the fields in declaration order, using == for enums and booleans, Float.compare
 * for labelSp, DpValues for the dp fields and equals for the shapes. copy derives a variant from
 * an existing spec. equals and hashCode dereference look, the four shapes, header and searchPill,
 * so those are expected to be non-null.
 */
package app.theme;

import app.compose.DpValues;
import app.launcher.Look;
import app.launcher.IconShape;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class LookSpec {

    /**
     * Compared by reference in equals; hashCode calls its hashCode, so a null look throws there.
     */
    public final Look look;

    /**
     * May be null, as in the aurora spec. hashCode maps null to 0, and equals compares by
     * reference.
     */
    public final IconShape iconShape;

    public final boolean iconRim;

    /**
     * Nullable. Two nulls are equal through Intrinsics.areEqual, and null hashes as 0.
     */
    public final Integer iconSize;

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
     * Float.hashCode.
     */
    public final float labelSp;

    /**
     * The only field the constructor null-checks; hashCode uses its getWeight() value.
     */
    public final FontWeight labelWeight;

    public final boolean labelShadow;

    // Dock
    //number of dock slots
    public final int dockCount;

    /**
     * dockHeight, dockInset, dockIcon and edgeWidth are compared with DpValues.dpEquals and printed with
     * DpValues.dpToString, unlike labelSp, which uses Float.compare.
     */
    public final float dockHeight;

    /**
     * equals and hashCode call methods on it directly.
     */
    public final Shape dockShape;

    //dock inset
    public final float dockInset;

    //dock icon size
    public final float dockIcon;

    // Panels
    //shape the glass panels clip to
    public final Shape glassShape;

    //whether the glass panels draw a soft sheen
    public final boolean sheen;

    //width of the glass panels' edge border
    public final float edgeWidth;

    //header style of the look
    public final LookHeader header;

    // Drawer
    //where the search pill sits relative to the dock
    public final SearchPillPosition searchPill;

    //shape of the search pill
    public final Shape searchShape;

    //shape of a folder's overlay
    public final Shape folderShape;

    //whether the drawer is a grid
    public final boolean gridDrawer;

    //number of drawer columns
    public final int drawerColumns;

    /**
     * dockCount, drawerColumns and the sizes are stored without range checks, so zero or negative
     * values pass through.
     */
    public LookSpec(Look look,
                    IconShape iconShape,
                    boolean iconRim,
                    Integer iconSize,
                    float labelSp,
                    FontWeight labelWeight,
                    boolean labelShadow,
                    int dockCount,
                    float dockHeight,
                    Shape dockShape,
                    float dockInset,
                    float dockIcon,
                    Shape glassShape,
                    boolean sheen,
                    float edgeWidth,
                    LookHeader header,
                    SearchPillPosition searchPill,
                    Shape searchShape,
                    Shape folderShape,
                    boolean gridDrawer,
                    int drawerColumns
    ) {
        Intrinsics.checkNotNullParameter(labelWeight, "labelWeight");
        this.look = look;
        this.iconShape = iconShape;
        this.iconRim = iconRim;
        this.iconSize = iconSize;
        this.labelSp = labelSp;
        this.labelWeight = labelWeight;
        this.labelShadow = labelShadow;
        this.dockCount = dockCount;
        this.dockHeight = dockHeight;
        this.dockShape = dockShape;
        this.dockInset = dockInset;
        this.dockIcon = dockIcon;
        this.glassShape = glassShape;
        this.sheen = sheen;
        this.edgeWidth = edgeWidth;
        this.header = header;
        this.searchPill = searchPill;
        this.searchShape = searchShape;
        this.folderShape = folderShape;
        this.gridDrawer = gridDrawer;
        this.drawerColumns = drawerColumns;
    }

    /**
     * Every argument is used as given, except that bit 4 of mask keeps spec's iconRim and
     * bit 16384 keeps spec's edgeWidth. dockCount is always 4, gridDrawer is always true, and
     * drawerColumns always comes from spec, whatever is passed.
     */
    public static LookSpec copy(
            LookSpec spec,
            Look look,
            IconShape iconShape,
            boolean iconRim,
            Integer iconSize,
            float labelSp,
            FontWeight labelWeight,
            boolean labelShadow,
            float dockHeight,
            Shape dockShape,
            float dockInset,
            float dockIcon,
            Shape glassShape,
            boolean sheen,
            float edgeWidth,
            LookHeader header,
            SearchPillPosition searchPill,
            Shape searchShape,
            Shape folderShape,
            int mask
    ) {
        // Worked example: mask 1064964 equals 1048576 + 16384 + 4, which sets both tested bits, so
        // iconRim and edgeWidth come from spec. Mask 1048576 alone sets neither, and all other
        // bits are ignored here.
        iconRim = (mask & 4) != 0 ? spec.iconRim : iconRim;
        edgeWidth = (mask & 16384) != 0 ? spec.edgeWidth : edgeWidth;
        // These checks run after the mask substitution and before construction, so a null
        // searchShape fails here even though the constructor does not test it.
        Intrinsics.checkNotNullParameter(labelWeight, "labelWeight");
        Intrinsics.checkNotNullParameter(searchShape, "searchShape");
        return new LookSpec(
                look,
                iconShape,
                iconRim,
                iconSize,
                labelSp,
                labelWeight,
                labelShadow,
                4,
                dockHeight,
                dockShape,
                dockInset,
                dockIcon,
                glassShape,
                sheen,
                edgeWidth,
                header,
                searchPill,
                searchShape,
                folderShape,
                true,
                spec.drawerColumns
        );
    }

    /**
     * Returns false at the first field that differs. A null or non-LookSpec other fails the
     * instanceof test.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LookSpec)) return false;
        LookSpec that = (LookSpec) other;
        if (this.look != that.look) return false;
        if (this.iconShape != that.iconShape) return false;
        if (this.iconRim != that.iconRim) return false;
        if (!Intrinsics.areEqual(this.iconSize, that.iconSize)) return false;
        if (Float.compare(this.labelSp, that.labelSp) != 0) return false;
        if (!Intrinsics.areEqual(this.labelWeight, that.labelWeight)) return false;
        if (this.labelShadow != that.labelShadow) return false;
        if (this.dockCount != that.dockCount) return false;
        if (!DpValues.dpEquals(this.dockHeight, that.dockHeight)) return false;
        // Called on this spec's shape, so a null dockShape on this side throws, while the other
        // side's value is simply passed to equals.
        if (!this.dockShape.equals(that.dockShape)) return false;
        if (!DpValues.dpEquals(this.dockInset, that.dockInset)) return false;
        if (!DpValues.dpEquals(this.dockIcon, that.dockIcon)) return false;
        if (!this.glassShape.equals(that.glassShape)) return false;
        if (this.sheen != that.sheen) return false;
        if (!DpValues.dpEquals(this.edgeWidth, that.edgeWidth)) return false;
        if (this.header != that.header) return false;
        if (this.searchPill != that.searchPill) return false;
        if (!this.searchShape.equals(that.searchShape)) return false;
        if (!this.folderShape.equals(that.folderShape)) return false;
        if (this.gridDrawer != that.gridDrawer) return false;
        return this.drawerColumns == that.drawerColumns;
    }

    /**
     * Folds the fields in the same order as equals, adding each hash and then multiplying by 31.
     * drawerColumns, the last field, is added without the final multiply, and int overflow simply
     * wraps.
     */
    @Override
    public final int hashCode() {
        int result = this.look.hashCode() * 31;
        IconShape shape = this.iconShape;
        result = ((result + (shape == null ? 0 : shape.hashCode())) * 31 + Boolean.hashCode(this.iconRim)) * 31;
        result = (result + (this.iconSize != null ? this.iconSize.hashCode() : 0)) * 31;
        // labelWeight contributes its integer weight rather than its own hashCode.
        result = (((result + Float.hashCode(this.labelSp)) * 31 + this.labelWeight.getWeight()) * 31 + Boolean.hashCode(this.labelShadow)) * 31;
        result = (result + Integer.hashCode(this.dockCount)) * 31;
        // The dp fields hash their raw float through Float.hashCode, while equality goes through
        // DpValues.dpEquals.
        result = (result + Float.hashCode(this.dockHeight)) * 31;
        result = (this.dockShape.hashCode() + result) * 31;
        result = (result + Float.hashCode(this.dockInset)) * 31;
        result = (result + Float.hashCode(this.dockIcon)) * 31;
        result = ((this.glassShape.hashCode() + result) * 31 + Boolean.hashCode(this.sheen)) * 31;
        result = (result + Float.hashCode(this.edgeWidth)) * 31;
        result = (this.header.hashCode() + result) * 31;
        result = (this.searchPill.hashCode() + result) * 31;
        result = (this.searchShape.hashCode() + result) * 31;
        result = ((this.folderShape.hashCode() + result) * 31 + Boolean.hashCode(this.gridDrawer)) * 31;
        return Integer.hashCode(this.drawerColumns) + result;
    }

    /**
     * The four dp fields go through DpValues.dpToString; labelSp prints as a plain float.
     */
    @Override
    public final String toString() {
        // The remaining references use string concatenation, so a null iconShape or iconSize
        // prints as "null".
        String dockHeightText = DpValues.dpToString(this.dockHeight);
        String dockInsetText = DpValues.dpToString(this.dockInset);
        String dockIconText = DpValues.dpToString(this.dockIcon);
        String edgeWidthText = DpValues.dpToString(this.edgeWidth);
        return "LookSpec(look=" + this.look + ", iconShape=" + this.iconShape + ", iconRim=" + this.iconRim + ", iconSize=" + this.iconSize + ", labelSp=" + this.labelSp + ", labelWeight=" + this.labelWeight + ", labelShadow=" + this.labelShadow + ", dockCount=" + this.dockCount + ", dockHeight=" + dockHeightText + ", dockShape=" + this.dockShape + ", dockInset=" + dockInsetText + ", dockIcon=" + dockIconText + ", glassShape=" + this.glassShape + ", sheen=" + this.sheen + ", edgeWidth=" + edgeWidthText + ", header=" + this.header + ", searchPill=" + this.searchPill + ", searchShape=" + this.searchShape + ", folderShape=" + this.folderShape + ", gridDrawer=" + this.gridDrawer + ", drawerColumns=" + this.drawerColumns + ")";
    }
}
