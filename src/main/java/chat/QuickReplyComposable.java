/*
 * Re-runs GeneratedAndroidInterceptor.QuickReply with the arguments captured at construction, so
 * the composer can call it again with only a Composer. Both switch branches make the same call, so
 * classId does not change what happens.
 */
package chat;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import group.MediaInfo;

import lang.Unit;

import runtime.ComposeRuntime;
import runtime.Composer;

import screens.GeneratedAndroidInterceptor;

public final class QuickReplyComposable implements Function2 {
    public final int classId;
    public final MediaInfo $message;
    public final String $title;
    public final String $subtitle;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function1 $setPrefillRequest;
    /**
     * These are the change flags from the original call. invoke sets their low bit and passes them
     * through ComposeRuntime.updateChangedFlags before calling QuickReply again.
     */
    public final int $$changed;

    public QuickReplyComposable(MediaInfo mediaInfo, String title, String subtitle, boolean enabled, Function0 onClick, Function0 onLongClick, Function1 setPrefillRequest, int changed, int classId) {
        this.classId = classId;
        this.$message = mediaInfo;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$setPrefillRequest = setPrefillRequest;
        this.$$changed = changed;
    }

    /**
     * The changed argument given to invoke is not read; only the stored flags are forwarded.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
                Function0 onLongClick = this.$onLongClick;
                Function1 setPrefillRequest = this.$setPrefillRequest;
                // The stored values go out in the order they were captured, with the composer and
                // the updated flags last. The call always returns Unit.
                GeneratedAndroidInterceptor.QuickReply(this.$message, this.$title, this.$subtitle, this.$enabled, this.$onClick, onLongClick, setPrefillRequest, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
                Function0 onLongClick = this.$onLongClick;
                Function1 setPrefillRequest = this.$setPrefillRequest;
                GeneratedAndroidInterceptor.QuickReply(this.$message, this.$title, this.$subtitle, this.$enabled, this.$onClick, onLongClick, setPrefillRequest, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
