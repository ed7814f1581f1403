/*
 * Comparator whose behaviour depends on kind: 0, 1 and 2 pass one field of each argument to
 * i2_2.k, and any other value orders u3.b_2 pairs by a, then by b.
 */
package app.whatsapp;

import agent.phone.task.Report;

import app.agent.i2_2;
import com.google.android.gms.common.internal.F;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return i2_2.k(((Report) ((Map.Entry) a).getValue()).at, ((Report) ((Map.Entry) b).getValue()).at);
            case 1:
                return i2_2.k((Long) ((u5.p_2) a).a, (Long) ((u5.p_2) b).a);
            case 2:
                return i2_2.k(((q6.g_2) a).a, ((q6.g_2) b).a);
            default:
                // Sorts ascending on a, and on b when a ties; for example (2, 9) against (3, 0)
                // gives -1, and (4, 1) against (4, 1) gives 0.
                u3.b_2 version1 = (u3.b_2) a;
                u3.b_2 version2 = (u3.b_2) b;
                F.g(version1);
                F.g(version2);
                int i = version1.a;
                int i2 = version2.a;
                if (i != i2) {
                    return i < i2 ? -1 : 1;
                }
                int i3 = version1.b;
                int i4 = version2.b;
                if (i3 == i4) {
                    return 0;
                }
                return i3 < i4 ? -1 : 1;
        }
    }
}
