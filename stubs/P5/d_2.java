// Stand-in for kotlin.ranges.ClosedFloatRange (renamed, build B): the same class as O5.d_2.
package P5;

public class d_2 extends O5.d_2 {
    public d_2(float start, float endInclusive) { super(start, endInclusive); }
}
