/*
 * Defers one group-section composable until l is given a composer. Kind 0 calls
 * ChatScreens.GroupInfoSection and any other kind calls GroupMembersSection, both with the same
 * model, content and flags with the low bit set.
 */
package app.media;

import app.chat3.ChatScreens;
import app.group.GroupModel;

public final class ContentComposable implements h6.e_2 {
    public final int kind;
    public final GroupModel model;
    public final h6.c_2 content;
    public final int flags;

    public ContentComposable(GroupModel model, h6.c_2 content, int flags, int kind) {
        this.kind = kind;
        this.model = model;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int kind = this.kind;
        T.q_2 composer = (T.q_2) composerArg;
        switch (kind) {
            case 0:
                ChatScreens.GroupInfoSection(this.model, this.content, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            // Every nonzero kind shows the members section.
            default:
                ChatScreens.GroupMembersSection(this.model, this.content, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
        }
    }
}
