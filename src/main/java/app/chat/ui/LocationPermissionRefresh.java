/*
 * Holds a view model and a boolean state holder, and runs the view model's refresh action only
 * when both the holder and the view model's refreshPending are true. l builds a fresh instance
 * through u with its second argument and runs that copy's w with T5.A_2.a. w always returns
 * T5.A_2.a, so a run finishes in one step.
 */
package app.chat.ui;

import app.chat3.AppComposables;
import chat.ChatRefreshAction;
import app.chat3.ChatViewModel;

public final class LocationPermissionRefresh extends a6.i_2 implements h6.e_2 {
    public final ChatViewModel viewModel;

    public final T.Y_2 permissionState;

    public LocationPermissionRefresh(T.Y_2 permissionState, ChatViewModel viewModel, Y5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.permissionState = permissionState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        t6.E_2 coroutineScope = (t6.E_2) obj;
        LocationPermissionRefresh refresh = (LocationPermissionRefresh) u((Y5.c_2) obj2, coroutineScope);
        T5.A_2 unit = T5.A_2.a;
        refresh.w(unit);
        return unit;
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 continuation, Object obj) {
        ChatViewModel chatViewModel = this.viewModel;
        return new LocationPermissionRefresh(permissionState, chatViewModel, continuation);
    }

    @Override
    public final Object w(Object obj) {
        Z5.a_2 coroutineSingletons = Z5.a_2.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failure is thrown before either flag is read.
        AppComposables.throwIfFailure(obj);
        if (((Boolean) permissionState.getValue()).booleanValue()) {
            ChatViewModel chatViewModel = this.viewModel;
            i6.k_2.e(chatViewModel, "<this>");
            if (((Boolean) chatViewModel.refreshPending.getValue()).booleanValue()) {
                ChatViewModel.runAction(chatViewModel, false, new ChatRefreshAction(chatViewModel, (Y5.c_2) null, 6), 1);
            }
        }
        return T5.A_2.a;
    }
}
