/*
 * Renders one of nine fixed pieces of message UI, picked by kind and shared through static
 * instances. Kinds 0, 1, 2 and 6 call P.x0_2.b with an image value from a5.q_2.a,
 * ChatMediaUtils.getAddIcon or AppComposables.closeIcon. Kinds 3, 4, 5, 7 and the default call
 * o3_2.b with a fixed string. Every branch first tests the low two bits of changedArg and
 * composer.D(), then calls composer.T() instead of rendering. Each branch returns T5.A_2.a.
 */
package app.media;

import P.o3_2;

import app.chat3.AppComposables;
import app.chat3.ChatMediaUtils;

public final class MessageActionComposable implements h6.e_2 {
    /**
     * The instances carry no state besides kind, so callers can share them; kinds 0 to 7 have
     * their own branches, and kind 8 of the last instance reaches the default branch.
     */
    public static final MessageActionComposable returnButton = new MessageActionComposable(0);
    public static final MessageActionComposable backButton = new MessageActionComposable(1);
    public static final MessageActionComposable closeButton = new MessageActionComposable(2);
    public static final MessageActionComposable unpinConfirmDialog = new MessageActionComposable(3);
    public static final MessageActionComposable jumpButton = new MessageActionComposable(4);
    public static final MessageActionComposable unpinButton = new MessageActionComposable(5);
    public static final MessageActionComposable cancelQuoteButton = new MessageActionComposable(6);
    public static final MessageActionComposable searchButton = new MessageActionComposable(7);
    public static final MessageActionComposable deleteConfirmDialog = new MessageActionComposable(8);
    /**
     * Any value other than 0 to 7 renders the default branch's text.
     */
    public final int kind;

    public MessageActionComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                T.q_2 composer = (T.q_2) composerArg;
                // Skips the content when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Passes a text string as the second argument with null for the third and 0L
                    // for the fourth, and closes with the ints 54 and 12.
                    P.x0_2.b(a5.q_2.a, "返回", null, 0L, composer, 54, 12);
                }
                return T5.A_2.a;
            }
            case 1: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Unlike kinds 0, 2 and 6, the second argument here is null, and the first
                    // trailing int is 48 instead of 54.
                    P.x0_2.b(ChatMediaUtils.getAddIcon(), null, null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 2: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // The fourth argument comes from field j of c5.j_2.d(composer), so it is read
                    // again on each render rather than fixed, and the last int is 4.
                    P.x0_2.b(AppComposables.closeIcon(), "关闭", null, c5.j_2.d(composer).j, composer, 48, 4);
                }
                return T5.A_2.a;
            }
            case 3: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Kinds 3, 4, 7 and the default share this call shape and differ only in the
                    // string, closing with 6, 0 and 131070.
                    o3_2.b("取消置顶这条消息？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 4: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    o3_2.b("跳到这条消息", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 5: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Differs from kinds 3, 4 and 7 in two ways: the third argument is field o of
                    // c5.j_2.d(composer), and the last int is 131066, which is 131070 without the
                    // bit of value 4.
                    o3_2.b("取消置顶", null, c5.j_2.d(composer).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return T5.A_2.a;
            }
            case 6: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    s0.e_2 iconClose = AppComposables.closeIcon();
                    long value = c5.j_2.d(composer).l;
                    // The modifier comes from androidx.compose.foundation.layout.d_2.l applied to
                    // f0.n_2.b with 18.
                    f0.q_2 modifier = androidx.compose.foundation.layout.d_2.l(f0.n_2.b, 18);
                    // The only branch that passes a modifier and a value together, closing with
                    // 432 and 0.
                    P.x0_2.b(iconClose, "取消引用", modifier, value, composer, 432, 0);
                }
                return T5.A_2.a;
            }
            case 7: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    o3_2.b("搜索", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            default: {
                T.q_2 composer = (T.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    o3_2.b("删除后群里所有人都看不到这条消息，确定删除吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
        }
    }
}
