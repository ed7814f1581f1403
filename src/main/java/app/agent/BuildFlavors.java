/*
 * Holds the fixed set of accepted flavor names: prod, start and codex.
 */
package app.agent;

import java.util.Set;

public abstract class BuildFlavors {
    public static final Set allowedFlavors = u5.E.i0(new String[]{"prod", "start", "codex"});
}
