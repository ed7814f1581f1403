// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class ClosePath {
    public static java.lang.Object INSTANCE;
    public ClosePath() {}
}
