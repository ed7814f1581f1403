/*
 * Contract for something that reports whether it is active and can be stopped and released.
 */
package app.agent;

public interface Session {
    boolean isActive();

    void release();

    void stop();
}
