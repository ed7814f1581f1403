package app.miri;

import app.agent2.ObserveStepper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the phone's own screen and device tools that the catalog offers directly: the
 * accessibility reader's tools (ObserveStepper.observeTools) and the device tools that run
 * outside an app task (FilteredToolSource.ALLOWED_TOOLS).
 */
public final class ToolNameSet {
    public static final Set NAMES;

    private ToolNameSet() {
    }

    static {
        LinkedHashSet names = new LinkedHashSet();
        names.addAll(ObserveStepper.observeTools);
        names.addAll(FilteredToolSource.ALLOWED_TOOLS);
        NAMES = java.util.Collections.unmodifiableSet(names);
    }
}
