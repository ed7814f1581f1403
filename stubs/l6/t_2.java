// Stand-in for kotlinx.serialization.json.JsonNull (renamed).
package l6;

public final class t_2 extends json.JsonLiteral implements k6.t_2 {
    public static final t_2 INSTANCE = new t_2();

    private t_2() {
        super("null", false, true);
    }
}
