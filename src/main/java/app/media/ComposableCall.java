/*
 * Defers one composable call, chosen by kind, until l is invoked with a composer. The three
 * constructors store the same five fields in different argument orders, and the one taking h6.c_2
 * always sets kind 1. l ignores changedArg, casts target to the type its branch expects, passes
 * index with its low bit set, and returns T5.A_2.a.
 */
package app.media;

import app.components.CommonComponents;
import app.message.MessageWidgets;
import app.model.ChatItem;
import app.tags.TagWidgets;
import app.widgets.Indicators;

public final class ComposableCall implements h6.e_2 {
    public final int kind;
    /**
     * The runtime type must match kind, such as a String for kind 3 or a ChatItem for any kind
     * above 3, or the cast in l throws ClassCastException.
     */
    public final Object target;
    public final boolean selected;
    public final boolean expanded;
    public final int index;

    public ComposableCall(Object target, boolean selected, boolean expanded, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.selected = selected;
        this.expanded = expanded;
        this.index = index;
    }

    /**
     * Fixes kind to 1, so target is always the h6.c_2 that SwitchItem expects.
     */
    public ComposableCall(boolean selected, h6.c_2 target, boolean expanded, int index) {
        this.kind = 1;
        this.selected = selected;
        this.target = target;
        this.expanded = expanded;
        this.index = index;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        int kind = this.kind;
        T.q_2 composer = (T.q_2) composerArg;
        switch (kind) {
            case 0:
                Indicators.SelectIndicator(this.selected, this.expanded, (m0.w_2) this.target, composer, T.d_2.k0(this.index | 1));
                return T5.A_2.a;
            case 1:
                CommonComponents.SwitchItem(this.selected, (h6.c_2) this.target, this.expanded, composer, T.d_2.k0(this.index | 1));
                return T5.A_2.a;
            case 2:
                CommonComponents.CheckItem(this.selected, this.expanded, (h6.a_2) this.target, composer, T.d_2.k0(this.index | 1));
                return T5.A_2.a;
            case 3:
                TagWidgets.TagChip((String) this.target, this.selected, this.expanded, composer, T.d_2.k0(this.index | 1));
                return T5.A_2.a;
            default:
                // Every kind outside 0 to 3 lands here, so target must be a ChatItem.
                MessageWidgets.ChatItemRow((ChatItem) this.target, this.selected, this.expanded, composer, T.d_2.k0(this.index | 1));
                return T5.A_2.a;
        }
    }

    /**
     * Same fields as the first constructor, but selected and expanded come before target.
     */
    public ComposableCall(boolean selected, boolean expanded, Object target, int index, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.expanded = expanded;
        this.target = target;
        this.index = index;
    }
}
