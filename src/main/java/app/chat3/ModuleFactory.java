/*
 * A three-argument function whose role is chosen by kind. Kind 0 builds an AccountService from the
 * stored Context, an account, a scope and a current-value supplier, checking all three arguments
 * for null. Any other kind is a layout step. It measures the child with the incoming constraints
 * and lays out with a height scaled by a float read from the stored object. The width comes from
 * the placeable unchanged.
 */
package app.chat3;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import app.account.FeatureAccount;
import app.chat.AccountService;
import app.media.PlacementLambda;
import app.util.ContextFactory;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ModuleFactory implements Function3 {
    public final int kind;
    public final Object arg;

    public ModuleFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(final Object t, final Object y, final Object y2) {
        switch (this.kind) {
            case 0: {
                final FeatureAccount featureAccount = (FeatureAccount) t;
                final CoroutineScope coroutineScope = (CoroutineScope) y;
                final Function0 current = (Function0) y2;
                Intrinsics.checkNotNullParameter(featureAccount, "account");
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                Intrinsics.checkNotNullParameter(current, "current");
                return new AccountService((Context) this.arg, featureAccount, coroutineScope, current);
            }
            default: {
                final MeasureScope scope = (MeasureScope) t;
                final Measurable measurable = (Measurable) y;
                final Constraints constraints = (Constraints) y2;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");

                final Placeable placeable = ContextFactory.measure(measurable, constraints);
                // The placeable's height is multiplied by the float from arg's value and rounded.
                // For example, height 200 and value 0.25 give 50.0, which rounds to 50.
                final float progress = placeable.getHeight() * ((Number) ((Animatable) this.arg).getValue()).floatValue();
                final int height = ContextFactory.roundToInt(progress);
                return scope.layout(placeable.getWidth(), height, MapsKt.emptyMap(), new PlacementLambda(placeable, 3));
            }
        }
    }
}
