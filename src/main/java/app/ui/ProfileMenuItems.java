/*
 * The profile and settings menus' rows as their Java callers call them; each forwards to its
 * composable in ProfileMenu.kt with the composer and its flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public final class ProfileMenuItems {
    private ProfileMenuItems() {
    }

    public static ImageVector loadMoreIcon() {
        return ProfileMenuKt.getLoadMoreIcon();
    }

    public static void ProfileMenuItem(ImageVector icon, String title, String subtitle, Function0 onClick, boolean enabled, boolean danger, String trailing, boolean showArrow, Composer composer, int changed, int defaults) {
        ProfileMenuKt.MenuItem(icon, title, subtitle, onClick, enabled, danger, trailing, showArrow, composer, changed, defaults);
    }

    public static void ProfileMenuDivider(int changed, Composer composer) {
        ProfileMenuKt.MenuDivider(composer, changed);
    }
}
