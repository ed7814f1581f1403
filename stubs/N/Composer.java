// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class Composer {
    public Composer() {}
    public boolean getSkipping() { return false; }
    public void skipToGroupEnd() { }
}
