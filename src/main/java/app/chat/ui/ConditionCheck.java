/*
 * Answers a yes-or-no question about one x.v_2 list holder each time d() runs; kind picks the
 * question. The near-end questions use the holder's layout info, and the others read the holder's
 * d field or b() directly.
 */
package app.chat.ui;

public final class ConditionCheck implements h6.a_2 {

    public final int kind;
    public final x.v_2 holder;

    public ConditionCheck(x.v_2 listState, int kind) {
        this.kind = kind;
        this.holder = listState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                x.v_2 listState = this.holder;
                // Cases 0 and 3 run the same test. For example, a() of 0 with b() of 121 gives
                // true, and b() of 120 gives false.
                return Boolean.valueOf(listState.d.a() > 0 || listState.d.b() > 120);
            }
            case 1: {
                // True when the last visible item is within two of the end.
                x.l_2 layoutInfo = this.holder.h();
                boolean nearEnd;
                // A layout whose m is 0 or less is never near the end. With m = 20, a last index
                // of 18 passes and 17 does not.
                if (layoutInfo.m > 0) {
                    x.m_2 lastItem = (x.m_2) U5.n_2.c1(layoutInfo.j);
                    nearEnd = (lastItem != null ? lastItem.a : -1) >= (layoutInfo.m - 2);
                } else {
                    nearEnd = false;
                }
                return Boolean.valueOf(nearEnd);
            }
            case 2: {
                // Returns the holder's b() as it is, without wrapping it in a new Boolean.
                return this.holder.b();
            }
            case 3: {
                x.v_2 listState = this.holder;
                return Boolean.valueOf(listState.d.a() > 0 || listState.d.b() > 120);
            }
            // Any other kind uses a margin of three and does not check m first. With m = 20 the
            // last index must be 17 or more, and no visible item gives false.
            default: {
                x.v_2 listState = this.holder;
                boolean nearEnd = false;
                x.m_2 lastItem = (x.m_2) U5.n_2.c1(listState.h().j);
                if (lastItem != null) {
                    nearEnd = lastItem.a >= (listState.h().m - 3);
                }
                return Boolean.valueOf(nearEnd);
            }
        }
    }
}
