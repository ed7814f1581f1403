// Stand-in for the Markwon theme value holder under a second renamed name (see Q3.l_2); only the
// type is used (ConfigAction hands it to q5.a_2).
package R3;

public class l_2 extends Q3.l_2 {
    public l_2(int b) {
        super(b);
    }
}
