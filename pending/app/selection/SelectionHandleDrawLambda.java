/*
 * Callback with one argument that runs against a draw scope. It reads a long from layout, chooses
 * SelectionStart or SelectionEnd from isStartHandle, packs both into an EmailInfo and hands it to
 * the scope's d method under the MessageInfo.c key.
 */
package app.selection;

import z.M_2;

public final class SelectionHandleDrawLambda extends K5.m_2 implements J5.c_2 {
    public final DayPeriod layout;
    public final boolean isStartHandle;
    public final boolean flipHandle;

    public SelectionHandleDrawLambda(DayPeriod layout, boolean isStartHandle, boolean flipHandle) {
        super(1);
        this.layout = layout;
        this.isStartHandle = isStartHandle;
        this.flipHandle = flipHandle;
    }

    @Override public final Object invoke(Object drawScope) {
        E0.k_2 d = (E0.k_2) drawScope;
        long longValue = layout.a();
        E0.w_2 dataKey = MessageInfo.c;
        // flipHandle chooses 1 or 3 as the third EmailInfo argument. The fourth argument is
        // a2.A_2.w applied to the same long that was read from layout.
        EmailInfo EmailInfo = new EmailInfo(isStartHandle ? M_2.SelectionStart : M_2.SelectionEnd, longValue, flipHandle?1:3, a2.A_2.w(longValue));
        d.d(dataKey, EmailInfo);
        return u5.z_2.a;
    }
}
