/*
 * Receives a picked integer and stores it in first through setIntValue. It then calls
 * ComplaintSubmitter.updateDate with date and the three holders, ordered so that first sits in the
 * slot chosen by mode.
 */
package app.avatar;

import androidx.compose.runtime.MutableIntState;
import app.chat3.ComplaintSubmitter;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements Function1
{
    public final int mode;
    public final MutableIntState first;
    public final LocalDate date;
    public final MutableIntState second;
    public final MutableIntState third;

    public DatePickerCallback(MutableIntState first, LocalDate date, MutableIntState second, MutableIntState third, int mode)
    {
        this.mode = mode;
        this.first = first;
        this.date = date;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value)
    {
        int intValue = ((Integer) value).intValue();
        // The picked value is stored in first; mode tells which date part it is.
        switch (this.mode)
        {
            // Mode 0 puts first in the first slot and mode 1 in the second; any other mode, for
            // example 2 or -1, puts it last. second and third fill the remaining slots in their
            // own order.
            case 0:
            {
                this.first.setIntValue(intValue);
                ComplaintSubmitter.updateDate(this.date, this.first, this.second, this.third);
                return Unit.INSTANCE;
            }
            case 1:
            {
                this.first.setIntValue(intValue);
                // For example, mode 1 calls updateDate(date, second, first, third).
                ComplaintSubmitter.updateDate(this.date, this.second, this.first, this.third);
                return Unit.INSTANCE;
            }
            default:
            {
                this.first.setIntValue(intValue);
                ComplaintSubmitter.updateDate(this.date, this.second, this.third, this.first);
                return Unit.INSTANCE;
            }
       }
   }
}
