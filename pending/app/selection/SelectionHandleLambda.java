/*
 * Callback with two arguments that calls one SelectionHandles function again with the arguments
 * captured at construction. The constructor used sets kind: 0 calls handle and 1 calls layer.
 * Which types first and second hold depends on kind, and invoke casts them back to match.
 */
package app.selection;

public final class SelectionHandleLambda extends K5.m_2 implements J5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changedFlags;

    public SelectionHandleLambda(Z.q_2 modifier, J5.a_2 actionCallback2, boolean flag, int changedFlags) {
        super(2);
        this.kind = 0;
        this.first = modifier;
        this.second = actionCallback2;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public SelectionHandleLambda(boolean flag, R0.h_2 layout, KeywordQuery keywordQuery, int changedFlags) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.first = layout;
        this.second = keywordQuery;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0: {
                // Both branches set the lowest bit of changedFlags before N.d_2.Z turns it into
                // the flags passed on. The captured bits therefore always reach the callee with
                // bit 0 on.
                int iUpdateChangedFlags = N.d_2.Z(changedFlags | 1);
                J5.a_2 actionCallback2 = (J5.a_2) second;
                boolean z = flag;
                SelectionHandles.handle(iUpdateChangedFlags, actionCallback2, composer, (Z.q_2) first, z);
                return u5.z_2.a;
            }
            default: {
                int iUpdateChangedFlags2 = N.d_2.Z(changedFlags | 1);
                // Any kind other than 0 lands here. Only the second constructor sets kind to 1, so
                // first is an R0.h_2 and second is a KeywordQuery.
                SelectionHandles.layer(flag, (R0.h_2) first, (KeywordQuery) second, composer, iUpdateChangedFlags2);
                return u5.z_2.a;
            }
        }
    }
}
