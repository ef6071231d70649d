/*
 * Receives a picked integer and stores it in first through g. It then calls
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
    public final Object invoke(Object obj)
    {
        int mode = this.mode;
        int intValue = ((Integer) obj).intValue();
        // The picked value is stored in first; mode tells which date part it is.
        switch (mode)
        {
            // Mode 0 puts first in the first slot and mode 1 in the second; any other mode, for
            // example 2 or -1, puts it last. second and third fill the remaining slots in their
            // own order.
            case 0:
            {
                this.first.setIntValue(intValue);
                MutableIntState second = this.second;
                MutableIntState third = this.third;
                ComplaintSubmitter.updateDate(this.date, this.first, second, third);
                return Unit.INSTANCE;
            }
            case 1:
            {
                this.first.setIntValue(intValue);
                MutableIntState second = this.second;
                MutableIntState third = this.third;
                // For example, mode 1 calls updateDate(date, second, first, third).
                ComplaintSubmitter.updateDate(this.date, second, this.first, third);
                return Unit.INSTANCE;
            }
            default:
            {
                this.first.setIntValue(intValue);
                MutableIntState second = this.second;
                MutableIntState third = this.third;
                ComplaintSubmitter.updateDate(this.date, second, third, this.first);
                return Unit.INSTANCE;
            }
       }
   }
}
