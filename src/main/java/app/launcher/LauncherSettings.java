/*
 * Immutable snapshot of every launcher preference, from theme and icon styling to gestures, hidden
 * apps, PIN hash and widget layout. The no-argument constructor supplies the defaults. Changes are
 * made through copy or copy$default, which take a value for every field plus a bitmask that says
 * which values to keep from the existing instance. entryFor reads the gesture map with a fallback,
 * so callers never receive null. equals, hashCode and toString cover all twenty fields, so two
 * snapshots with the same contents compare equal.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class LauncherSettings {
   /**
    * Widget heights from 108 to 240 inclusive; the default of 132 lies inside. Nothing in this
    * class clamps widgetHeight to this range.
    */
   public static final IntRange widgetHeightRange = new IntRange(108, 240);
   /**
    * Icon sizes from 40 to 68 inclusive, around the default of 56; iconSize is not clamped here
    * either.
    */
   public static final IntRange iconSizeRange = new IntRange(40, 68);
   public final boolean autoSunset;
   public final boolean biometricUnlock;
   public final List appWidgets;
   public final boolean focusMode;
   public final Map folderChoices;
   /**
    * Keyed by Gesture; a missing key is turned into a None binding by entryFor.
    */
   public final Map gestures;
   public final Set hiddenApps;
   public final String iconPack;
   public final IconShape iconShape;
   public final int iconSize;
   public final LabelColor labelColor;
   public final Look look;
   public final boolean materialYou;
   /**
    * Stored as passed; empty by default.
    */
   public final String pinHash;
   /**
    * The only reference field allowed to be null; it is null by default and hashes as 0.
    */
   public final Place place;
   public final boolean showLabels;
   public final boolean showWidgets;
   public final ThemeMode theme;
   public final int widgetHeight;
   public final boolean usageHintDismissed;

   public LauncherSettings() {
      // Defaults: Aurora theme and look, no auto sunset and no Material You, no icon pack, System
      // shape, size 56, Auto label colour, labels shown, the default gesture map, nothing hidden,
      // an empty PIN hash, biometric unlock on, no folder choices, focus mode off, widgets shown
      // at height 132, no app widgets, no place, and the usage hint not dismissed.
      this(ThemeMode.Aurora, false, false, "", IconShape.System, Look.Aurora, 56, LabelColor.Auto, true, (Map)DefaultGestures.defaultGestures, SetsKt.emptySet(), "", true, MapsKt.emptyMap(), false, true, 132, CollectionsKt.emptyList(), null, false);
   }

   /**
    * Every reference parameter except place must be non-null, or checkNotNullParameter throws;
    * values are stored as passed, with no range checks.
    */
   public LauncherSettings(ThemeMode theme, boolean autoSunset, boolean materialYou, String iconPack, IconShape iconShape, Look look, int iconSize, LabelColor labelColor, boolean showLabels, Map gestures, Set hiddenApps, String pinHash, boolean biometricUnlock, Map folderChoices, boolean focusMode, boolean showWidgets, int widgetHeight, List appWidgets, Place place, boolean usageHintDismissed) {
      Intrinsics.checkNotNullParameter(theme, "theme");
      Intrinsics.checkNotNullParameter(iconPack, "iconPack");
      Intrinsics.checkNotNullParameter(iconShape, "iconShape");
      Intrinsics.checkNotNullParameter(look, "look");
      Intrinsics.checkNotNullParameter(labelColor, "labelColor");
      Intrinsics.checkNotNullParameter(gestures, "gestures");
      Intrinsics.checkNotNullParameter(hiddenApps, "hiddenApps");
      Intrinsics.checkNotNullParameter(pinHash, "pinHash");
      Intrinsics.checkNotNullParameter(folderChoices, "folderChoices");
      Intrinsics.checkNotNullParameter(appWidgets, "appWidgets");
      this.theme = theme;
      this.autoSunset = autoSunset;
      this.materialYou = materialYou;
      this.iconPack = iconPack;
      this.iconShape = iconShape;
      this.look = look;
      this.iconSize = iconSize;
      this.labelColor = labelColor;
      this.showLabels = showLabels;
      this.gestures = gestures;
      this.hiddenApps = hiddenApps;
      this.pinHash = pinHash;
      this.biometricUnlock = biometricUnlock;
      this.folderChoices = folderChoices;
      this.focusMode = focusMode;
      this.showWidgets = showWidgets;
      this.widgetHeight = widgetHeight;
      this.appWidgets = appWidgets;
      this.place = place;
      this.usageHintDismissed = usageHintDismissed;
   }

   // each set bit of mask keeps the current value of the matching field
   public static LauncherSettings copy$default(LauncherSettings settings, ThemeMode theme, boolean autoSunset, boolean materialYou, String iconPack, IconShape iconShape, Look look, int iconSize, LabelColor labelColor, boolean showLabels, Map gestures, Set hiddenApps, String pinHash, boolean biometricUnlock, Map folderChoices, boolean focusMode, boolean showWidgets, int widgetHeight, List appWidgets, Place place, boolean usageHintDismissed, int mask) {
      // Bits follow the parameter order, from 1 for theme up to 524288, bit 19, for
      // usageHintDismissed. To change only iconSize, set every bit except 64: 1048575 - 64 =
      // 1048511, so only the iconSize argument is used. A mask of 0 takes every argument, and
      // 1048575 yields a copy equal to settings. Arguments for kept fields are ignored, so a null
      // placed there never reaches the constructor's checks.
      ThemeMode newTheme;
      if ((mask & 1) != 0) {
         newTheme = settings.theme;
      } else {
         newTheme = theme;
      }

      boolean newAutoSunset;
      if ((mask & 2) != 0) {
         newAutoSunset = settings.autoSunset;
      } else {
         newAutoSunset = autoSunset;
      }

      boolean newMaterialYou;
      if ((mask & 4) != 0) {
         newMaterialYou = settings.materialYou;
      } else {
         newMaterialYou = materialYou;
      }

      String newIconPack;
      if ((mask & 8) != 0) {
         newIconPack = settings.iconPack;
      } else {
         newIconPack = iconPack;
      }

      IconShape newIconShape;
      if ((mask & 16) != 0) {
         newIconShape = settings.iconShape;
      } else {
         newIconShape = iconShape;
      }

      Look newLook;
      if ((mask & 32) != 0) {
         newLook = settings.look;
      } else {
         newLook = look;
      }

      int newIconSize;
      if ((mask & 64) != 0) {
         newIconSize = settings.iconSize;
      } else {
         newIconSize = iconSize;
      }

      LabelColor newLabelColor;
      if ((mask & 128) != 0) {
         newLabelColor = settings.labelColor;
      } else {
         newLabelColor = labelColor;
      }

      boolean newShowLabels;
      if ((mask & 256) != 0) {
         newShowLabels = settings.showLabels;
      } else {
         newShowLabels = showLabels;
      }

      Map newGestures;
      if ((mask & 512) != 0) {
         newGestures = settings.gestures;
      } else {
         newGestures = gestures;
      }

      Set newHiddenApps;
      if ((mask & 1024) != 0) {
         newHiddenApps = settings.hiddenApps;
      } else {
         newHiddenApps = hiddenApps;
      }

      String newPinHash;
      if ((mask & 2048) != 0) {
         newPinHash = settings.pinHash;
      } else {
         newPinHash = pinHash;
      }

      boolean newBiometricUnlock;
      if ((mask & 4096) != 0) {
         newBiometricUnlock = settings.biometricUnlock;
      } else {
         newBiometricUnlock = biometricUnlock;
      }

      Map newFolderChoices;
      if ((mask & 8192) != 0) {
         newFolderChoices = settings.folderChoices;
      } else {
         newFolderChoices = folderChoices;
      }

      boolean newFocusMode;
      if ((mask & 16384) != 0) {
         newFocusMode = settings.focusMode;
      } else {
         newFocusMode = focusMode;
      }

      boolean newShowWidgets;
      if ((mask & 32768) != 0) {
         newShowWidgets = settings.showWidgets;
      } else {
         newShowWidgets = showWidgets;
      }

      int newWidgetHeight;
      if ((mask & 65536) != 0) {
         newWidgetHeight = settings.widgetHeight;
      } else {
         newWidgetHeight = widgetHeight;
      }

      List newAppWidgets;
      if ((mask & 131072) != 0) {
         newAppWidgets = settings.appWidgets;
      } else {
         newAppWidgets = appWidgets;
      }

      Place newPlace;
      // Taking a null place is allowed, since the constructor does not check it.
      if ((mask & 262144) != 0) {
         newPlace = settings.place;
      } else {
         newPlace = place;
      }

      boolean newUsageHintDismissed;
      if ((mask & 524288) != 0) {
         newUsageHintDismissed = settings.usageHintDismissed;
      } else {
         newUsageHintDismissed = usageHintDismissed;
      }

      // Always a new instance; settings itself is left unchanged.
      return new LauncherSettings(newTheme, newAutoSunset, newMaterialYou, newIconPack, newIconShape, newLook, newIconSize, newLabelColor, newShowLabels, newGestures, newHiddenApps, newPinHash, newBiometricUnlock, newFolderChoices, newFocusMode, newShowWidgets, newWidgetHeight, newAppWidgets, newPlace, newUsageHintDismissed);
   }

   /** The form the Java callers use; the same as copy$default. */
   public static LauncherSettings copy(LauncherSettings settings, ThemeMode theme, boolean autoSunset, boolean materialYou, String iconPack, IconShape iconShape, Look look, int iconSize, LabelColor labelColor, boolean showLabels, Map gestures, Set hiddenApps, String pinHash, boolean biometricUnlock, Map folderChoices, boolean focusMode, boolean showWidgets, int widgetHeight, List appWidgets, Place place, boolean usageHintDismissed, int mask) {
      return copy$default(settings, theme, autoSunset, materialYou, iconPack, iconShape, look, iconSize, labelColor, showLabels, gestures, hiddenApps, pinHash, biometricUnlock, folderChoices, focusMode, showWidgets, widgetHeight, appWidgets, place, usageHintDismissed, mask);
   }

   /**
    * A missing or null gesture entry yields a new GestureBinding of type None with an empty string,
    * so the result is never null.
    */
   public final GestureBinding entryFor(Gesture kind) {
      Intrinsics.checkNotNullParameter(kind, "kind");
      GestureBinding event = (GestureBinding)this.gestures.get(kind);
      if (event == null) {
         // A new fallback binding is created on each call, so separate calls never share one
         // object.
         event = new GestureBinding(ActionType.None, "");
      }

      return event;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LauncherSettings)) {
         return false;
      } else {
         LauncherSettings settings = (LauncherSettings)other;
         // theme, iconShape, look and labelColor compare by identity; the map, set, list, string
         // and place fields use areEqual, which also counts two null places as equal.
         if (this.theme != settings.theme) {
            return false;
         } else if (this.autoSunset != settings.autoSunset) {
            return false;
         } else if (this.materialYou != settings.materialYou) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconPack, settings.iconPack)) {
            return false;
         } else if (this.iconShape != settings.iconShape) {
            return false;
         } else if (this.look != settings.look) {
            return false;
         } else if (this.iconSize != settings.iconSize) {
            return false;
         } else if (this.labelColor != settings.labelColor) {
            return false;
         } else if (this.showLabels != settings.showLabels) {
            return false;
         } else if (!Intrinsics.areEqual(this.gestures, settings.gestures)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hiddenApps, settings.hiddenApps)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pinHash, settings.pinHash)) {
            return false;
         } else if (this.biometricUnlock != settings.biometricUnlock) {
            return false;
         } else if (!Intrinsics.areEqual(this.folderChoices, settings.folderChoices)) {
            return false;
         } else if (this.focusMode != settings.focusMode) {
            return false;
         } else if (this.showWidgets != settings.showWidgets) {
            return false;
         } else if (this.widgetHeight != settings.widgetHeight) {
            return false;
         } else if (!Intrinsics.areEqual(this.appWidgets, settings.appWidgets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.place, settings.place)) {
            return false;
         } else {
            return this.usageHintDismissed == settings.usageHintDismissed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in constructor order, multiplying by 31 before adding the next field's
      // hash; Boolean.hashCode gives 1231 for true and 1237 for false, and int overflow simply
      // wraps around.
      int hash = ((this.theme.hashCode() * 31 + Boolean.hashCode(this.autoSunset)) * 31 + Boolean.hashCode(this.materialYou)) * 31;
      hash = (this.iconPack.hashCode() + hash) * 31;
      hash = (this.iconShape.hashCode() + hash) * 31;
      hash = (this.look.hashCode() + hash) * 31;
      hash = (hash + Integer.hashCode(this.iconSize)) * 31;
      hash = ((this.labelColor.hashCode() + hash) * 31 + Boolean.hashCode(this.showLabels)) * 31;
      hash = (this.gestures.hashCode() + hash) * 31;
      hash = (this.hiddenApps.hashCode() + hash) * 31;
      hash = ((this.pinHash.hashCode() + hash) * 31 + Boolean.hashCode(this.biometricUnlock)) * 31;
      hash = (((this.folderChoices.hashCode() + hash) * 31 + Boolean.hashCode(this.focusMode)) * 31 + Boolean.hashCode(this.showWidgets)) * 31;
      hash = (hash + Integer.hashCode(this.widgetHeight)) * 31;
      hash = (this.appWidgets.hashCode() + hash) * 31;
      Place place = this.place;
      int placeHash;
      // A null place contributes 0, just as equals treats two null places as equal.
      if (place == null) {
         placeHash = 0;
      } else {
         placeHash = place.hashCode();
      }

      hash = (hash + placeHash) * 31;
      return Boolean.hashCode(this.usageHintDismissed) + hash;
   }

   @Override
   public final String toString() {
      // Lists every field in constructor order, using each value's own toString.
      StringBuilder builder = new StringBuilder("LauncherSettings(theme=");
      builder.append(this.theme);
      builder.append(", autoSunset=");
      builder.append(this.autoSunset);
      builder.append(", materialYou=");
      builder.append(this.materialYou);
      builder.append(", iconPack=");
      builder.append(this.iconPack);
      builder.append(", iconShape=");
      builder.append(this.iconShape);
      builder.append(", look=");
      builder.append(this.look);
      builder.append(", iconSize=");
      builder.append(this.iconSize);
      builder.append(", labelColor=");
      builder.append(this.labelColor);
      builder.append(", showLabels=");
      builder.append(this.showLabels);
      builder.append(", gestures=");
      builder.append(this.gestures);
      builder.append(", hiddenApps=");
      builder.append(this.hiddenApps);
      builder.append(", pinHash=");
      builder.append(this.pinHash);
      builder.append(", biometricUnlock=");
      builder.append(this.biometricUnlock);
      builder.append(", folderChoices=");
      builder.append(this.folderChoices);
      builder.append(", focusMode=");
      builder.append(this.focusMode);
      builder.append(", showWidgets=");
      builder.append(this.showWidgets);
      builder.append(", widgetHeight=");
      builder.append(this.widgetHeight);
      builder.append(", appWidgets=");
      builder.append(this.appWidgets);
      builder.append(", place=");
      builder.append(this.place);
      builder.append(", usageHintDismissed=");
      builder.append(this.usageHintDismissed);
      builder.append(")");
      return builder.toString();
   }
}
