/*
 * An immutable pair of a route name and a voice-active flag, compared by value; toString always
 * reports accessibility=false.
 */
package app.tasks;

public final class CrashState {
    public final String route;
    public final boolean voiceActive;

    public CrashState(String route, boolean voiceActive) {
        this.route = route;
        this.voiceActive = voiceActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashState)) {
            return false;
        }
        CrashState crashState = (CrashState) obj;
        // route must not be null, because equals and hashCode both call methods on it.
        return this.route.equals(crashState.route) && this.voiceActive == crashState.voiceActive;
    }

    public final int hashCode() {
        // Boolean.hashCode(false) is a fixed term, so the hash depends only on route and
        // voiceActive, matching equals.
        return Boolean.hashCode(false) + l.a_2.d(this.route.hashCode() * 31, 31, this.voiceActive);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashState(route=");
        sb.append(this.route);
        sb.append(", voiceActive=");
        return l.a_2.k(sb, this.voiceActive, ", accessibility=false)");
    }
}
