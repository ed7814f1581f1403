// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class m4_2 {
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
    public java.lang.Object n;
    public G0.M_2 o;
    /** The default typography: each style a default TextStyle. */
    public m4_2() {
        d = new G0.M_2(); e = new G0.M_2(); f = new G0.M_2(); g = new G0.M_2(); h = new G0.M_2(); i = new G0.M_2();
        j = new G0.M_2(); k = new G0.M_2(); l = new G0.M_2(); m = new G0.M_2(); n = new G0.M_2(); o = new G0.M_2();
    }
}
