package agent.a11y;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Small lambdas of this package, picked by kind. Kind 27 reads one line of a process's output as
 * a JSON object (TaskRunner2's account request maps the reply lines with it); a line that is not
 * a JSON object gives null, so mapNotNull skips it. Kind 28 reads an offer's price (BillingUtils
 * sorts the offers with it).
 */
public final class AccessChoice extends Lambda implements Function1 {
    public final int kind;

    public AccessChoice(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 27: {
                String line = (String) arg;
                kotlinx.serialization.json.JsonElement element;
                try {
                    element = kotlinx.serialization.json.Json.Default.parseToJsonElement(line);
                } catch (IllegalArgumentException e) {
                    return null;
                }
                return element instanceof kotlinx.serialization.json.JsonObject ? json.JsonBridge.objectFromReal(element) : null;
            }
            case 28:
                // Second sort key of the billing offers: the price, cheapest first.
                return Long.valueOf(((subscription.PlanOffer) arg).priceMicros);
            default:
                throw new UnsupportedOperationException("lambda kind " + this.kind + " has no body here");
        }
    }
}
