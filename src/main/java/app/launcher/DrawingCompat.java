/*
 * Gathers several unrelated drawing and font helpers in one class, where the int kind selects how
 * the interface methods behave. Kind 25 turns the profile-install diagnostic and result callbacks
 * into no-ops, kind 16 names itself RectangleShape, and the no-argument constructor uses kind 9.
 * The static helpers build typefaces from content-URI font specs, interpolate a signed lookup
 * curve, choose the font nearest normal weight, and assemble linear or radial gradient objects.
 * Font loading starts in loadTypeface, which calls buildFontFamily once per list entry and then
 * findClosestFont on the primary family to set the style.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.density.Density;
import app.density.LayoutDirection;
import app.launcher3.ComposeWidgets;
import app.launcher3.ThrowableMerger;
import app.util.Color;
import app.util.FontLoader;
import app.util.FontSpec;
import app.util.FontStyleCompat;
import app.util.FontWeight;
import app.util.LinearGradient;
import app.util.Outline;
import app.util.OutlineGeneric;
import app.util.ProfileDiagnostics;
import app.util.RadialGradient;
import app.util.ResultCallback;
import app.util.Shape;
import app.util.TypefaceLoader;
import app.util.WidgetPair;
import kotlin.jvm.internal.Intrinsics;

public final class DrawingCompat implements TypefaceLoader, FontLoader, Shape, ProfileDiagnostics, ResultCallback {
    public static DrawingCompat instance;
    public final int kind;

    public DrawingCompat(int i) {
        this.kind = i;
    }

    public DrawingCompat() {
        this.kind = 9;
        new ConcurrentHashMap<>();
    }

    @Override
    public final void onDiagnostic() {
        // Every kind except 25 logs the compressed-profile diagnostic.
        switch (this.kind) {
            case 25:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public final void onResult(int i, Serializable serializable) {
        String str;
        switch (this.kind) {
            case 25:
                break;
            default:
                // Each known code maps to its result name; 9 and any unlisted code log an empty
                // message.
                switch (i) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        str = "";
                        break;
                }
                // Codes 6, 7 and 8 log at error level with the payload cast to Throwable, so for
                // those codes the Serializable must be a Throwable (or null), or the cast throws
                // ClassCastException.
                if (i != 6 && i != 7 && i != 8) {
                    Log.d("ProfileInstaller", str);
                    break;
                } else {
                    Log.e("ProfileInstaller", str, (Throwable) serializable);
                    break;
                }
        }
    }

    @Override
    public final Outline createOutline(long j, LayoutDirection layoutDirection, Density density) {
        // Ignores layout direction and density; the outline depends only on the size j, packed
        // together with 0L by ThrowableMerger.packSize.
        return new OutlineGeneric(ThrowableMerger.packSize(0L, j));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    /**
     * Expects each list element to be a FontSpec[]. Element 0 becomes the primary family and the
     * rest become custom fallbacks in list order; any element that builds no font is skipped.
     * Returns null when the primary builds no font, or when any exception escapes, after logging a
     * warning. An empty list also ends in that logged null, because get(0) throws inside the try.
     * The typeface style is copied from the primary family's font nearest to weight 400 upright.
     */
    public final Typeface loadTypeface(Context context, List list) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamily = buildFontFamily((FontSpec[]) list.get(0), contentResolver);
            if (fontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fontFamily2 = buildFontFamily((FontSpec[]) list.get(i), contentResolver);
                if (fontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(fontFamily2);
                }
            }
            return customFallbackBuilder.setStyle(findClosestFont(fontFamily).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Maps |f| through a piecewise-linear table, with keys in fArr and values in fArr2, and then
     * restores the sign of f. fArr must be sorted ascending for Arrays.binarySearch and must be
     * non-empty for the last-entry reads. Example with fArr {1, 2} and fArr2 {10, 30}: f = -1.5
     * gives -20, f = 0.5 gives 5, and f = 4 gives 60.
     */
    public static final float interpolateCurve(float f, float[] fArr, float[] fArr2) {
        float fAbs = Math.abs(f);
        float fSignum = Math.signum(f);
        int iBinarySearch = Arrays.binarySearch(fArr, fAbs);
        if (iBinarySearch >= 0) {
            return fSignum * fArr2[iBinarySearch];
        }
        // Index of the entry just below the insertion point.
        int i = -(iBinarySearch + 2);
        // Past the last key, the result extrapolates along the line from the origin through the
        // last entry. It multiplies by the signed f, so the sign is kept. Example: f = 4 gives
        // binarySearch -3, so i = 1, and the result is 30 / 2 * 4 = 60. A last key of 0 returns 0
        // instead of dividing.
        if (i >= fArr.length - 1) {
            if (fArr[fArr.length - 1] != 0.0f) {
                return (fArr2[fArr.length - 1] / fArr[fArr.length - 1]) * f;
            }
            return 0.0f;
        }
        int i2 = i + 1;
        float f2;
        float f3;
        float f4;
        float f5;
        // i == -1 means |f| lies below fArr[0], so the lower neighbour is the origin (0, 0).
        if (i == -1) {
            f3 = fArr[0];
            f2 = fArr2[0];
            f4 = 0.0f;
            f5 = 0.0f;
        } else {
            f5 = fArr[i];
            f3 = fArr[i2];
            f4 = fArr2[i];
            f2 = fArr2[i2];
        }
        // Blends the two neighbouring values by the clamped fraction (|f| - lower key) / (upper
        // key - lower key). Equal keys use fraction 0, which returns the lower value.
        return fSignum * ((f2 - f4) * Math.max(0.0f, Math.min(1.0f, f5 == f3 ? 0.0f : (fAbs - f5) / (f3 - f5))) + f4);
    }

    /**
     * Integer distance between two styles: the weight difference in whole hundreds, truncated (so
     * 400 against 450 counts 0), plus 2 when the slants differ. Example: 400 upright against 700
     * italic is 3 + 2 = 5.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() != fontStyle2.getSlant() ? 2 : 0);
    }

    /**
     * Opens each spec's URI read-only and builds a Font with the spec's weight, slant (italic
     * gives 1) and TTC index. All fonts go into one family in spec order, and the first successful
     * font starts the builder. A null descriptor skips the spec, and an IOException from opening,
     * building or closing is logged and skips that spec too. Returns null when no spec yields a
     * font.
     */
    public static FontFamily buildFontFamily(FontSpec[] fontSpecArr, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontSpec fontSpec : fontSpecArr) {
            try {
                ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(fontSpec.uri, "r", null);
                if (parcelFileDescriptorOpenFileDescriptor == null) {
                    continue;
                }
                try {
                    Font fontBuild = new Font.Builder(parcelFileDescriptorOpenFileDescriptor).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(fontBuild);
                    } else {
                        builder.addFont(fontBuild);
                    }
                } catch (Throwable th) {
                    // A failure while building closes the descriptor first, recording any close
                    // failure as suppressed, then rethrows. An IOException is caught by the outer
                    // catch; any other throwable leaves the method and reaches loadTypeface's
                    // catch.
                    try {
                        parcelFileDescriptorOpenFileDescriptor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                parcelFileDescriptorOpenFileDescriptor.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Picks the font closest to weight 400 upright by styleDistance. Only a strictly smaller
     * distance replaces the current choice, so on a tie the earlier font wins. Example: fonts of
     * weight 700 and 300, both upright, each score 3, so whichever comes first is kept.
     */
    public static Font findClosestFont(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(400, 0);
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle, font.getStyle());
        Font font2 = font;
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font3 = fontFamily.getFont(i);
            int iStyleDistance2 = styleDistance(fontStyle, font3.getStyle());
            if (iStyleDistance2 < iStyleDistance) {
                font2 = font3;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font2;
    }

    /**
     * Returns Typeface.DEFAULT directly when FontStyleCompat.matches(i, 0) holds, the weight is
     * Normal and the family name is null or empty. Otherwise it starts from the named family (or
     * DEFAULT when the name is null) and applies fontWeight.value. The italic flag is set when
     * FontStyleCompat.matches(i, 1) holds.
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        if (FontStyleCompat.matches(i, 0) && Intrinsics.areEqual(fontWeight, FontWeight.Normal)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        Typeface defaultFromStyle = str == null ? Typeface.DEFAULT : Typeface.create(str, 0);
        return Typeface.create(defaultFromStyle, fontWeight.value, FontStyleCompat.matches(i, 1));
    }

    /**
     * Bit 2 of mask i replaces the start offset j with 0L, and bit 4 replaces the end offset with
     * the fixed constant. The colour list passes through with null stops.
     */
    public static LinearGradient linearGradient$default(List list, long j, long j2, int i) {
        j = (i & 2) != 0 ? 0L : j;
        long Infinite = (i & 4) != 0 ? 9187343241974906880L : j2;
        return new LinearGradient(list, null, j, Infinite, 0);
    }

    private void noOp() {
    }

    private void noOpResult(int i, Serializable serializable) {
    }

    /**
     * Runs top to bottom, from offset (0, 0) to (0, +infinity), with no explicit stops.
     */
    public static LinearGradient verticalGradient(List list) {
        long jOffset = ComposeWidgets.Offset(0.0f, 0.0f);
        long jOffset2 = ComposeWidgets.Offset(0.0f, Float.POSITIVE_INFINITY);
        return new LinearGradient(list, null, jOffset, jOffset2, 0);
    }

    /**
     * Each WidgetPair holds a stop position in first (any Number, read as a float) and a Color in
     * second. The pairs are split into parallel colour and stop lists in array order. Bit 2 of i
     * sets the start y to 0 and bit 4 sets the end y to +infinity; x stays 0, so the gradient is
     * vertical.
     */
    public static LinearGradient multiStopGradient$default(WidgetPair[] gradientStopArr, float f, float f2, int i) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        float f3 = (i & 4) != 0 ? Float.POSITIVE_INFINITY : f2;
        // Reads from a copy of the array, so both lists are built from the same set of element
        // references.
        WidgetPair[] gradientStopArrCopyOf = Arrays.copyOf(gradientStopArr, gradientStopArr.length);
        long jOffset = ComposeWidgets.Offset(0.0f, f);
        long jOffset2 = ComposeWidgets.Offset(0.0f, f3);
        int length = gradientStopArrCopyOf.length;
        ArrayList colors = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            colors.add(new Color(((Color) gradientStopArrCopyOf[i2].second).value));
        }
        int length2 = gradientStopArrCopyOf.length;
        ArrayList stops = new ArrayList(length2);
        for (int i3 = 0; i3 < length2; i3++) {
            stops.add(Float.valueOf(((Number) gradientStopArrCopyOf[i3].first).floatValue()));
        }
        return new LinearGradient(colors, stops, jOffset, jOffset2, 0);
    }

    /**
     * Same as verticalGradient but along x, from (0, 0) to (+infinity, 0).
     */
    public static LinearGradient horizontalGradient(List list) {
        long jOffset = ComposeWidgets.Offset(0.0f, 0.0f);
        long jOffset2 = ComposeWidgets.Offset(Float.POSITIVE_INFINITY, 0.0f);
        return new LinearGradient(list, null, jOffset, jOffset2, 0);
    }

    /**
     * Passes the colours, centre j and radius f straight through, with 0 as the last argument as
     * in the linear builders.
     */
    public static RadialGradient radialGradient(List list, long j, float f) {
        return new RadialGradient(list, j, f, 0);
    }
}
