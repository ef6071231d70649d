/*
 * Deferred call that renders ComplaintSubmitter.ProfileField from captured values when invoked
 * with a composer. It stores a title, a label, a min and max range, an enabled flag, supporting
 * text and two callbacks, and passes them on unchanged.
 */
package app.avatar;

import app.chat3.ComplaintSubmitter;

public final class ProfileFieldContent implements h6.e_2
{
    public final String title;
    public final String label;
    public final int minValue;
    public final int maxValue;
    public final boolean enabled;
    public final String supportingText;
    public final h6.a_2 onClick;
    public final h6.c_2 onValueChange;
    public final int changedFlags;

    public ProfileFieldContent(String title, String label, int minValue, int maxValue, boolean enabled, String supportingText, h6.a_2 onClick, h6.c_2 onValueChange, int changedFlags)
    {
        this.title = title;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2)
    {
        T.q_2 composer = (T.q_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but not used. changedFlags ORed with 1 goes through
        // T.d_2.k0 before being passed on; for example, flags 6 become 7 before that call.
        int changed = T.d_2.k0(this.changedFlags | 1);
        ComplaintSubmitter.ProfileField(this.title, this.label, this.minValue, this.maxValue, this.enabled, this.supportingText, this.onClick, this.onValueChange, composer, changed);
        return T5.A_2.a;
   }
}
