/*
 * Holds one static value, built once from LambdaSwitch(17) when the class loads.
 */
package app.agent2;

import app.update.website.LambdaSwitch;

public abstract class AgentDefaults {
    public static final k6.p_2 sharedState = Z1.B_2.b(new LambdaSwitch(17));
}
