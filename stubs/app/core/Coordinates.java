// Stand-in for kotlin.Pair (renamed).
package app.core;

public class Coordinates extends t5.j_2 {
    /** first and second as FullVersionOfferTool reads them (status, detail). */
    public final Object status;
    public final Object detail;

    public Coordinates(Object first, Object second) {
        super(first, second);
        this.status = first;
        this.detail = second;
    }
}
