// Stand-in for play-services-wearable's sendMessage remote call (renamed r4.u_2).
package r4;

public final class u_2 {
    public final Object a;
    public final String b;
    public final String c;
    public final byte[] d;

    public u_2(Object client, String nodeId, String path, byte[] data) {
        this.a = client;
        this.b = nodeId;
        this.c = path;
        this.d = data;
    }
}
