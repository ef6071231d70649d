/*
 * Draws one of six composable pieces for a shared AppViewModel, picked by kind each time l runs
 * with a composer and a flags number, and always returns Unit. Kind 0 draws the app screen, kind 1
 * a clickable row holding a progress indicator and a fixed label, kind 3 a content block with a
 * fixed label, and kinds 2, 4 and any other value a button whose action calls a clear function on
 * the view model. Actions are kept in the composer's remembered slot between passes and rebuilt
 * only when the view model changes or the slot is still empty.
 */
package app.chat.ui;

public final class ScreenActions implements h6.e_2 {
    public final int kind;
    public final app.chat3.AppViewModel viewModel;

    public ScreenActions(app.chat3.AppViewModel appViewModel, int kind) {
        this.kind = kind;
        this.viewModel = appViewModel;
    }

    @Override // h6.e_2
    public final Object l(Object composerArg, Object flagsArg) {
        T.q_2 composer = (T.q_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        app.chat3.AppViewModel viewModel = this.viewModel;
        T5.Unit unit = T5.Unit.a;
        T.S_2 empty = T.m_2.a;
        // Any kind other than 0 to 4 falls to the default branch, so kind 5 and any larger or
        // negative value all draw the support button.
        switch (this.kind) {
            case 0:
                // The body is skipped through composer.T() only when the low two bits of the flags
                // equal 2 and composer.D() returns true; flags 2 or 6 give 2 and may skip, while
                // flags 3 gives 3 and always draws.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    screen.AppScreenKt.AppScreen(viewModel, null, null, composer, 0);
                }
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    f0.n_2 modifier = f0.n_2.b;
                    composer.Z(-122917930);
                    boolean retryChanged = composer.i(viewModel);
                    Object retryAction = composer.O();
                    // A new action is built when composer.i reports a different view model or the
                    // slot still holds the empty sentinel; otherwise the instance stored by j0 on
                    // an earlier pass is reused, so the row keeps the same action object across
                    // redraws.
                    if (retryChanged || retryAction == empty) {
                        retryAction = new ViewModelAction(viewModel, 9);
                        composer.j0(retryAction);
                    }
                    // Closes the group opened by composer.Z just above; each Z call in this class
                    // is paired with a q(false) call after the cached action is resolved.
                    composer.q(false);
                    // The row modifier attaches the cached retry action to the base modifier and
                    // then applies the values 14 and 8 on top of it.
                    f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false, null, null, (h6.a_2) retryAction, 7), 14, 8);
                    f0.h_2 alignment = f0.b_2.u;
                    w.b_2 arrangement = w.l_2.a;
                    float f = 8;
                    // The measure policy spaces the row's children by 8 and uses the alignment
                    // chosen above.
                    w.k0_2 measurePolicy = w.j0_2.b(w.l_2.g(f), alignment, composer, 54);
                    int compoundKey = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 materialized = f0.a_2.d(composer, rowModifier);
                    E0.k_2.a.getClass();
                    E0.i_2 constructor = E0.j_2.b;
                    // Node creation needs composer.a to be a T.e_2; any other value makes
                    // T.d_2.O() run and a null throw follow, so nothing below runs.
                    if (!(composer.a instanceof T.e_2)) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    // While composer.O is true a new node is made through the constructor;
                    // otherwise m0 is called instead, and the settings written after this step go
                    // to that node.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, E0.j_2.f, measurePolicy);
                    T.d_2.g0(composer, E0.j_2.e, localMap);
                    E0.h_2 setCompoundKey = E0.j_2.g;
                    // The compound key is written when inserting or when the stored slot no longer
                    // equals the current key; an unchanged key is not written again.
                    if (composer.O || !i6.Intrinsics.a(composer.O(), Integer.valueOf(compoundKey))) {
                        n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    T.d_2.g0(composer, E0.j_2.d, materialized);
                    f0.q_2 indicatorModifier = androidx.compose.foundation.layout.d_2.l(modifier, 16);
                    // The indicator gets a modifier built from the base one with the value 16 and
                    // a fixed packed colour.
                    P.U1_2.a(2, 0, 438, 24, m0.N.d(4294929249L), 0L, composer, indicatorModifier);
                    N0.I_2 textStyle = ((P.N3_2) composer.l(P.O3_2.a)).m;
                    P.o3_2.b("\u7f51\u7edc\u8fde\u63a5\u4e2d \u00b7 \u70b9\u51fb\u91cd\u8bd5", null, m0.N.d(4286198831L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                    // q(true) closes the node group started by d0, so the indicator and label
                    // above are the row's children.
                    composer.q(true);
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    composer.Z(-575966589);
                    boolean qrScanChanged = composer.i(viewModel);
                    Object clearQrScan = composer.O();
                    if (qrScanChanged || clearQrScan == empty) {
                        // The reference binds clearQrScan to this view model, and the button runs
                        // it as its click action; it is cached the same way as the retry action.
                        clearQrScan = new ViewModelFunctionReference(0, viewModel, app.chat3.AppComposables.class, "clearQrScan", "clearQrScan(Lcom/example/android/ui/AppViewModel;)V", 1, 1);
                        composer.j0(clearQrScan);
                    }
                    composer.q(false);
                    P.V0_2.i((h6.a_2) ((i6.i_2) clearQrScan), null, false, null, null, null, null, null, null, ScreenComposables.qrScanButtonContent, composer, 805306368, 510);
                }
                return unit;
            case 3:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Passes the view model with a fixed label string; the trailing 48 and 4 are
                    // flag values handed on unchanged.
                    app.call.ui.AbstractClientBuilder.Content(viewModel, "发现", null, composer, 48, 4);
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    composer.Z(1582496447);
                    boolean groupQrChanged = composer.i(viewModel);
                    Object clearGroupQrPreview = composer.O();
                    if (groupQrChanged || clearGroupQrPreview == empty) {
                        // Binds clearGroupQrPreview to the current view model; the group QR button
                        // runs it and shares the caching rule above.
                        clearGroupQrPreview = new ViewModelFunctionReference(0, viewModel, app.chat3.AppComposables.class, "clearGroupQrPreview", "clearGroupQrPreview(Lcom/example/android/ui/AppViewModel;)V", 1, 21);
                        composer.j0(clearGroupQrPreview);
                    }
                    composer.q(false);
                    P.V0_2.i((h6.a_2) ((i6.i_2) clearGroupQrPreview), null, false, null, null, null, null, null, null, app.group2.GroupComposables.groupQrButtonContent, composer, 805306368, 510);
                }
                return unit;
            default:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    composer.Z(608561250);
                    boolean supportChanged = composer.i(viewModel);
                    Object clearSupportSelection = composer.O();
                    if (supportChanged || clearSupportSelection == empty) {
                        // This branch builds its reference through a separate settings reference
                        // type bound to ComplaintSubmitter, stores it, and then uses it as the
                        // local action.
                        Object reference = new app.settings.SettingsFunctionReference(0, viewModel, app.chat3.ComplaintSubmitter.class, "clearSupportSelection", "clearSupportSelection(Lcom/example/android/ui/AppViewModel;)V", 1, 9);
                        composer.j0(reference);
                        clearSupportSelection = reference;
                    }
                    composer.q(false);
                    // Unlike kinds 2 and 4, this button is drawn through P.V0_2.f with its own
                    // content and flag values.
                    P.V0_2.f((h6.a_2) ((i6.i_2) clearSupportSelection), null, false, null, null, chat.SupportComposables.supportButtonContent, composer, 196608, 30);
                }
                return unit;
        }
    }
}
