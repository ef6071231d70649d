/*
 * Change handler that writes the new string into valueState only when its length is at most
 * maxLength. Longer input is dropped and the old value stays; for example, with maxLength 10 an
 * 11-character string changes nothing.
 */
package app.avatar;

public final class LengthLimitedSetter implements kotlin.jvm.functions.Function1
{
    public final int maxLength;
    public final androidx.compose.runtime.MutableState valueState;

    public LengthLimitedSetter(int maxLength, androidx.compose.runtime.MutableState valueState)
    {
        this.maxLength = maxLength;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value)
    {
        String text = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        if (text.length() <= maxLength)
            valueState.setValue(text);
        return kotlin.Unit.INSTANCE;
   }
}
