/*
 * Defers a ChatScreens.GroupChatScreen call until invoke is given a composer. All three branches pass
 * the same four stored fields and flags with its low bit set, so the output is identical for every
 * kind. changedArg is never read, and each branch returns Unit.
 */
package app.media;

import app.chat3.ChatScreens;
import app.chat3.AppViewModel;
import app.group.GroupDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    public final int kind;
    public final AppViewModel state;
    public final GroupChatState owner;
    public final GroupDetails config;
    public final Function1 content;
    public final int flags;

    /**
     * The fields are stored without checks, so any null given here goes to GroupChatScreen
     * unchanged.
     */
    public StateComposable(AppViewModel state, GroupChatState owner, GroupDetails config, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.config = config;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Kinds other than 0 and 1 reach this branch, which makes the same call as the two
            // branches above.
            default: {
                Composer composer = (Composer) composerArg;
                ChatScreens.GroupChatScreen(this.state, this.owner, this.config, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
