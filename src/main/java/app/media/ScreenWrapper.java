/*
 * Defers one of two screen calls until l is given a composer. Each constructor fixes kind, 0 or 1,
 * and packs its arguments into untyped Object fields. l casts them back to the types of the
 * constructor that set kind, then calls ChatScreens.GroupPanel or
 * CommonComponents.ConversationPage. Fields mean different things per kind; for example, action
 * holds an h6.a_2 in kind 0 but an f0.q_2 in kind 1.
 */
package app.media;

import app.account.Account;
import app.chat3.ChatScreens;
import app.components.CommonComponents;
import app.conversation.ConversationCallbacks;
import app.conversation.ConversationState;
import app.group.GroupModel;
import app.model.ChatSession;

public final class ScreenWrapper implements h6.e_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object title;
    public final Object owner;
    public final Object data;
    public final Object config;
    public final Object action;
    public final h6.e_2 content;
    /**
     * Declared as T5.e_2 yet assigned both h6.a_2 and h6.e_2 by the constructors, so both must be
     * T5.e_2 subtypes for this to compile.
     */
    public final T5.e_2 factory;
    public final int flags;

    /**
     * Sets kind 0, whose branch in l casts each field back to the types listed here.
     */
    public ScreenWrapper(GroupPanelState source, GroupModel target, h6.c_2 title, h6.e_2 content, h6.c_2 owner, h6.c_2 data, h6.c_2 config, h6.a_2 action, h6.a_2 factory, int flags) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.title = title;
        this.content = content;
        this.owner = owner;
        this.data = data;
        this.config = config;
        this.action = action;
        this.factory = factory;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                T.q_2 composer = (T.q_2) composerArg;
                // flags is passed with its low bit set, and changedArg is not read.
                ChatScreens.GroupPanel((GroupPanelState) this.source, (GroupModel) this.target, (h6.c_2) this.title, this.content, (h6.c_2) this.owner, (h6.c_2) this.data, (h6.c_2) this.config, (h6.a_2) this.action, (h6.a_2) this.factory, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
            default: {
                T.q_2 composer = (T.q_2) composerArg;
                // The argument order differs from field order: content goes before factory,
                // matching the ConversationPage parameter list, not the constructor.
                CommonComponents.ConversationPage((Account) this.source, (ChatSession) this.target, (String) this.title, (ConversationState) this.owner, (x.v_2) this.data, (ConversationCallbacks) this.config, (f0.q_2) this.action, this.content, (h6.e_2) this.factory, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
        }
    }

    /**
     * Sets kind 1, so any instance built here always reaches the default branch of l.
     */
    public ScreenWrapper(Account source, ChatSession target, String title, ConversationState owner, x.v_2 data, ConversationCallbacks config, f0.q_2 action, h6.e_2 content, h6.e_2 factory, int flags) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.title = title;
        this.owner = owner;
        this.data = data;
        this.config = config;
        this.action = action;
        this.content = content;
        this.factory = factory;
        this.flags = flags;
    }
}
