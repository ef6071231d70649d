/*
 * Adapts the two-argument l callback to draw one content item for a view model. Kind 0 draws
 * ItemCards.ItemRow and every other kind draws ItemCards.ItemDetail, both with the same host,
 * item, callback and flags.
 */
package app.chat.ui;

import cards.ItemCards;
import app.chat3.ChatViewModel;
import viewmodel.ContentItem;

public final class PairLambda implements h6.e_2 {

    public final int kind;
    public final ChatViewModel host;
    public final ContentItem pending;
    public final h6.a_2 onResult;
    public final int flags;

    public PairLambda(ChatViewModel host, ContentItem pending, h6.a_2 onResult, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.pending = pending;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public final Object l(Object o, Object o1) {
        int kind = this.kind;
        T.q_2 composer = (T.q_2) o;
        Integer changed = (Integer) o1;
        switch (kind) {
            case 0: {
                // changed is touched in both branches and its value is never used, so a null
                // second argument throws a NullPointerException.
                changed.getClass();
                // flags | 1 sets the low bit before T.d_2.k0, so flags 4 becomes 5.
                int updatedFlags = T.d_2.k0(this.flags | 1);
                ContentItem item = this.pending;
                h6.a_2 callback = this.onResult;
                ItemCards.ItemRow(this.host, item, callback, composer, updatedFlags);
                return T5.A_2.a;
            }
            default: {
                changed.intValue();
                int updatedFlags = T.d_2.k0(this.flags | 1);
                ItemCards.ItemDetail(this.host, this.pending, this.onResult, composer, updatedFlags);
                return T5.A_2.a;
            }
        }
    }
}
