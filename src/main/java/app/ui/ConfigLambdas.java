/*
 * Several Json { ... } configuration lambdas merged into one class; caseIndex selects the body.
 * Case 25 configures the update manifest's Json: unknown keys are ignored, so fields a newer
 * feed adds do not break parsing by this version.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambdas implements Function1 {
    public final int caseIndex;

    public ConfigLambdas(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 25:
            default:
                {
                    l6.h_2 builder = (l6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    return Unit.INSTANCE;
                }
        }
    }
}
