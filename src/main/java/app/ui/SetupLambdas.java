package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Shared pieces of the setup screens' small lambda classes: the saved step list and plain labels. */
final class SetupLambdas {
    private SetupLambdas() {
    }

    /** The saved step list as the comma-joined step names setupScreen reads back. */
    static String join(List steps) {
        StringBuilder out = new StringBuilder();
        for (Object step : steps) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(((SetupStep) step).name());
        }
        return out.toString();
    }

    /** Pushes step on the saved list (as the step screens' "open" callback does). */
    static void push(List requested, N.Z0_2 saved, SetupStep step) {
        ArrayList next = new ArrayList(requested);
        next.add(step);
        saved.setValue(join(next));
    }

    /** Removes the last saved step; false when the list was already empty. */
    static boolean pop(List requested, N.Z0_2 saved) {
        if (requested.isEmpty()) {
            return false;
        }
        ArrayList next = new ArrayList(requested);
        next.remove(next.size() - 1);
        saved.setValue(join(next));
        return true;
    }

    /** The steps saved in the string, in order (unknown names dropped). */
    static ArrayList parse(String saved) {
        ArrayList steps = new ArrayList();
        if (saved == null) {
            return steps;
        }
        for (String part : saved.split(",")) {
            for (SetupStep step : SetupStep.values()) {
                if (step.name().equals(part)) {
                    steps.add(step);
                }
            }
        }
        return steps;
    }

    /** A dialog text button with the given label. */
    static void textButton(J5.a_2 onClick, String label, N.p_2 composer) {
        K.Z0_2.i(onClick, null, true, null, null, null, null, null, null, TextRows.label(label.hashCode(), label), composer, 805306368, 510);
    }
}
