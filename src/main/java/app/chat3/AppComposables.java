/*
 * Shared helpers of app.chat3: the Result steps of its coroutine bodies, the composables that
 * Java callers reach through it, editing the profile form, and whether a group is one of the
 * account's conversations.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppComposables {
    private AppComposables() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure's exception, or null when result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Object toFailure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }

    /** Draws ActionButton; changed and defaults are the composer's flags for its arguments. */
    public static void ActionButton(String title, String detail, Function2 icon, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        ActionButtonsKt.ActionButton(title, detail, icon, enabled, onClick, composer, changed, defaults);
    }

    /**
     * Puts the given fields into the profile form that form holds and hands the new form to
     * onUpdated; a null field keeps its value, and bit i of mask marks argument i as left out. A form
     * that is not there yet changes nothing.
     */
    public static void updateProfile(AppViewModel viewModel, Object form, String nickname, String signature, String code, String region, Function1 onUpdated, int mask) {
        MutableState state = (MutableState) form;
        ProfileForm current = (ProfileForm) state.getValue();
        if (current == null) {
            return;
        }
        ProfileForm updated = current.with((mask & 4) == 0 ? nickname : null, (mask & 8) == 0 ? signature : null, (mask & 16) == 0 ? code : null, (mask & 32) == 0 ? region : null);
        state.setValue(updated);
        onUpdated.invoke(updated);
    }

    /** Whether the group is among the conversations the home list shows. */
    public static boolean isGroupActive(AppViewModel viewModel, String groupId) {
        for (Object page : viewModel.home.pages.getValue()) {
            if (groupId.equals(((app.group.PageInfo) page).getGroupId())) {
                return true;
            }
        }
        return false;
    }
}
