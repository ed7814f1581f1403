// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (renamed): the emoji at index of a
// metadata repo. c() = getMetadataItem, b() = getCodepointsLength, a(i) = getCodepointAt.
// The repo (the app's merged MetadataRepo class) keeps its MetadataList in its "owner" field.
package z1;

public class q_2 {
    public final Object repo;
    public final int index;

    public q_2(Object repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public A1.b_2 c() {
        try {
            A1.b_2 list = (A1.b_2) repo.getClass().getField("owner").get(repo);
            return list.item(index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public int b() {
        return c().codepointsLength();
    }

    public int a(int i) {
        return c().codepoint(i);
    }
}
