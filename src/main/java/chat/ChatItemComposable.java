/*
 * Re-runs GeneratedAndroidInterceptor.ChatItem with a captured MediaInfo, view model and
 * long-press callback, so the composer can call it again with only a Composer. All three switch
 * branches make the same call, so classId does not change what happens.
 */
package chat;

import app.AppViewModel;

import functions.Function0;
import functions.Function2;

import group.MediaInfo;

import lang.Unit;

import runtime.ComposeRuntime;
import runtime.Composer;

import screens.GeneratedAndroidInterceptor;

public final class ChatItemComposable implements Function2 {
    public final int classId;
    public final MediaInfo $viewModel;
    public final AppViewModel $vm;
    public final Function0 $onLongPress;
    /**
     * Change flags from the original call. Each branch sets the low bit and passes them through
     * ComposeRuntime.updateChangedFlags before calling ChatItem.
     */
    public final int $$changed;

    public ChatItemComposable(MediaInfo mediaInfo, AppViewModel appViewModel, Function0 onLongPress, int changed, int classId) {
        this.classId = classId;
        this.$viewModel = mediaInfo;
        this.$vm = appViewModel;
        this.$onLongPress = onLongPress;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The composer is cast once before the switch. The changed argument to invoke is never
        // read.
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        switch (classId) {
            case 0: {
                int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
                AppViewModel vm = this.$vm;
                Function0 onLongPress = this.$onLongPress;
                // $viewModel holds the MediaInfo and $vm holds the AppViewModel; they are passed
                // in that order.
                GeneratedAndroidInterceptor.ChatItem(this.$viewModel, vm, onLongPress, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
                AppViewModel vm = this.$vm;
                Function0 onLongPress = this.$onLongPress;
                GeneratedAndroidInterceptor.ChatItem(this.$viewModel, vm, onLongPress, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeRuntime.updateChangedFlags(this.$$changed | 1);
                AppViewModel vm = this.$vm;
                Function0 onLongPress = this.$onLongPress;
                GeneratedAndroidInterceptor.ChatItem(this.$viewModel, vm, onLongPress, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
