/*
 * Tests the bridge between an Android NumberPicker and Compose state. NumberPickerBinder sets the
 * range, labels and a clamped start value without reporting it. NumberPickerListener forwards
 * changes, and LengthLimitedSetter ignores input longer than its limit.
 */
package app.avatar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.NumberPicker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerBinderTest {
    @Test
    public void bindsRangeLabelsClampedValueAndReportsOnlyUserChanges() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication());
        List<Object> changes = new ArrayList<>();
        // The range is 1 to 3 with a start value of 9. The value is clamped to the maximum 3, and
        // binding adds nothing to changes.
        new NumberPickerBinder(1, 3, v -> v + "月", 9, v -> changes.add(v)).invoke(picker);

        assertEquals(1, picker.getMinValue());
        assertEquals(3, picker.getMaxValue());
        assertArrayEquals(new String[] {"1月", "2月", "3月"}, picker.getDisplayedValues());
        assertEquals(3, picker.getValue());
        assertTrue(changes.isEmpty());

        // A change from 3 to 2 reports only the new value, 2.
        new NumberPickerListener(v -> changes.add(v)).onValueChange(picker, 3, 2);
        assertEquals(List.of(2), changes);
    }

    @Test
    public void lengthLimitedSetterDropsTooLongInput() {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());
        LengthLimitedSetter setter = new LengthLimitedSetter(3, state);
        // Four characters exceed the limit of 3 and keep the old value, while exactly three are
        // accepted.
        setter.invoke("abcd");
        assertEquals("old", state.getValue());
        setter.invoke("abc");
        assertEquals("abc", state.getValue());
    }
}
