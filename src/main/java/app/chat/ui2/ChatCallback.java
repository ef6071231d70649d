/*
 * Serves two unrelated callbacks, picked by kind. Kind 0 attaches a PositionLayoutListener to a
 * View, updates the position once right away and returns a ListenerDisposer that holds the same
 * listener. Any other kind updates a chat.ProgressItem with the stored status, the text and a
 * progress value derived from fraction.
 */
package app.chat.ui2;

import app.effects.ListenerDisposer;
import app.pages.PageComposables;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ChatCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final float fraction;
    public final Object extra;

    /**
     * target and extra must match kind: a View and a MutableFloatState for 0, or a
     * chat.ProgressStatus and a String otherwise; a mismatch makes invoke fail with
     * ClassCastException.
     */
    public ChatCallback(float fraction, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.fraction = fraction;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                int[] location = new int[2];
                View view = (View) this.target;
                float fraction = this.fraction;
                MutableFloatState positionState = (MutableFloatState) this.extra;
                PositionLayoutListener listener = new PositionLayoutListener(view, location, fraction, positionState);
                view.addOnLayoutChangeListener(listener);
                PageComposables.updatePosition(view, location, fraction, positionState);
                return new ListenerDisposer(view, 8, listener);
            }
            default: {
                chat.ProgressItem item = (chat.ProgressItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                float progress = RangesKt.coerceIn(this.fraction, 0.0f, 1.0f);
                return chat.ProgressItem.update(item, ((chat.ProgressStatus) this.target), progress, ((String) this.extra));
            }
        }
    }
}
