// Stand-in for the options object of a Firebase-internal container (renamed).
package config;

public final class Options {
    public Options() {
    }
}
