/*
 * Class loading does two things: it fixes VERSION at 0 and hands urls.UrlSanitizer.register two
 * lists of tool lists. The first starts from ToolFlows.fullTools and adds single-entry lists for
 * the browser, Gmail, app-task, route, workflow, routine, unfinished-task, showcase, choice,
 * remote, common, extended and workflow-runner tools, then the two calendar tools,
 * KnowledgeBase.TOOLS and the ToolRegistry entries kept by VoiceUtilsKt.filterByAllowedTypes. The
 * second starts from ToolFlows.limitedTools, leaves out the app-task, extended, workflow-runner,
 * knowledge-base and registry entries, and adds FullVersionOfferTool.definition.
 */
package app.voice;

import app.agent.AppTaskTool;
import app.agent.BrowserSession;
import app.agent.GmailTool;
import app.talvalix.text.TalvalixDefaults;
import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.KnowledgeBase;
import app.talvalix.text.RouteIndex;
import app.talvalix.text.ToolFlows;
import app.talvalix.text.ToolSpec;
import app.talvalix.text.WorkflowIndex;
import app.talvalix.text.WorkflowRunnerState;
import accessibility.ToolRegistry;
import app.voice2.VoiceUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ToolCatalog {
    public static final int VERSION;

    static {
        VERSION = 0;
        Set allowed = TalvalixDefaults.ALLOWED;
        List fullToolList = (List) ToolFlows.fullTools.getValue();
        ToolSpec browserSpec = BrowserSession.TOOL_SPEC;
        List browserList = CollectionsHelper.toSingletonList(browserSpec);
        ToolSpec gmailSpec = GmailTool.DESCRIPTOR;
        List gmailList = CollectionsHelper.toSingletonList(gmailSpec);
        ToolSpec appTaskSpec = AppTaskTool.appTaskDefinition;
        List appTaskList = CollectionsHelper.toSingletonList(appTaskSpec);
        ToolSpec routeSpec = RouteIndex.TOOL;
        List routeList = CollectionsHelper.toSingletonList(routeSpec);
        ToolSpec workflowSpec = WorkflowIndex.TOOL;
        List workflowList = CollectionsHelper.toSingletonList(workflowSpec);
        ToolSpec routineSpec = RoutineTool.definition;
        List routineList = CollectionsHelper.toSingletonList(routineSpec);
        // Both arrays hold CalendarTools.CREATE and then CalendarTools.UPDATE; specsCopy feeds the
        // first list and specs the second, so the calendar tools keep that order in both.
        ToolSpec[] specs = new ToolSpec[2];
        ToolSpec[] specsCopy = new ToolSpec[2];
        ToolSpec createSpec = specsCopy[0] = CalendarTools.CREATE;
        ToolSpec updateSpec = specsCopy[1] = CalendarTools.UPDATE;
        specs[0] = createSpec;
        specs[1] = updateSpec;
        List specsList = v5.n_2.d0(specsCopy);
        ToolSpec unfinishedSpec = UnfinishedTaskTool.UNFINISHED_TOOL;
        List unfinishedList = CollectionsHelper.toSingletonList(unfinishedSpec);
        ToolSpec showcaseSpec = ShowcaseTool.SHOWCASE_TOOL;
        List showcaseList = CollectionsHelper.toSingletonList(showcaseSpec);
        ToolSpec miriChoiceSpec = MiriChoiceTool.TOOL_SPEC;
        List miriChoiceList = CollectionsHelper.toSingletonList(miriChoiceSpec);
        ToolSpec remoteSpec = RemoteCodexState.TOOL;
        List remoteList = CollectionsHelper.toSingletonList(remoteSpec);
        ToolSpec commonSpec = CommonTool.TOOL;
        List commonList = CollectionsHelper.toSingletonList(commonSpec);
        List extendedList = CollectionsHelper.toSingletonList(ExtendedTool.TOOL);
        List workflowRunnerList = CollectionsHelper.toSingletonList(WorkflowRunnerState.TOOL);
        Set chimeTags = ChimeEngine.TAGS;
        ArrayList registered = VoiceUtilsKt.filterByAllowedTypes(ToolRegistry.ALL);
        // The order of the inner lists sets the order of tools here: the full tool flow comes
        // first and the filtered registry entries come last.
        urls.UrlSanitizer.register(v5.n_2.d0(new List[]{fullToolList, browserList, gmailList, appTaskList, routeList, workflowList, routineList, specsList, unfinishedList, showcaseList, miriChoiceList, remoteList, commonList, extendedList, workflowRunnerList, KnowledgeBase.TOOLS, registered}));
        // The app-task tool appears only in the first list, and the full-version offer appears
        // only in this one.
        urls.UrlSanitizer.register(v5.n_2.d0(new List[]{(List) ToolFlows.limitedTools.getValue(), CollectionsHelper.toSingletonList(browserSpec), CollectionsHelper.toSingletonList(gmailSpec), CollectionsHelper.toSingletonList(routeSpec), CollectionsHelper.toSingletonList(workflowSpec), CollectionsHelper.toSingletonList(routineSpec), v5.n_2.d0(specs), CollectionsHelper.toSingletonList(unfinishedSpec), CollectionsHelper.toSingletonList(showcaseSpec), CollectionsHelper.toSingletonList(miriChoiceSpec), CollectionsHelper.toSingletonList(remoteSpec), CollectionsHelper.toSingletonList(commonSpec), CollectionsHelper.toSingletonList(FullVersionOfferTool.definition)}));
    }
}
