// Stand-in for kotlinx.coroutines.channels.Channel.Factory (invented name): defaultCapacity =
// CHANNEL_DEFAULT_CAPACITY.
package channels;

public final class ChannelDefaults {
    private ChannelDefaults() {}

    public static final int defaultCapacity =
            kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}
