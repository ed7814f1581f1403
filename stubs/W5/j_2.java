// Stand-in for kotlinx.coroutines.channels.ChannelIterator (renamed).
package W5;

public interface j_2 extends kotlinx.coroutines.channels.ChannelIterator {
}
