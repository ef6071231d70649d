/*
 * Defers a ChatScreens.GroupChatScreen call until l is given a composer. All three branches pass
 * the same four stored fields and flags with its low bit set, so the output is identical for every
 * kind. changedArg is never read, and each branch returns T5.A_2.a.
 */
package app.media;

import app.chat3.ChatScreens;
import app.chat3.ChatViewModel;
import app.group.GroupDetails;

public final class StateComposable implements h6.e_2 {
    public final int kind;
    public final ChatViewModel state;
    public final GroupChatState owner;
    public final GroupDetails config;
    public final h6.c_2 content;
    public final int flags;

    /**
     * The fields are stored without checks, so any null given here goes to GroupChatScreen
     * unchanged.
     */
    public StateComposable(ChatViewModel state, GroupChatState owner, GroupDetails config, h6.c_2 content, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.config = config;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                T.q_2 composer = (T.q_2) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
            case 1: {
                T.q_2 composer = (T.q_2) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
            // Kinds other than 0 and 1 reach this branch, which makes the same call as the two
            // branches above.
            default: {
                T.q_2 composer = (T.q_2) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
        }
    }
}
