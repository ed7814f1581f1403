// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class W_2 {
    public static app.graphics.W_2 a = new app.graphics.W_2();
    public W_2() {}
}
