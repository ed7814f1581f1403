// Stand-in for org.webrtc.DataChannel: its messages travel over the transport that the plain
// PeerConnection stand-in opens to the voice host's replacement (see PeerConnection).
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final int id;
    private final PeerConnection owner;
    private final List<Observer> observers = new ArrayList<>();
    private State state = State.CONNECTING;

    DataChannel(PeerConnection owner, String label, int id) {
        this.owner = owner;
        this.label = label;
        this.id = id;
    }

    public String label() { return label; }
    public int id() { return id; }
    public synchronized State state() { return state; }
    public long bufferedAmount() { return 0L; }

    public synchronized void registerObserver(Observer observer) {
        observers.add(observer);
    }

    public synchronized void unregisterObserver() {
        observers.clear();
    }

    public boolean send(Buffer buffer) {
        if (state() != State.OPEN) return false;
        return owner.transportSend(buffer);
    }

    public void close() {
        setState(State.CLOSED);
    }

    public void dispose() {
        close();
        unregisterObserver();
    }

    void setState(State next) {
        List<Observer> toCall;
        synchronized (this) {
            if (state == next) return;
            state = next;
            toCall = new ArrayList<>(observers);
        }
        for (Observer o : toCall) o.onStateChange();
    }

    void deliver(Buffer buffer) {
        List<Observer> toCall;
        synchronized (this) { toCall = new ArrayList<>(observers); }
        for (Observer o : toCall) {
            buffer.data.rewind();
            o.onMessage(buffer);
        }
    }
}
