/*
 * Supplies three pieces of wallet-screen content from one two-argument callback, choosing the
 * branch by kind. Kind 0 draws the placeholder amount "0.00". Kind 1 builds a row with an
 * accent-tinted leading icon, the label "支付密码" and a trailing icon. Any other kind draws the hint
 * text "T 开头的 34 位地址". Every branch takes its colors from the captured AppPalette and returns
 * T5.A_2.a.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppPalette;
import app.theme.AppTextStyles;

/**
 * Composable content lambdas of the wallet screen, selected by {@link #kind}.
 */
public final class WalletContentLambda implements h6.e_2 {
   /**
    * Only 0 and 1 have their own branches; any other value, negative ones included, shows the
    * address hint.
    */
   public final int kind;
   public final AppPalette style;

   /**
    * The palette comes first and the kind second, which is the reverse of the field order, so call
    * sites must pass them in this order.
    */
   public WalletContentLambda(final AppPalette style, final int kind) {
      this.kind = kind;
      this.style = style;
   }

   @Override
   public final Object l(Object p0, Object p1) {
      switch (kind) {
         case 0:
            {
               final T.q_2 composer = (T.q_2) p0;
               // p1 carries an int of flags. When its low two bits equal 2 and composer.D() is
               // true, the branch calls composer.T() and emits nothing. For example, flags 6
               // (binary 110, low bits 10) may skip, while flags 5 (low bits 01) always draws.
               if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                  composer.T();
               } else {
                  // This is the only branch that draws with AppTextStyles.amount.
                  P.o3_2.b("0.00", null, this.style.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTextStyles.amount, composer, 6, 1572864, 65530);
               }
               return T5.A_2.a;
            }
         case 1:
            {
               final T.q_2 composer = (T.q_2) p0;
               // This is the same skip test as in kind 0, so the whole row is left out when it
               // passes.
               if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                  composer.T();
               } else {
                  // Row: leading icon, spacer, weighted label, trailing icon
                  f0.n_2 modifier = f0.n_2.b;
                  f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16, 14);
                  f0.h_2 verticalAlignment = f0.b_2.u;
                  w.k0_2 measurePolicy = w.j0_2.b(w.l_2.a, verticalAlignment, composer, 48);
                  int compositeKeyHash = composer.P;
                  T.j0_2 localMap = composer.n();
                  f0.q_2 materialized = f0.a_2.d(composer, rowModifier);
                  E0.k_2.a.getClass();
                  E0.i_2 constructor = E0.j_2.b;
                  // The composer's a field must be a T.e_2. Otherwise T.d_2.O() runs and a null
                  // throw follows, so no row node is ever created.
                  if (!(composer.a instanceof T.e_2)) {
                     T.d_2.O();
                     throw null;
                  }
                  composer.d0();
                  if (composer.O) {
                     composer.m(constructor);
                  } else {
                     composer.m0();
                  }
                  // The measure policy, the locals map and the materialized modifier are written
                  // in this order. Between them, the key hash is written only when composer.O is
                  // set or composer.O() differs from the compositeKeyHash read before the node was
                  // opened.
                  T.d_2.g0(composer, E0.j_2.f, measurePolicy);
                  T.d_2.g0(composer, E0.j_2.e, localMap);
                  E0.h_2 setCompositeKeyHash = E0.j_2.g;
                  if (composer.O || !i6.k_2.a(composer.O(), compositeKeyHash)) {
                     n.i_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                  }
                  T.d_2.g0(composer, E0.j_2.d, materialized);
                  s0.e_2 leadingIcon = k6.a_2.B();
                  AppPalette style = this.style;
                  long accent = style.accent;
                  // The leading icon is sized through d_2.l(modifier, 24), and a 12 spacer from
                  // d_2.p follows before the label.
                  P.x0_2.b(leadingIcon, null, androidx.compose.foundation.layout.d_2.l(modifier, 24), accent, composer, 432, 0);
                  w.c_2.b(composer, androidx.compose.foundation.layout.d_2.p(modifier, 12));
                  // The label style comes from the j field of composer.l(P.O3_2.a), not from
                  // AppTextStyles.
                  N0.I_2 labelStyle = ((P.N3_2) composer.l(P.O3_2.a)).j;
                  if (!(1.0F > 0.0)) {
                     String message = n.i_2.h("invalid weight ", 1.0F, "; must be greater than zero");
                     throw new IllegalArgumentException(message.toString());
                  }
                  // Weight 1 with fill true lets the label absorb the row's leftover width, which
                  // pushes the trailing icon to the row's end.
                  P.o3_2.b("支付密码",
                        new LayoutWeightElement(n6.h_2.f(1.0F, Float.MAX_VALUE), true), style.primaryText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65528);
                  P.x0_2.b(h3.b_2.Y(), null, null, style.secondaryText, composer, 48, 4);
                  composer.q(true);
               }
               return T5.A_2.a;
            }
         default:
            {
               final T.q_2 composer = (T.q_2) p0;
               if ((((Number) p1).intValue() & 3) == 2 && composer.D()) {
                  composer.T();
               } else {
                  // No text style is passed in this branch, so only the secondary text color comes
                  // from the palette.
                  P.o3_2.b("T 开头的 34 位地址", null, this.style.secondaryText, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
               }
               return T5.A_2.a;
            }
      }
   }
}
