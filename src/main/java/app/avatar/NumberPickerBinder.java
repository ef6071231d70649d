/*
 * Applies a range, formatted labels, a current value and a change listener to an Android
 * NumberPicker in a single call.
 */
package app.avatar;

import android.widget.NumberPicker;

public final class NumberPickerBinder implements kotlin.jvm.functions.Function1
{
    public final int minValue;
    public final int maxValue;
    public final kotlin.jvm.functions.Function1 formatter;
    public final int value;
    public final kotlin.jvm.functions.Function1 onChange;

    public NumberPickerBinder(int minValue, int maxValue, kotlin.jvm.functions.Function1 formatter, int value, kotlin.jvm.functions.Function1 onChange)
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatter = formatter;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object view) {
        NumberPicker numberPicker = (NumberPicker) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberPicker, "picker");
        // Detach the old listener and labels before changing the range.
        numberPicker.setOnValueChangedListener(null);
        numberPicker.setDisplayedValues(null);
        int min = this.minValue;
        numberPicker.setMinValue(min);
        int max = this.maxValue;
        numberPicker.setMaxValue(max);
        // There is one label per value from min to max inclusive, each produced by formatter from
        // that value. For example, min 1 and max 12 give 12 labels for the values 1 to 12, at
        // array indexes 0 to 11.
        int count = (max - min) + 1;
        String[] labels = new String[count];
        for (int index = 0; index < count; index++)
            labels[index] = (String) this.formatter.invoke(Integer.valueOf(index + min));
        // Labels are set only after the new min and max, so the array length matches the range the
        // picker now holds.
        numberPicker.setDisplayedValues(labels);
        numberPicker.setValue(kotlin.ranges.RangesKt.coerceIn(this.value, min, max));
        // The listener is attached last, so none of the setup calls above reach onChange.
        numberPicker.setOnValueChangedListener(new NumberPickerListener(this.onChange));
        return kotlin.Unit.INSTANCE;
   }
}
