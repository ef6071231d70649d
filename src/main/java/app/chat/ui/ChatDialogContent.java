/*
 * Supplies fixed pieces of chat-screen UI content, one shared instance for each index from 0 to
 * 29, each emitting at most one element through the composer passed to l. The index fixed at
 * construction selects a switch case. Each case casts the first argument to T.q_2, tests the low
 * two bits of the second argument together with the composer's D() result, and then either calls
 * T() or makes one rendering call with a constant string, icon, layout value or button content.
 * Every path returns the same T5.A_2.a value, and no instance holds state other than its index, so
 * the shared constants can be reused anywhere.
 */
package app.chat.ui;

/**
 * Instances are distinguished only by index; equal indexes give identical output, because l reads
 * nothing else from the instance.
 */
public final class ChatDialogContent implements h6.e_2 {
    /**
     * backButton, returnButton and defaultBackButton produce the same call (a5.q_2.a with "返回",
     * flags 54 and 12), despite their different names.
     */
    public static final ChatDialogContent backButton = new ChatDialogContent(12);
    public static final ChatDialogContent blockUserNotice = new ChatDialogContent(7);
    public static final ChatDialogContent chatDetailsScreen = new ChatDialogContent(1);
    public static final ChatDialogContent clearButton = new ChatDialogContent(15);
    public static final ChatDialogContent clearChatHistoryDialog = new ChatDialogContent(3);
    public static final ChatDialogContent customerServiceSession = new ChatDialogContent(18);
    /**
     * No case is labelled 29, so this constant is handled by the default branch; any other index
     * outside 0 to 28 would also end there.
     */
    public static final ChatDialogContent defaultBackButton = new ChatDialogContent(29);
    /**
     * defaultTitleBar and defaultTitleText render identically: both pass w0.c_2.w0() with the
     * m0.w_2.d tint and a 10-unit layout modifier, so the names do not tell them apart.
     */
    public static final ChatDialogContent defaultTitleBar = new ChatDialogContent(21);
    public static final ChatDialogContent defaultTitleText = new ChatDialogContent(19);
    public static final ChatDialogContent deleteMessageDialog = new ChatDialogContent(5);
    public static final ChatDialogContent emptyStateText = new ChatDialogContent(27);
    public static final ChatDialogContent exampleNicknameHint = new ChatDialogContent(14);
    public static final ChatDialogContent favoriteAction = new ChatDialogContent(8);
    public static final ChatDialogContent friendIdHint = new ChatDialogContent(24);
    public static final ChatDialogContent friendRemarkHint = new ChatDialogContent(13);
    public static final ChatDialogContent groupDetailsScreen = new ChatDialogContent(0);
    public static final ChatDialogContent groupNameInput = new ChatDialogContent(17);
    public static final ChatDialogContent idFormatHint = new ChatDialogContent(25);
    public static final ChatDialogContent idSearchLabel = new ChatDialogContent(23);
    public static final ChatDialogContent moreOptionsMenu = new ChatDialogContent(2);
    public static final ChatDialogContent newFriendTitle = new ChatDialogContent(10);
    /**
     * Case 28 has no else branch, so this constant never renders anything; it either calls T() or
     * does nothing, and then returns.
     */
    public static final ChatDialogContent noOpContent = new ChatDialogContent(28);
    public static final ChatDialogContent permissionHintDialog = new ChatDialogContent(9);
    public static final ChatDialogContent primaryActionButton = new ChatDialogContent(20);
    public static final ChatDialogContent remarkSettingTitle = new ChatDialogContent(11);
    public static final ChatDialogContent reportSubmittedNotice = new ChatDialogContent(6);
    public static final ChatDialogContent returnButton = new ChatDialogContent(16);
    public static final ChatDialogContent revokeMessageDialog = new ChatDialogContent(4);
    public static final ChatDialogContent secondaryActionButton = new ChatDialogContent(22);
    public static final ChatDialogContent searchFriendTitle = new ChatDialogContent(26);
    /**
     * Fixed for the instance's lifetime; it is the only input that decides which switch case l
     * runs.
     */
    public final int index;

    /**
     * No range check is made, so any int is accepted, and values without a matching case fall
     * through to the default branch.
     */
    public ChatDialogContent(final int index) {
        this.index = index;
    }

