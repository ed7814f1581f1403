// Stand-in for okio.Okio.buffer (renamed).
package buffers;

public final class Buffers {
    private Buffers() {
    }

    public static BufferedStream buffer(okio.Source source) {
        return new BufferedStream(okio.Okio.buffer(source));
    }
}
