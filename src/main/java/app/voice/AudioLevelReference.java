/*
 * Wraps a ChannelHolder so that two wrappers of the same holder compare equal. equals and hashCode
 * both go through b(), which builds a j_2 from ChannelHolder.class, the held source and the method
 * name onAudioLevel.
 */
package app.voice;

import J5.h_2;
import J5.j_2;
import t5.e_2;

public final class AudioLevelReference implements h_2 {
    public final ChannelHolder source;

    public AudioLevelReference(ChannelHolder channelHolder) {
        this.source = channelHolder;
    }

    @Override
    public final e_2 b() {
        return new j_2(2, 0, ChannelHolder.class, this.source, "onAudioLevel", "onAudioLevel(Ldev/dalmedor/voice/VoiceLevelSource;F)V");
    }

    @Override
    public final boolean equals(Object obj) {
        // The h_2 check always holds once the first instanceof passes, since this class implements
        // h_2.
        return (obj instanceof AudioLevelReference) && (obj instanceof h_2) && b().equals(((h_2) obj).b());
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
