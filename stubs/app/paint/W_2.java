// Stand-in for a Compose type (renamed); members as its callers use them.
package app.paint;

public class W_2 {
    public W_2() {}
}
