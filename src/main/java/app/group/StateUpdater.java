/*
 * A single Function2 class whose behaviour is chosen by kind. Case 0 maps devices to DeviceInfo
 * and forwards them to a callback, and the other cases act on a q_2 change. The meaning of first
 * and second depends entirely on kind, so each kind needs matching argument types or a
 * ClassCastException follows.
 */
package app.group;

import A4.Device;
import S4.q0_2;
import T.Y_2;
import T.c0_2;
import T5.Pair;
import T5.Unit;
import U5.n_2;
import U5.p_2;
import X4.B_2;
import c5.h_2;
import h6.Function2;
import i6.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import l0.c_2;
import y0.C_2;
import y0.q_2;

public final class StateUpdater implements Function2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public StateUpdater(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            // Converts each device with the static DeviceMapper.toDeviceInfo and converts the
            // stored device when present. It then calls the callback held in first with the list
            // and the stored info, or null.
            case 0:
                List list = (List) obj;
                Device storedDevice = (Device) obj2;
                Intrinsics.e(list, "devices");
                List arrayList = new ArrayList(p_2.D0(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Device device = (Device) it.next();
                    DeviceMapper deviceMapper = (DeviceMapper) obj3;
                    deviceMapper.getClass();
                    arrayList.add(DeviceMapper.toDeviceInfo(device));
                }
                DeviceInfo storedInfo = null;
                if (storedDevice != null) {
                    DeviceMapper deviceMapper2 = (DeviceMapper) obj3;
                    deviceMapper2.getClass();
                    storedInfo = DeviceMapper.toDeviceInfo(storedDevice);
                }
                ((Function2) obj4).invoke(arrayList, storedInfo);
                return unit;
            case 1:
                q_2 change = (q_2) obj;
                ((Float) obj2).floatValue();
                change.a();
                ((c0_2) obj3).g(n6.h_2.i(c_2.e(change.c) / ((int) (((C_2) obj4).G >> 32)), 0.0f, 1.0f));
                return unit;
            case 2:
                q_2 dragChange = (q_2) obj;
                c_2 offset = (c_2) obj2;
                dragChange.a();
                List defaultList = B_2.a;
                Y_2 pointsState = (Y_2) obj3;
                // Example: a G with 400 in its high half and 300 in its low half makes the
                // divisors 400 and 300. n_2.h1 combines the resulting pair with the current list,
                // and the result is stored back.
                pointsState.setValue(n_2.h1((List) pointsState.getValue(), new Pair(Float.valueOf(c_2.e(dragChange.c) / ((int) (((C_2) obj4).G >> 32))), Float.valueOf(c_2.f(dragChange.c) / ((int) (((C_2) obj4).G & 4294967295L))))));
                return unit;
            default:
                q_2 scrollChange = (q_2) obj;
                float floatValue = ((Float) obj2).floatValue();
                long uptime = scrollChange.b;
                long position = scrollChange.c;
                ((q0_2) obj4).a(uptime, position);
                scrollChange.a();
                h_2 holder = (h_2) obj3;
                // Reads the current value with f, adds the float argument, and writes the sum with
                // g.
                holder.a.g(holder.a.f() + floatValue);
                return unit;
        }
    }
}
