// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class f_2 {
    public f_2() {}
}
