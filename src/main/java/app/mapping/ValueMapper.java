package app.mapping;

import I5.c_2;

import app.miri.agent.ToolRegistry;

// Several small lambdas share this class; kind selects the body.
public final class ValueMapper implements c_2 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A category from the quota settings is kept only when some tool maps to it.
            case 29:
                return Boolean.valueOf(ToolRegistry.categories.contains(obj));
            default:
                throw new IllegalStateException("ValueMapper kind " + this.kind);
        }
    }
}
