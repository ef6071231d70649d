/*
 * Deferred call that, when invoked, forwards the captured seed and content together with the
 * composer to ErrorMessages.Section.
 */
package app.avatar;

import app.ui.ErrorMessages;

public final class SectionContentLambda implements h6.e_2
{
    public final long seed;
    public final h6.a_2 content;
    public final int changedFlags;

    public SectionContentLambda(int changedFlags, long seed, h6.a_2 content)
    {
        this.seed = seed;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2)
    {
        T.q_2 composer = (T.q_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags ORed with 1 goes through T.d_2.k0 and is passed as the first argument. The
        // second incoming argument is only cast to Integer.
        ErrorMessages.Section(T.d_2.k0(this.changedFlags | 1), this.seed, composer, this.content);
        return T5.A_2.a;
   }
}
