// Stand-in for play-services-wearable's internal result holder (renamed y3.n0_2), made empty.
package y3;

public class n0_2 {
    public n0_2() {
    }
}
