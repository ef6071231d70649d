/*
 * Deferred call that, when invoked with a composer, renders ComplaintSubmitter.ProfileHeader from
 * the captured text, flags and content.
 */
package app.avatar;

import app.chat3.ComplaintSubmitter;

public final class ProfileHeaderContent implements h6.e_2
{
    public final String text;
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final h6.a_2 content;
    public final int changedFlags;

    public ProfileHeaderContent(String text, boolean enabled, boolean checked, boolean readOnly, h6.a_2 content, int changedFlags)
    {
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2)
    {
        T.q_2 composer = (T.q_2) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is unboxed but not used. changedFlags with bit 1 set goes through
        // T.d_2.k0, and the result is forwarded as the changed argument.
        int changed = T.d_2.k0(this.changedFlags | 1);
        ComplaintSubmitter.ProfileHeader(this.text, this.enabled, this.checked, this.readOnly, this.content, composer, changed);
        return T5.A_2.a;
   }
}
