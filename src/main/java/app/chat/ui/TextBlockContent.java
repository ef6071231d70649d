/*
 * Draws one piece of text with the composer passed as the first argument to l. The kind fixed at
 * construction picks one of twenty-one branches. Each branch hands P.o3_2.b either this.text or a
 * label derived from it, along with its own style, colour or modifier arguments. Each branch first
 * reads the second argument as a Number, and when its low two bits equal 2 and the composer's D()
 * returns true, it calls T() and draws nothing. Both fields are final, so an instance always
 * renders the same way, and every path returns T5.A_2.a.
 */
package app.chat.ui;

public final class TextBlockContent implements h6.e_2 {
    /**
     * Selects the branch in l. Values 0 to 19 have their own cases, and any other value, negatives
     * included, falls to default, which draws this.text with no extra arguments.
     */
    public final int kind;
    /**
     * Shown as is by most kinds. Kinds 2, 3 and 9 only compare it against a fixed word, kind 8
     * looks only at whether it is null, and kind 7 substitutes a placeholder when q6.n_2.G rejects
     * it.
     */
    public final String text;

    /**
     * The arguments come in the order text, kind, which is the reverse of the field order, so
     * callers must not swap them.
     */
    public TextBlockContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                T.q_2 composer = (T.q_2) obj;
                // Worked example: a flags value of 6 gives 6 & 3 = 2, so this branch skips drawing
                // only if composer.D() is also true. A value of 3 gives 3, which never equals 2,
                // so this branch always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The style is field g of the P.N3_2 value read through composer.l(P.O3_2.a).
                    // In every call in this class, the clear bits of the last integer match the
                    // argument positions given a non-default value. Here 65534 = 0xFFFE clears bit
                    // 0 (the text) and bit 16 (the style), while the plain 131070 = 0x1FFFE clears
                    // only bit 0.
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer.l(P.O3_2.a)).g, composer, 0, 0, 65534);
                } else {
                    composer.T();
                }
                return T5.A_2.a;
            }
            case 1: {
                T.q_2 composer2 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // This is the plain form used by cases 1, 5, 12, 13, 14, 16, 17, 19 and the
                    // default: only the text is supplied, so only bit 0 of 131070 is clear.
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.T();
                }
                return T5.A_2.a;
            }
            case 2: {
                T.q_2 composer3 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // The label depends only on whether i6.k_2.a(text, "deposit") holds: the
                    // deposit-request wording when it does, the withdrawal-request wording for any
                    // other text, null included.
                    P.o3_2.b(i6.k_2.a(this.text, "deposit") ? "提交充值申请" : "提交提现申请", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.T();
                }
                return T5.A_2.a;
            }
            case 3: {
                T.q_2 composer4 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // This uses the same test as case 2, but picks the optional deposit or
                    // withdrawal field labels instead.
                    P.o3_2.b(i6.k_2.a(this.text, "deposit") ? "客服充值（选填）" : "申请提现（选填）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.T();
                }
                return T5.A_2.a;
            }
            case 4: {
                T.q_2 composer5 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    // This supplies a modifier, the secondary-text colour and the badge
                    // typography. Accordingly, 65528 = 0xFFF8 clears bits 0, 1, 2 and 16, and the
                    // 48 in the first flags word goes with the added modifier.
                    P.o3_2.b(this.text, androidx.compose.foundation.layout.a_2.m(f0.n_2.b, 6, 1), theme.AppTheme.colors(composer5).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTypography.badge, composer5, 48, 0, 65528);
                } else {
                    composer5.T();
                }
                return T5.A_2.a;
            }
            case 5: {
                T.q_2 composer6 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.T();
                }
                return T5.A_2.a;
            }
            case 6: {
                T.q_2 composer7 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    // This mirrors case 4, but with the accent colour, a modifier built from 7 and
                    // 2, and field o of the composer-provided P.N3_2 value as the style.
                    P.o3_2.b(this.text, androidx.compose.foundation.layout.a_2.m(f0.n_2.b, 7, 2), theme.AppTheme.colors(composer7).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer7.l(P.O3_2.a)).o, composer7, 48, 0, 65528);
                } else {
                    composer7.T();
                }
                return T5.A_2.a;
            }
            case 7: {
                T.q_2 composer8 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    String str = this.text;
                    // When q6.n_2.G(str) is true, the fixed group-description placeholder is shown
                    // instead of the text.
                    String str2 = q6.n_2.G(str) ? "暂无群简介" : str;
                    // The style is a copy of field j of the composer-provided P.N3_2, with only
                    // the line-height slot replaced by the value from chat.TextUnits.lineHeight.
                    N0.I_2 textStyle = N0.I_2.a(((P.N3_2) composer8.l(P.O3_2.a)).j, 0L, 0L, null, null, null, 0L, null, 0, chat.TextUnits.lineHeight(1.7f, 8589934592L), null, null, 16646143);
                    long j;
                    // This repeats the test from the label choice, so the placeholder always pairs
                    // with the secondary colour and real text with the primary colour.
                    if (q6.n_2.G(str)) {
                        // Each colour branch opens with composer.Z under its own constant, and
                        // both rejoin at composer.q(false) below. The group is therefore closed
                        // once whichever branch ran.
                        composer8.Z(-248554531);
                        j = theme.AppTheme.colors(composer8).secondaryText;
                    } else {
                        composer8.Z(-248553573);
                        j = theme.AppTheme.colors(composer8).primaryText;
                    }
                    composer8.q(false);
                    // 65530 = 0xFFFA clears bits 0, 2 and 16, which matches the text, the computed
                    // colour and the custom style passed here.
                    P.o3_2.b(str2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer8, 0, 0, 65530);
                } else {
                    composer8.T();
                }
                return T5.A_2.a;
            }
            case 8: {
                T.q_2 composer9 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    // Only null-ness matters here. Any non-null text, even an empty one, shows the
                    // check-in label, and null shows the notification label.
                    P.o3_2.b(this.text == null ? "群通知" : "群签到", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.T();
                }
                return T5.A_2.a;
            }
            case 9: {
                T.q_2 composer10 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    P.o3_2.b(i6.k_2.a(this.text, "start") ? "开始时间" : "结束时间", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer10.l(P.O3_2.a)).g, composer10, 0, 0, 65534);
                } else {
                    composer10.T();
                }
                return T5.A_2.a;
            }
            case 10: {
                T.q_2 composer11 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    // Argument 13 is set to 1. That is why 122878 clears bit 13 as well as bit 0,
                    // and why the second flags word carries 3072.
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer11, 0, 3072, 122878);
                } else {
                    composer11.T();
                }
                return T5.A_2.a;
            }
            case 11: {
                T.q_2 composer12 = (T.q_2) obj;
                // The test is inverted compared with the other cases, but it has the same meaning:
                // skip only when the bits equal 2 and D() is true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.D()) {
                    composer12.T();
                } else {
                    f0.i_2 alignment = f0.b_2.o;
                    f0.n_2 modifierCompanion = f0.n_2.b;
                    // Builds a container node around the text, using a policy from w.q_2.e for
                    // alignment f0.b_2.o, and records the composer's key hash, local map and
                    // materialized modifier for it.
                    C0.I_2 measurePolicy = w.q_2.e(alignment, false);
                    int compositeKeyHash = composer12.P;
                    T.j0_2 localMap = composer12.n();
                    f0.q_2 materialized = f0.a_2.d(composer12, modifierCompanion);
                    E0.k_2.a.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // T.d_2.O() is called before the throw whenever the composer's applier is not
                    // a T.e_2, so the node steps below run only with that applier type.
                    if (!(composer12.a instanceof T.e_2)) {
                        T.d_2.O();
                        throw null;
                    }
                    composer12.d0();
                    // The node is created through nodeFactory only while composer.O is true.
                    // Otherwise the existing node is reused through m0.
                    if (composer12.O) {
                        composer12.m(nodeFactory);
                    } else {
                        composer12.m0();
                    }
                    // The three g0 calls write the policy, the local map and the modifier into the
                    // node. The key hash is written only on creation, or when the stored value
                    // differs from compositeKeyHash.
                    T.d_2.g0(composer12, E0.j_2.f, measurePolicy);
                    T.d_2.g0(composer12, E0.j_2.e, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer12.O || !i6.k_2.a(composer12.O(), Integer.valueOf(compositeKeyHash))) {
                        n.i_2.o(compositeKeyHash, composer12, compositeKeyHash, setKeyHash);
                    }
                    T.d_2.g0(composer12, E0.j_2.d, materialized);
                    long fontSize = chat.TextUnits.sp(22);
                    long color = theme.AppTheme.colors(composer12).primaryText;
                    // The text is drawn at 22 sp in the primary colour. 131058 = 0x1FFF2 clears
                    // bits 0, 2 and 3 for the text, colour and font size.
                    P.o3_2.b(this.text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3072, 0, 131058);
                    // Closes the node opened above with q(true). It must come after the child text
                    // so that the text lands inside the container.
                    composer12.q(true);
                }
                return T5.A_2.a;
            }
            case 12: {
                T.q_2 composer13 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.T();
                }
                return T5.A_2.a;
            }
            case 13: {
                T.q_2 composer14 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.T();
                }
                return T5.A_2.a;
            }
            case 14: {
                T.q_2 composer15 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.T();
                }
                return T5.A_2.a;
            }
            case 15: {
                T.q_2 composer16 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    // The caption typography is passed with 1572864 in the second flags word.
                    // 65534 clears bit 16 for that style.
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTypography.caption, composer16, 0, 1572864, 65534);
                } else {
                    composer16.T();
                }
                return T5.A_2.a;
            }
            case 16: {
                T.q_2 composer17 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.T();
                }
                return T5.A_2.a;
            }
            case 17: {
                T.q_2 composer18 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.T();
                }
                return T5.A_2.a;
            }
            case 18: {
                T.q_2 composer19 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    // Same rendering as case 0: the text with field g of the composer-provided
                    // style.
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer19.l(P.O3_2.a)).g, composer19, 0, 0, 65534);
                } else {
                    composer19.T();
                }
                return T5.A_2.a;
            }
            case 19: {
                T.q_2 composer20 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.T();
                }
                return T5.A_2.a;
            }
            default:
                T.q_2 composer21 = (T.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    P.o3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.T();
                }
                return T5.A_2.a;
        }
    }
}
