// Stand-in for kotlinx.coroutines.channels.ChannelIterator (renamed, build A).
package X5;

public interface j_2 extends kotlinx.coroutines.channels.ChannelIterator {
}
