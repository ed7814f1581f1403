/*
 * Hears what the localhost tunnel notices while it serves the runtime's connections, as short
 * event names ("non-loopback-peer", "bad-request", "connect-failed").
 */
package app.tunnel;

public interface TunnelListener {
    void report(String event);
}
