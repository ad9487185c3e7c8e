/*
 * Lazy list item that asks for permissions so search can reach more content. Kind 0 asks for
 * contacts and any other kind asks for media. Both pass the search view model and the activity to
 * PermissionHint, which draws the hint.
 */
package app.launcher.ui;

import app.launcher.search.SearchViewModel;

import ke.co.primegramx.launcher.MainActivity;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.widgets.ComposeUtilsKt;

import kotlin.jvm.functions.Function3;

public final class PermissionHintItem implements Function3 {
    public final SearchViewModel viewModel;
    public final MainActivity activity;
    public final int kind;

    public PermissionHintItem(SearchViewModel viewModel, MainActivity activity, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The changed flags arrive boxed and are unboxed here; a null or non-number value
                // would throw.
                return contactsHint(this, (LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            default:
                return mediaHint(this, (LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        }
    }

    private static Unit contactsHint(PermissionHintItem permissionHintItem, LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNull(lazyItemScope, "$this$item");
        // Skips only when bit 0x10 is set and bit 0x01 is clear, and the composer allows skipping;
        // otherwise the hint is drawn.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This throws if deviceContent is null, even though the contacts permission list is
            // fixed below.
            permissionHintItem.viewModel.container.deviceContent.getClass();
            // Contacts search needs only READ_CONTACTS.
            String[] permissions = {"android.permission.READ_CONTACTS"};
            ComposeUtilsKt.PermissionHint("Search your contacts too", permissions, permissionHintItem.viewModel, permissionHintItem.activity, composer, 6);
        }
        return Unit.INSTANCE;
    }

    private static Unit mediaHint(PermissionHintItem permissionHintItem, LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNull(lazyItemScope, "$this$item");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SearchViewModel viewModel = permissionHintItem.viewModel;
            // The media permissions come from the container's deviceContent holder, so the set of
            // permissions requested is whatever that list holds.
            ComposeUtilsKt.PermissionHint("Search your photos, videos and music too", (String[]) viewModel.container.deviceContent.secondary, viewModel, permissionHintItem.activity, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
