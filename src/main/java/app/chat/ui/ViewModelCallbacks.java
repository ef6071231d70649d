/*
 * Adapts a chat view model to single-argument callbacks, with the case chosen by the branch fixed
 * at construction. Three branches, 0, 10 and the default, take a T.G_2 receiver and return a
 * DisposableEffectResult tagged 0, 1 or 2. Others resolve display names, look up wallets, launch
 * message actions or coroutines, update the page load state, or report errors. All branches act
 * only on the shared view model. Cases returning data give null when nothing matches.
 */
package app.chat.ui;

public final class ViewModelCallbacks implements h6.c_2 {
    /**
     * Values 0 to 10 select their own cases. Anything else runs the service-agent setup in
     * default.
     */
    public final int branch;
    public final app.chat3.ChatViewModel viewModel;

    public ViewModelCallbacks(app.chat3.ChatViewModel viewModel, int i) {
        this.branch = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object obj) {
        String str;
        switch (this.branch) {
            case 0: {
                i6.k_2.e((T.G_2) obj, "$this$DisposableEffect");
                app.chat3.ChatViewModel viewModel = this.viewModel;
                // The flag is read before visible is set to true. A refresh therefore runs only on
                // a transition from hidden to visible while refreshPending is set, never on
                // repeated calls.
                boolean z = !viewModel.visible;
                viewModel.visible = true;
                if (z && viewModel.refreshPending) {
                    viewModel.refresh();
                }
                return new DisposableEffectResult(viewModel, 0);
            }
            case 1: {
                String str2 = (String) obj;
                i6.k_2.e((Object) str2, "it");
                app.chat3.ChatViewModel viewModel2 = this.viewModel;
                i6.k_2.e((Object) viewModel2, "<this>");
                // Cases 1 and 2 differ only in the final MessageAction argument, 4 versus 5. The
                // input string is passed through unchanged.
                app.chat3.ChatViewModel.launchAction(viewModel2, false, new chat.MessageAction(viewModel2, str2, null, 4), 1);
                return T5.A_2.a;
            }
            case 2: {
                String str3 = (String) obj;
                i6.k_2.e((Object) str3, "it");
                app.chat3.ChatViewModel viewModel3 = this.viewModel;
                i6.k_2.e((Object) viewModel3, "<this>");
                app.chat3.ChatViewModel.launchAction(viewModel3, false, new chat.MessageAction(viewModel3, str3, null, 5), 1);
                return T5.A_2.a;
            }
            case 3: {
                String str4 = (String) obj;
                i6.k_2.e((Object) str4, "id");
                app.chat3.ChatViewModel viewModel4 = this.viewModel;
                // An id equal to the current conversation id resolves to the group's name, or to
                // null while no group info is loaded.
                if (str4.equals(viewModel4.conversationId.k.getValue())) {
                    group.GroupInfo groupInfo = (group.GroupInfo) viewModel4.groupInfo.k.getValue();
                    return groupInfo != null ? groupInfo.name : null;
                }
                Object match = null;
                // Otherwise the first member whose memberId for the current conversation matches
                // the id wins. With no match, or with an empty member list, the result is null.
                for (Object candidate : (Iterable) viewModel4.members.k.getValue()) {
                    if (i6.k_2.a(((group.GroupMember) candidate).memberId((String) viewModel4.conversationId.k.getValue()), str4)) {
                        match = candidate;
                        break;
                    }
                }
                group.GroupMember member = (group.GroupMember) match;
                if (member != null) {
                    str = member.displayName;
                } else {
                    str = null;
                }
                return str;
            }
            case 4: {
                String str5 = (String) obj;
                i6.k_2.e((Object) str5, "id");
                app.chat3.ChatViewModel viewModel5 = this.viewModel;
                // This is identical to case 3.
                if (str5.equals(viewModel5.conversationId.k.getValue())) {
                    group.GroupInfo groupInfo2 = (group.GroupInfo) viewModel5.groupInfo.k.getValue();
                    return groupInfo2 != null ? groupInfo2.name : null;
                }
                Object match2 = null;
                for (Object candidate2 : (Iterable) viewModel5.members.k.getValue()) {
                    if (i6.k_2.a(((group.GroupMember) candidate2).memberId((String) viewModel5.conversationId.k.getValue()), str5)) {
                        match2 = candidate2;
                        break;
                    }
                }
                group.GroupMember member2 = (group.GroupMember) match2;
                if (member2 != null) {
                    str = member2.displayName;
                } else {
                    str = null;
                }
                return str;
            }
            case 5: {
                String str6 = (String) obj;
                i6.k_2.e((Object) str6, "owner");
                wallet.WalletStore walletStore = this.viewModel.walletStore;
                // Returns null without a lookup when the view model has no wallet store.
                if (walletStore != null) {
                    return walletStore.findByOwner(str6);
                }
                return null;
            }
            case 6: {
                i6.k_2.e((sync.SyncEvent) obj, "it");
                app.chat3.ChatViewModel viewModel6 = this.viewModel;
                // The ChatViewModel event argument is used only for the i6.k_2.e call. Every event
                // starts the same ChatCoroutine.
                t6.G_2.A(androidx.lifecycle.O_2.h(viewModel6), null, null, new chat.ChatCoroutine(viewModel6, null), 3);
                return T5.A_2.a;
            }
            case 7: {
                String str7 = (String) obj;
                i6.k_2.e((Object) str7, "id");
                app.chat3.ChatViewModel viewModel7 = this.viewModel;
                app.group.PageInfo pageInfo = (app.group.PageInfo) viewModel7.currentPage.getValue();
                // The page is marked FAILED only when it is still the current one and its load
                // state is exactly LOADING for this id. Example: if current page "a" is LOADING,
                // id "a" sets FAILED, while id "b", or "a" already FAILED, changes nothing.
                if (i6.k_2.a(pageInfo != null ? pageInfo.id : null, str7)) {
                    w6.b0_2 loadState = viewModel7.pageLoadState;
                    if (i6.k_2.a(loadState.getValue(), new chat.LoadState(str7, chat.LoadStatus.LOADING))) {
                        loadState.h(null, new chat.LoadState(str7, chat.LoadStatus.FAILED));
                    }
                }
                return T5.A_2.a;
            }
            case 8: {
                String str8 = (String) obj;
                i6.k_2.e((Object) str8, "it");
                app.chat3.ChatViewModel viewModel8 = this.viewModel;
                // The message is wrapped in an IllegalStateException before reporting. Case 9
                // behaves the same way.
                viewModel8.reportError(new IllegalStateException(str8));
                return T5.A_2.a;
            }
            case 9: {
                String str9 = (String) obj;
                i6.k_2.e((Object) str9, "it");
                this.viewModel.reportError(new IllegalStateException(str9));
                return T5.A_2.a;
            }
            case 10: {
                i6.k_2.e((T.G_2) obj, "$this$DisposableEffect");
                return new DisposableEffectResult(this.viewModel, 1);
            }
            default: {
                i6.k_2.e((T.G_2) obj, "$this$DisposableEffect");
                app.chat3.ChatViewModel viewModel9 = this.viewModel;
                i6.k_2.e((Object) viewModel9, "<this>");
                // The setup runs only when canConnect() is true. The update job starts only if
                // serviceAgent holds a value whose id is non-null, and the job is stored in
                // serviceAgentJob. The result tagged 2 is returned in every case.
                if (viewModel9.canConnect()) {
                    chat.ServiceAgentSupport.prepare(viewModel9);
                    app.group.ServiceAgentStatus value = (app.group.ServiceAgentStatus) viewModel9.serviceAgent.getValue();
                    if (value != null) {
                        String agentId = value.id;
                        if (agentId != null) {
                            viewModel9.serviceAgentJob = viewModel9.launchJob(new chat.ServiceAgentUpdate(viewModel9, null, agentId));
                        }
                    }
                }
                return new DisposableEffectResult(viewModel9, 2);
            }
        }
    }
}
