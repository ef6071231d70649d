/*
 * Adapts NumberPicker changes to a one-argument callback. It passes only the new value, boxed as
 * an Integer, and drops the picker and the old value.
 */
package app.avatar;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener
{
    public final kotlin.jvm.functions.Function1 onChange;

    public NumberPickerListener(kotlin.jvm.functions.Function1 onChange)
    {
        this.onChange = onChange;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal)
    {
        this.onChange.invoke(Integer.valueOf(newVal));
    }
}
