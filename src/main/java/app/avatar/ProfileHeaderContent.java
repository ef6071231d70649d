/*
 * Deferred call that, when invoked with a composer, renders ComplaintSubmitter.ProfileHeader from
 * the captured text, flags and content.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat3.ComplaintSubmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderContent implements Function2
{
    public final String text;
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final Function0 content;
    public final int changedFlags;

    public ProfileHeaderContent(String text, boolean enabled, boolean checked, boolean readOnly, Function0 content, int changedFlags)
    {
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming integer is unboxed but not used. changedFlags with bit 1 set goes through
        // updateChangedFlags, and the result is forwarded as the changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComplaintSubmitter.ProfileHeader(this.text, this.enabled, this.checked, this.readOnly, this.content, composer, changed);
        return Unit.INSTANCE;
   }
}
