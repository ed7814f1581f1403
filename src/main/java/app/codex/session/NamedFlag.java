/*
 * Pairs a fixed name with a mutable boolean that starts false.
 */
package app.codex.session;

public final class NamedFlag {
    public boolean flag;
    public final String name;

    public NamedFlag(String name) {
        this.name = name;
        this.flag = false;
    }
}
