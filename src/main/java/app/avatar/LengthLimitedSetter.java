/*
 * Change handler that writes the new string into valueState only when its length is at most
 * maxLength. Longer input is dropped and the old value stays; for example, with maxLength 10 an
 * 11-character string changes nothing.
 */
package app.avatar;

public final class LengthLimitedSetter implements h6.c_2
{
    public final int maxLength;
    public final T.Y_2 valueState;

    public LengthLimitedSetter(int maxLength, T.Y_2 valueState)
    {
        this.maxLength = maxLength;
        this.valueState = valueState;
    }

    @Override
    public final Object c(Object obj)
    {
        String str = (String) obj;
        i6.k_2.e(str, "it");
        if (str.length() <= maxLength)
            valueState.setValue(str);
        return T5.A_2.a;
   }
}
