// Stand-in for androidx.webkit.WebMessageCompat (renamed): the real class, with its text (a) and payload type
// (b: 0 = string, 1 = array buffer) as the renamed fields read them.
package U3;

public class a_2 extends androidx.webkit.WebMessageCompat {
    public final String a;
    public final int b;

    public a_2(String data) {
        super(data);
        this.a = data;
        this.b = TYPE_STRING;
    }

    public a_2(byte[] arrayBuffer) {
        super(arrayBuffer);
        this.a = null;
        this.b = TYPE_ARRAY_BUFFER;
    }
}
