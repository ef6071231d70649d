/*
 * Receives a picked integer and stores it in first through g. It then calls
 * ComplaintSubmitter.updateDate with date and the three holders, ordered so that first sits in the
 * slot chosen by mode.
 */
package app.avatar;

import app.chat3.ComplaintSubmitter;
import java.time.LocalDate;

public final class DatePickerCallback implements h6.c_2
{
    public final int mode;
    public final T.d0_2 first;
    public final LocalDate date;
    public final T.d0_2 second;
    public final T.d0_2 third;

    public DatePickerCallback(T.d0_2 first, LocalDate date, T.d0_2 second, T.d0_2 third, int mode)
    {
        this.mode = mode;
        this.first = first;
        this.date = date;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object c(Object obj)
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
                this.first.g(intValue);
                T.d0_2 second = this.second;
                T.d0_2 third = this.third;
                ComplaintSubmitter.updateDate(this.date, this.first, second, third);
                return T5.A_2.a;
            }
            case 1:
            {
                this.first.g(intValue);
                T.d0_2 second = this.second;
                T.d0_2 third = this.third;
                // For example, mode 1 calls updateDate(date, second, first, third).
                ComplaintSubmitter.updateDate(this.date, second, this.first, third);
                return T5.A_2.a;
            }
            default:
            {
                this.first.g(intValue);
                T.d0_2 second = this.second;
                T.d0_2 third = this.third;
                ComplaintSubmitter.updateDate(this.date, second, third, this.first);
                return T5.A_2.a;
            }
       }
   }
}
