/*
 * Adapts a one-argument callback to one of several input shapes chosen by kind, turning each
 * incoming value into what the callback expects. Kind 0 is the only branch that passes the
 * callback's result back, cast to CharSequence. The boolean and string kinds wrap the value in
 * StateTransformFunction or RawInput with a fixed second argument and return u5.z_2.a. Any kind
 * above 5 falls to the default branch, which expects a v0.r_2 value.
 */
package app.voice;

import app.tasks.RawInput;
import app.tasks.StateTransformFunction;

public final class ResultAdapter implements J5.c_2 {
    public final int kind;
    public final J5.c_2 callback;

    public ResultAdapter(int kind, J5.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        J5.c_2 actionHandler = this.callback;
        switch (i) {
            case 0: {
                SectionType sectionType = (SectionType) value;
                K5.l_2.e(sectionType, "it");
                return (CharSequence) actionHandler.invoke(M5.a_2.J(sectionType));
            }
            case 1:
                // Kinds 1 and 2 differ only in the first argument given to StateTransformFunction,
                // 7 or 4.
                actionHandler.invoke(new StateTransformFunction(7, ((Boolean) value).booleanValue()));
                return u5.z_2.a;
            case 2:
                actionHandler.invoke(new StateTransformFunction(4, ((Boolean) value).booleanValue()));
                return u5.z_2.a;
            case 3: {
                String raw = (String) value;
                K5.l_2.e(raw, "raw");
                // Kinds 3, 4 and 5 pass the same raw string and differ only in RawInput's second
                // argument, 12, 13 or 14.
                actionHandler.invoke(new RawInput(raw, 12));
                return u5.z_2.a;
            }
            case 4: {
                String raw = (String) value;
                K5.l_2.e(raw, "raw");
                actionHandler.invoke(new RawInput(raw, 13));
                return u5.z_2.a;
            }
            case 5: {
                String raw = (String) value;
                K5.l_2.e(raw, "raw");
                actionHandler.invoke(new RawInput(raw, 14));
                return u5.z_2.a;
            }
            default: {
                v0.r_2 node = (v0.r_2) value;
                K5.l_2.e(node, "it");
                actionHandler.invoke(new f0.c_2(v0.Y_2.g(node).o(node, true).b()));
                return u5.z_2.a;
            }
        }
    }
}
