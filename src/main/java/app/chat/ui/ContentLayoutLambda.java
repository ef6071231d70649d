/*
 * Lays out a padded, vertically spaced list whose content is a FormListContent built from a chat
 * view model, two flags, four form-field states and five callbacks. The method k takes the outer
 * padding, a composer and a flags number. It applies the padding to a modifier, then passes a
 * remembered content builder to q5.p_2.a. The builder is reused across calls and rebuilt only when
 * one of its tracked inputs reports a change.
 */
package app.chat.ui;

public final class ContentLayoutLambda implements h6.f_2 {
    /**
     * The four W0_2 fields are assigned from Y_2 parameters and cast back to T.Y_2 when the
     * content is built.
     */
    public final T.W0_2 amountState;
    public final T.W0_2 dateState;
    public final boolean enabled;
    public final T.W0_2 nameState;
    public final T.Y_2 onAmountChange;
    public final T.Y_2 onDateChange;
    public final T.Y_2 onNameChange;
    public final T.Y_2 onSubmit;
    public final T.Y_2 onTimeChange;
    public final app.chat3.ChatViewModel state;
    public final T.W0_2 timeState;
    public final boolean showHint;

    /**
     * z becomes enabled and z1 becomes showHint. The remaining holders are stored positionally:
     * the four field states first, then the four change callbacks, then onSubmit.
     */
    public ContentLayoutLambda(app.chat3.ChatViewModel viewModel, boolean z, T.Y_2 mutableStateHolder, boolean z1, T.Y_2 mutableStateHolder2, T.Y_2 mutableStateHolder3, T.Y_2 mutableStateHolder4, T.Y_2 mutableStateHolder5, T.Y_2 mutableStateHolder6, T.Y_2 mutableStateHolder7, T.Y_2 mutableStateHolder8, T.Y_2 mutableStateHolder9) {
        this.state = viewModel;
        this.enabled = z;
        this.nameState = mutableStateHolder;
        this.showHint = z1;
        this.amountState = mutableStateHolder2;
        this.dateState = mutableStateHolder3;
        this.timeState = mutableStateHolder4;
        this.onNameChange = mutableStateHolder5;
        this.onAmountChange = mutableStateHolder6;
        this.onDateChange = mutableStateHolder7;
        this.onTimeChange = mutableStateHolder8;
        this.onSubmit = mutableStateHolder9;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        w.e0_2 paddingValues = (w.e0_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e((Object) paddingValues, "padding");
        // If bits 6 of the flags are unset, 4 or 2 is added depending on
        // composer.g(paddingValues). Example: flags 0 with g true gives 4, and 4 & 19 = 0, which
        // is not 18, so the list is drawn. Only a result of 18 combined with D() true skips.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(paddingValues) ? 4 : 2) : intValue) & 19) != 18 || !composer.D()) {
            f0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, paddingValues);
            float f = 20;
            float f1 = 16;
            // Sets content padding of 20, 16, 20, 16 in constructor order, and item spacing of 16.
            w.f0_2 contentPadding = new w.f0_2(f, f1, f, f1);
            w.b_2 top = w.l_2.a;
            float f2 = 16;
            w.g_2 spacing = w.l_2.g(f2);
            composer.Z(-34848714);
            // Only the view model, the two flags and the four field states are checked. The five
            // callbacks are not, so a new callback object alone does not rebuild the remembered
            // content.
            boolean z = (composer.i(this.state) | composer.h(this.enabled)) | composer.g(this.nameState) | composer.h(this.showHint) | composer.g(this.amountState) | composer.g(this.dateState) | composer.g(this.timeState);
            Object remembered = composer.O();
            // Also builds the content on the first pass, when the slot still holds T.m_2.a.
            if (z || remembered == T.m_2.a) {
                remembered = new FormListContent(this.state, this.enabled, (T.Y_2) this.nameState, this.showHint, this.onNameChange, this.onAmountChange, this.onDateChange, this.onTimeChange, (T.Y_2) this.amountState, this.onSubmit, (T.Y_2) this.dateState, (T.Y_2) this.timeState);
                composer.j0(remembered);
            }
            h6.c_2 content = (h6.c_2) remembered;
            composer.q(false);
            q5.p_2.a(modifier, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 234);
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }
}
