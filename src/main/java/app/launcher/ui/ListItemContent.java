/*
 * Draws the app at a lazy-list index: kind 0 as an appTile and any other kind as an
 * appTileWithLabel, each given iconLoader, the current icon size from homeUiState, resetCounter
 * and activity. It extends Lambda with arity 4 so it can be called with a receiver, an index, a
 * Composer and change bits. All fields are fixed at construction, so a different list or activity
 * needs a new instance.
 */
package app.launcher.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.launcher.AppInfo;
import app.launcher.IconLoader;
import app.launcher2.HomeUiState;
import app.widgets.ComposeUtilsKt;

import java.util.List;

import ke.co.primegramx.launcher.MainActivity;
import kotlin.Unit;

public final class ListItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final MainActivity activity;
    public final int resetCounter;
    public final IconLoader iconLoader;
    public final HomeUiState homeUiState;

    public ListItemContent(List items, IconLoader iconLoader, HomeUiState homeUiState, int resetCounter, MainActivity activity, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.iconLoader = iconLoader;
        this.homeUiState = homeUiState;
        this.resetCounter = resetCounter;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                u.l_2 items = (u.l_2) obj;
                // The index goes straight to items.get, so it must lie between 0 and size minus 1,
                // or the list throws.
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // fold in whether the scope and the index changed before deciding to skip
                int dirty;
                // Example: incoming bits 0 leave both 6 and 48 clear, so the receiver check here
                // adds 4 or 2 and the index check below adds 32 or 16.
                if ((intValue2 & 6) == 0) {
                    dirty = (composer.f(items) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // Only a masked value of 146, meaning bits 2, 16 and 128 set and bit 1 clear, with
                // x true calls L; incoming 128 plus 2 and 16 from the checks gives 146, but if f
                // adds 4 instead of 2, bit 2 stays clear and the tile is drawn.
                if ((((intValue2 & 48) == 0 ? dirty | (composer.d(intValue) ? 32 : 16) : dirty) & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    AppInfo appInfo = (AppInfo) this.items.get(intValue);
                    composer.R(-340986032);
                    // The third argument is read from homeUiState.settings on every call, while
                    // the fourth is the resetCounter fixed at construction.
                    int tileIconSize = this.homeUiState.settings.iconSize;
                    ComposeUtilsKt.appTile(appInfo, this.iconLoader, tileIconSize, this.resetCounter, this.activity, null, false, composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int dirty2;
                if ((intValue4 & 6) == 0) {
                    dirty2 = (composer2.f(items2) ? 4 : 2) | intValue4;
                } else {
                    dirty2 = intValue4;
                }
                if ((((intValue4 & 48) == 0 ? dirty2 | (composer2.d(intValue3) ? 32 : 16) : dirty2) & 147) == 146 && composer2.x()) {
                    composer2.L();
                } else {
                    AppInfo appInfo2 = (AppInfo) this.items.get(intValue3);
                    composer2.R(-340414671);
                    int rowIconSize = this.homeUiState.settings.iconSize;
                    // Unlike the appTile call, this one passes an extra trailing int, 96, after
                    // the change bits.
                    ComposeUtilsKt.appTileWithLabel(appInfo2, this.iconLoader, rowIconSize, this.resetCounter, this.activity, null, false, composer2, 0, 96);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
        }
    }

}
