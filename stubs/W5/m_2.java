// Stand-in for kotlinx.coroutines.channels.ChannelResult (renamed; a value class): a = holder, static
// a(holder) = getOrNull.
package W5;

public final class m_2 {
    public final Object a;

    public m_2(Object holder) {
        this.a = holder;
    }

    public static Object a(Object holder) {
        return holder instanceof kotlinx.coroutines.channels.ChannelResult.Failed ? null : holder;
    }
}