    // Each case skips its content when the composer reports that nothing changed.
    @Override
    public final Object l(final Object composerObject, final Object changedObject) {
        // Cases are listed in descending order with default first; order has no effect because
        // each case returns before reaching the next.
        switch (index) {
            // Shared by index 29 and every unlisted index; the output is the same as in cases 12
            // and 16.
            default: {
                final T.q_2 composer = (T.q_2) composerObject;
                // The check passes only when the low two bits of the changed value equal 2 and D()
                // is true. For example, 6 gives 6 & 3 = 2, so T() is called if D() holds; 3 gives
                // 3 & 3 = 3, so the element is emitted even if D() is true.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // a5.q_2.a goes first and "返回" second, with null and 0L for the next two
                    // arguments; the flags 54 and 12 go after the composer.
                    P.x0_2.b(a5.q_2.a, "返回", null, 0L, composer, 54, 12);
                }
                return T5.A_2.a;
            }
            case 28: {
                final T.q_2 composer = (T.q_2) composerObject;
                // Unlike every other case, a failed check leads to no call at all, so this case's
                // output is empty either way.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                }
                return T5.A_2.a;
            }
            case 27: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // The result of U4.l2.g0() is passed with a null second argument, where cases
                    // 0, 1, 2 and 15 pass a string in that position. The flag 48 matches those
                    // cases rather than the 54 used with a5.q_2.a.
                    P.x0_2.b(U4.l2.g0(), null, null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 26: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // The string is the only non-default argument: nulls, 0L, 0 and false fill the
                    // optional positions, followed by the composer and the integers 6, 0 and
                    // 131070. Cases 3 to 10, 13, 14, 17, 18 and 24 to 26 use this same shape.
                    P.o3_2.b("搜索好友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 25: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("ID 是 6-8 位数字，账号是对方登录用的名字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 24: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("对方 ID 或账号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 23: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Same call shape as case 27, but the first argument comes from h3.b_2.Y()
                    // instead of U4.l2.g0().
                    P.x0_2.b(h3.b_2.Y(), null, null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 22: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Differs from case 20 only in the last content argument,
                    // ChatDialogButtonContent.secondaryActionButtonContent. The 44-unit d_2.l
                    // modifier, D.e_2.a, the colour built from 4278233200L and the flags 12583302
                    // and 120 are identical.
                    P.X2_2.a(androidx.compose.foundation.layout.d_2.l(f0.n_2.b, 44), D.e_2.a, m0.N.d(4278233200L), 0L, 0.0F, 0.0F, null, ChatDialogButtonContent.secondaryActionButtonContent, composer, 12583302, 120);
                }
                return T5.A_2.a;
            }
            case 21: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // The icon and tint are read into locals first, then passed as the first and
                    // fourth arguments; the padded modifier goes third with flags 3504 and 0.
                    final s0.e_2 icon = w0.c_2.w0();
                    final long tint = m0.w_2.d;
                    P.x0_2.b(icon, null, androidx.compose.foundation.layout.a_2.l(f0.n_2.b, 10), tint, composer, 3504, 0);
                }
                return T5.A_2.a;
            }
            case 20: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Passes ChatDialogButtonContent.primaryActionButtonContent as the content;
                    // every other argument matches case 22, so a change to the shared values must
                    // be made in both cases.
                    P.X2_2.a(androidx.compose.foundation.layout.d_2.l(f0.n_2.b, 44), D.e_2.a, m0.N.d(4278233200L), 0L, 0.0F, 0.0F, null, ChatDialogButtonContent.primaryActionButtonContent, composer, 12583302, 120);
                }
                return T5.A_2.a;
            }
            case 19: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    final s0.e_2 icon = w0.c_2.w0();
                    final long tint = m0.w_2.d;
                    P.x0_2.b(icon, null, androidx.compose.foundation.layout.a_2.l(f0.n_2.b, 10), tint, composer, 3504, 0);
                }
                return T5.A_2.a;
            }
            case 18: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("客服会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 17: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("群聊名称（可选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 16: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.x0_2.b(a5.q_2.a, "返回", null, 0L, composer, 54, 12);
                }
                return T5.A_2.a;
            }
            case 15: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Same call shape as case 27, but U4.l2.a0() is paired with the string "清除"
                    // instead of null.
                    P.x0_2.b(U4.l2.a0(), "清除", null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 14: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("例如：小王、客户 A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 13: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("好友备注", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 12: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.x0_2.b(a5.q_2.a, "返回", null, 0L, composer, 54, 12);
                }
                return T5.A_2.a;
            }
            case 11: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // This is the only text case with a non-null argument before the composer: it
                    // reads composer.l(P.O3_2.a), casts it to P.N3_2 and takes field g. Here the
                    // last integer is 65534 instead of the 131070 used by the other text cases.
                    P.o3_2.b("设置备注", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer.l(P.O3_2.a)).g, composer, 6, 0, 65534);
                }
                return T5.A_2.a;
            }
            case 10: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("新的朋友", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 9: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("权限提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 8: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("收藏", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 7: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("我们会尽快核实处理。如不想再收到对方消息，可以将对方拉黑。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 6: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("举报已提交", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 5: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // The message is written as Unicode escapes rather than plain characters, but
                    // it goes through the same text call with the same trailing 6, 0 and 131070 as
                    // the other text cases.
                    P.o3_2.b("\u5220\u9664\u540e\u4ec5\u4f60\u81ea\u5df1\u770b\u4e0d\u5230\uff0c\u5bf9\u65b9\u4ecd\u53ef\u770b\u5230\u3002\u662f\u5426\u786e\u8ba4\u5220\u9664\uff1f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 4: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("确定撤回这条消息吗？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 3: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    P.o3_2.b("清空聊天记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return T5.A_2.a;
            }
            case 2: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Cases 0, 1 and 2 share the icon from U4.e3_2.U() and the flags 48 and 12;
                    // they differ only in the string passed second.
                    P.x0_2.b(U4.e3_2.U(), "更多", null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 1: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Same icon as cases 0 and 2; only the string differs, so changing the icon
                    // source affects all three.
                    P.x0_2.b(U4.e3_2.U(), "聊天详情", null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
            case 0: {
                final T.q_2 composer = (T.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Index 0 is groupDetailsScreen; it passes the same U4.e3_2.U() icon as index
                    // 1, with "群聊详情" in place of "聊天详情".
                    P.x0_2.b(U4.e3_2.U(), "群聊详情", null, 0L, composer, 48, 12);
                }
                return T5.A_2.a;
            }
        }
    }
}
