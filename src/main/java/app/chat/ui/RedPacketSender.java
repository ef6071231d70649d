/*
 * Checks a red packet form (amount, count, greeting, split mode) and, if it passes, starts a
 * "red_packet_send" feature run on the view model's media session with a RedPacketRequest. The
 * amount and count are parsed, checked against each other and against the wallet in balanceState,
 * and each failed check goes to viewModel.reportError. sendConfigState picks the split mode. The
 * view model's own pageInfo, session and API lookup must all be present for the send to start.
 * sendingState is set to false once the checks pass, whether or not the send then starts.
 */
package app.chat.ui;

import app.chat2.ChatApi;
import app.chat3.AppComposables;
import app.chat3.ChatConstants;
import app.chat3.ChatViewModel;
import app.chat3.ComplaintSubmitter;
import app.chat3.RedPacketRequest;
import app.group.PageInfo;
import app.group.WalletInfo;
import app.media.FeatureAccount;
import app.media.Session;
import java.util.Set;

public final class RedPacketSender implements h6.g_2 {
    public final ChatViewModel viewModel;
    public final T.W0_2 balanceState;
    public final T.W0_2 sendConfigState;
    public final T.Y_2 sendingState;

    public RedPacketSender(ChatViewModel chatViewModel, T.Y_2 state, T.Y_2 mutableState, T.Y_2 mutableState2) {
        this.viewModel = chatViewModel;
        this.balanceState = state;
        this.sendConfigState = mutableState;
        this.sendingState = mutableState2;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        i6.k_2.e(str, "amountText");
        i6.k_2.e(str2, "countText");
        i6.k_2.e(str3, "greeting");
        i6.k_2.e(str4, "splitMode");
        Long lParseAmount = ComplaintSubmitter.parseAmount(str);
        long jLongValue = lParseAmount != null ? lParseAmount.longValue() : 0L;
        Integer numParseIntOrNull = q6.u_2.t(str2);
        int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : 0;
        if (jLongValue <= 0 || iIntValue <= 0) {
            this.viewModel.reportError(new IllegalArgumentException("金额和个数必须有效"));
        } else if (jLongValue < iIntValue) {
            this.viewModel.reportError(new IllegalArgumentException("红包总金额不能少于红包个数"));
        } else {
            WalletInfo walletInfo = (WalletInfo) this.balanceState.getValue();
            // A null wallet skips the balance check, so the send goes ahead while the balance is
            // unknown. An amount equal to the balance is allowed.
            if (walletInfo != null && jLongValue > walletInfo.balance) {
                this.viewModel.reportError(new IllegalArgumentException("钱包余额不足"));
            } else {
                PageInfo pageInfo = (PageInfo) this.sendConfigState.getValue();
                // The chosen split mode only applies when splitting is enabled and more than one packet is sent
                String str5 = (pageInfo == null || !pageInfo.splitEnabled || iIntValue <= 1) ? "equal" : str4;
                Set set = ChatConstants.emptyIds;
                ChatViewModel chatViewModel = this.viewModel;
                i6.k_2.e(chatViewModel, "<this>");
                PageInfo pageInfo2 = (PageInfo) chatViewModel.pageInfo.getValue();
                // If the view model's pageInfo or media session is null, the send is skipped
                // without any error report. Only a failed API lookup is reported.
                if (pageInfo2 != null) {
                    Session sessionEnsureMediaState = AppComposables.ensureMediaState(chatViewModel);
                    if (sessionEnsureMediaState != null) {
                        FeatureAccount featureAccount = sessionEnsureMediaState.account;
                        String accessToken = featureAccount.accessToken;
                        Object objW = chatViewModel.repository.getApi(accessToken);
                        Throwable thM7exceptionOrNullimpl = T5.m_2.a(objW);
                        if (thM7exceptionOrNullimpl == null) {
                            ChatApi chatApi = (ChatApi) objW;
                            // The amount goes both to runFeature and into the request.
                            // redPacketSending becomes TRUE only after runFeature has been called.
                            sessionEnsureMediaState.runFeature("red_packet_send", jLongValue, new RedPacketRequest(chatViewModel, pageInfo2, featureAccount, chatApi, str5, jLongValue, iIntValue, str3, null));
                            Boolean boolValueOf = Boolean.TRUE;
                            w6.b0_2 mutableState = chatViewModel.redPacketSending;
                            mutableState.getClass();
                            mutableState.h(null, boolValueOf);
                        } else {
                            chatViewModel.reportError(thM7exceptionOrNullimpl);
                        }
                    }
                }
                // Reached after every path that passed the three checks, including skipped and
                // failed sends. A check that failed above leaves sendingState unchanged.
                Boolean boolValueOf2 = Boolean.FALSE;
                this.sendingState.setValue(boolValueOf2);
            }
        }
        return T5.A_2.a;
    }
}
