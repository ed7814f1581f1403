// Stand-in for androidx.compose.material3.Typography (renamed): the fifteen text styles, display a..c to label m..o.
package K;

public class n4 {
    public G0.M_2 a;
    public G0.M_2 b;
    public G0.M_2 c;
    public G0.M_2 d;
    public G0.M_2 e;
    public G0.M_2 f;
    public G0.M_2 g;
    public G0.M_2 h;
    public G0.M_2 i;
    public G0.M_2 j;
    public G0.M_2 k;
    public G0.M_2 l;
    public G0.M_2 m;
    public G0.M_2 n;
    public G0.M_2 o;
    /** Typography(): every style is the default text style. */
    public n4() { this(new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2(), new G0.M_2()); }
    public n4(G0.M_2 p0, G0.M_2 p1, G0.M_2 p2, G0.M_2 p3, G0.M_2 p4, G0.M_2 p5, G0.M_2 p6, G0.M_2 p7, G0.M_2 p8, G0.M_2 p9, G0.M_2 p10, G0.M_2 p11, G0.M_2 p12, G0.M_2 p13, G0.M_2 p14) {
        a = p0; b = p1; c = p2; d = p3; e = p4; f = p5; g = p6; h = p7; i = p8; j = p9; k = p10; l = p11; m = p12; n = p13; o = p14;
    }
}
