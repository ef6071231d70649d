/*
 * Composable content that lays out an input bound to textState, a fixed notice line and, when
 * supportingText is non-null, a second line of text. Edits reach textState only through a
 * remembered LengthLimitedSetter, so input longer than maxLength is never stored. readOnly is
 * passed negated as the input's enabled argument.
 */
package app.avatar;

public final class RestrictedNoticeContent implements h6.e_2
{
    public final boolean readOnly;
    public final int maxLines;
    public final int maxLength;
    public final T.Y_2 textState;
    public final String supportingText;

    public RestrictedNoticeContent(boolean readOnly, int maxLines, int maxLength, T.Y_2 textState, String supportingText)
    {
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.textState = textState;
        this.supportingText = supportingText;
    }

    @Override
    public final Object l(Object obj, Object obj2)
    {
        T.q_2 composer = (T.q_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() is true, only
        // composer.T() runs and nothing below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D())
        {
            composer.T();
       }
        else
        {
            // Column holding the text field, the usage notice and the optional supporting text.
            w.b_2 alignment = w.l_2.a;
            w.g_2 spacing = w.l_2.g(8);
            f0.n_2 modifier = f0.n_2.b;
            w.v_2 measurePolicy = w.t_2.a(spacing, f0.b_2.w, composer, 6);
            int keyHash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = E0.j_2.b;
            // The composer's field a must be a T.e_2; otherwise T.d_2.O() is called and a null
            // throw follows.
            if (!(composer.a instanceof T.e_2))
            {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            // composer.O chooses between m(factory) and m0(). The same flag also forces the key
            // hash to be written below, even when the stored value already matches.
            if (composer.O)
                composer.m(factory);
            else
                composer.m0();
            T.d_2.g0(composer, E0.j_2.f, measurePolicy);
            T.d_2.g0(composer, E0.j_2.e, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !i6.k_2.a(composer.O(), keyHash))
                n.i_2.o(keyHash, composer, keyHash, setKeyHash);
            T.d_2.g0(composer, E0.j_2.d, materialized);
            T.Y_2 state = this.textState;
            String text = (String) state.getValue();
            boolean enabled = !this.readOnly;
            // Only maxLines varies here; the other three E.p0_2 arguments are fixed constants.
            E.p0_2 keyboardOptions = new E.p0_2(0, this.maxLines, 0, 123);
            f0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            composer.Z(-1688120172);
            int limit = this.maxLength;
            // A new LengthLimitedSetter is made and passed to j0 only when e(limit) or g(state)
            // reports a change, or O() returns T.m_2.a. Otherwise the object returned by O() is
            // reused, so the same handler goes to the input on later runs.
            boolean changed = composer.e(limit) | composer.g(state);
            Object remembered = composer.O();
            if (changed || remembered == T.m_2.a)
            {
                remembered = new LengthLimitedSetter(limit, state);
                composer.j0(remembered);
           }
            h6.c_2 onValueChange = (h6.c_2) remembered;
            composer.q(false);
            // The shown text is read from textState on every run, and edits go to onValueChange
            // rather than straight into textState.
            P.J1_2.b(text, onValueChange, fillWidth, enabled, false, null, null, ComposableLambdas.placeholder, null, null, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8224624);
            T.X0_2 typographyLocal = P.O3_2.a;
            N0.I_2 textStyle = ((P.N3_2) composer.l(typographyLocal)).l;
            T.X0_2 colorSchemeLocal = P.a0_2.a;
            // The notice uses style l from the typography local and color s from the color-scheme
            // local; the supporting text below uses color w with the same style.
            P.o3_2.b("\u4e0d\u80fd\u7528\u4e8e\u767b\u5f55\u3001\u627e\u56de\u5bc6\u7801\u6216\u8eab\u4efd\u8ba4\u8bc1",
                    null, ((P.Y_2) composer.l(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    6, 0, 65530);
            composer.Z(-1688106801);
            String supporting = this.supportingText;
            // A null supportingText leaves only the input and the notice inside the group.
            if (supporting != null)
            {
                P.o3_2.b(supporting, null, ((P.Y_2) composer.l(colorSchemeLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((P.N3_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
           }
            composer.q(false);
            composer.q(true);
       }
        return T5.A_2.a;
   }
}
