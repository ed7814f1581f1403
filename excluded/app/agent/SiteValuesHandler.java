/*
 * Adapts a three-argument callback (site, values map, optional set) into a recipe lookup against
 * the runtime's current recipe source. Kind 0, kind 1 and the default all cast the arguments the
 * same way and return RecipeBuilder.findRecipe's result unchanged, so kind does not alter the
 * outcome.
 */
package app.agent;

import app.agent2.RecipeBuilder;

import java.util.Map;
import java.util.Set;

public final class SiteValuesHandler implements I5.f_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AgentRuntime runtime;

    public /* synthetic */ SiteValuesHandler(AgentRuntime agentRuntime, int i) {
        this.kind = i;
        this.runtime = agentRuntime;
    }

    @Override // I5.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        AgentRuntime agentRuntime = this.runtime;
        String str = (String) obj;
        Map map = (Map) obj2;
        Set set = (Set) obj3;
        switch (i) {
            case 0:
                J5.l_2.e(str, "site");
                J5.l_2.e(map, "values");
                J5.l_2.e(set, "optional");
                R5.m_2 shared = RecipeBuilder.SHARED;
                // current() is called on every invocation, so each lookup uses whatever recipe
                // source the runtime reports at that moment rather than one captured at
                // construction.
                return RecipeBuilder.findRecipe(agentRuntime.recipeSource.current(), str, map, set);
            case 1:
                J5.l_2.e(str, "site");
                J5.l_2.e(map, "values");
                J5.l_2.e(set, "optional");
                R5.m_2 shared2 = RecipeBuilder.SHARED;
                return RecipeBuilder.findRecipe(agentRuntime.recipeSource.current(), str, map, set);
            default:
                J5.l_2.e(str, "site");
                J5.l_2.e(map, "values");
                J5.l_2.e(set, "optional");
                R5.m_2 shared3 = RecipeBuilder.SHARED;
                return RecipeBuilder.findRecipe(agentRuntime.recipeSource.current(), str, map, set);
        }
    }
}
