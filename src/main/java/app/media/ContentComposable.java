/*
 * Defers one group-section composable until invoke is given a composer. Kind 0 calls
 * ChatScreens.GroupInfoSection and any other kind calls GroupMembersSection, both with the same
 * model, content and flags with the low bit set.
 */
package app.media;

import app.chat3.ChatScreens;
import app.group.GroupModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int kind;
    public final GroupModel model;
    public final Function1 content;
    public final int flags;

    public ContentComposable(GroupModel model, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.model = model;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ChatScreens.GroupInfoSection(this.model, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Every nonzero kind shows the members section.
            default:
                ChatScreens.GroupMembersSection(this.model, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
