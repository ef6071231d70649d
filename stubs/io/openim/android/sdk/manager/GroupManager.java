/*
 * Stand-in for the OpenIM SDK's group manager (the SDK is not served): keeps the joined groups in
 * memory and answers from them.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupManager {
    public final List<GroupInfo> joinedGroups = new ArrayList<>();

    public void getJoinedGroupList(OnBase<List<GroupInfo>> callback) {
        callback.onSuccess(new ArrayList<>(joinedGroups));
    }
}
