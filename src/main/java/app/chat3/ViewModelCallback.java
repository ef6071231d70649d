/*
 * Two-argument callback whose branch is chosen by classId. With 0, the arguments are two Integers,
 * and FetchMissingMembers is launched for the group in the view model's scope. With any other
 * value, they are a JoinRequest and a Boolean, and a JoinRequestJob is started through launchTask
 * only while the group is active. Both branches return Unit.
 */
package app.chat3;

import app.chat2.JoinRequestJob;
import app.group.JoinRequest;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelCallback implements Function2 {
    public final int classId;
    public final AppViewModel viewModel;
    public final String groupId;

    public ViewModelCallback(AppViewModel viewModel, String groupId, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // The casts throw ClassCastException when the arguments do not match the branch
                // that classId selects.
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                AppViewModel appViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMissingMembers(appViewModel, first, second, this.groupId, null));
                return Unit.INSTANCE;
            }
            default: {
                JoinRequest request = (JoinRequest) obj;
                // Unboxing to boolean throws NullPointerException if obj2 is null.
                boolean approve = (Boolean) obj2;
                AppViewModel appViewModel = this.viewModel;
                String groupId = this.groupId;
                // The active check runs when the callback fires, so a request for an inactive
                // group is dropped with no job and no error.
                if (AppComposables.isGroupActive(appViewModel, groupId)) {
                    AppViewModel.launchTask(appViewModel, false, new JoinRequestJob(appViewModel, groupId, request, approve, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
