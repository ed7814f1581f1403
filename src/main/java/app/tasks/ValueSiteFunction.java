/*
 * A three-argument function that fills a site template from the owning AgentRuntime's current web
 * trace snapshot, a site name, a map of values and a set of optional keys. It returns whatever
 * app.core.SiteTemplates.fill produces. Every kind runs the same steps, so the kind does not
 * change the result.
 */
package app.tasks;

import java.util.Map;
import java.util.Set;

public final class ValueSiteFunction implements J5.f_2 {
    public final int kind;
    /**
     * Shared by all kinds; its web trace store supplies the data that each fill works from.
     */
    public final AgentRuntime receiver;

    public ValueSiteFunction(AgentRuntime agentRuntime, int kind) {
        this.kind = kind;
        this.receiver = agentRuntime;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        AgentRuntime agentRuntime = this.receiver;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                K5.l_2.e(str, "site");
                Map map = (Map) obj2;
                K5.l_2.e(map, "values");
                Set set = (Set) obj3;
                K5.l_2.e(set, "optional");
                S5.m_2 pattern = app.core.SiteTemplates.pattern;
                // A new snapshot is taken on each call, so later calls see trace entries added
                // after this function was created.
                return app.core.SiteTemplates.fill(agentRuntime.webTraceStore.snapshot(), str, map, set);
            case 1:
                String str2 = (String) obj;
                K5.l_2.e(str2, "site");
                Map map2 = (Map) obj2;
                K5.l_2.e(map2, "values");
                Set set2 = (Set) obj3;
                K5.l_2.e(set2, "optional");
                S5.m_2 pattern2 = app.core.SiteTemplates.pattern;
                return app.core.SiteTemplates.fill(agentRuntime.webTraceStore.snapshot(), str2, map2, set2);
            default:
                String str3 = (String) obj;
                K5.l_2.e(str3, "site");
                Map map3 = (Map) obj2;
                K5.l_2.e(map3, "values");
                Set set3 = (Set) obj3;
                K5.l_2.e(set3, "optional");
                S5.m_2 pattern3 = app.core.SiteTemplates.pattern;
                return app.core.SiteTemplates.fill(agentRuntime.webTraceStore.snapshot(), str3, map3, set3);
        }
    }
}
