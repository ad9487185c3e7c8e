/*
 * Static initializer that builds tables mapping enum ordinals to case numbers for LauncherPage,
 * ActionType and ViewMode. Each array is sized by its enum's values().length, so every ordinal has
 * a slot and unmapped slots stay 0. The LauncherPage table is published through the public static
 * field.
 */
package app.launcher.actions;

import app.launcher.ActionType;
import app.launcher2.LauncherPage;
import app.modes.ViewMode;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$app$launcher2$LauncherPage;

   static {
      int[] pageMap = new int[LauncherPage.values().length];
      try {
         // Each entry sits in its own try block, so a NoSuchFieldError on one entry leaves the
         // others set.
         pageMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         pageMap[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         pageMap[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         pageMap[4] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         pageMap[5] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         // Ordinal 0 maps to case 6, while ordinals 1 to 5 map to themselves. For example, a page
         // with ordinal 3 selects case 3.
         pageMap[0] = 6;
      } catch (NoSuchFieldError e) {}
      int[] actionMap = new int[ActionType.values().length];
      try {
         actionMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[6] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[7] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[8] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[5] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[3] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[4] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[9] = 10;
      } catch (NoSuchFieldError e) {}
      int[] modeMap = new int[ViewMode.values().length];
      try {
         modeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$launcher2$LauncherPage = pageMap;
   }
}
