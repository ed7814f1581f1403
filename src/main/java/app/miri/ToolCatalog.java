/*
 * The static initializer builds two lists of tool definitions and hands each to
 * IconsKt.registerTools, keeping the second in starterTools. It runs once, at class
 * initialization, and also initializes every class whose static member it reads.
 */
package app.miri;

import agent.a11y.AccessibilityTreeReader;
import app.agent2.ChatHistoryTool;
import app.miri.FilteredToolSource;
import app.agent2.LazyFactory;
import app.agent2.MemoryTool;
import app.agent2.ObserveStepper;
import app.agent2.ToolActions;
import app.agent2.ToolDefinition;
import app.voice.RoutineTool;
import app.agent2.WorkflowRunner;
import app.agent3.AppTaskTool;
import app.agent.GmailTool;
import app.agent3.AgentHost;
import app.icons.IconsKt;
import app.theme.ColorTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** Collects the tool definitions of the two tool sources when the class loads. */
public abstract class ToolCatalog {

    public static final int catalogVersion = 0;
    /** The starter version's tools (the second list below). */
    public static final List starterTools;

    static {
        Set observeTools = ObserveStepper.observeTools;
        Set toolNames = ToolNameSet.NAMES;
        // Seventeen entries: ToolActions.ACTIONS, a single-tool list for each named tool, the end
        // and chat-write pair, and the tool sets from FilteredToolSource and
        // AccessibilityTreeReader.
        List[] listArr = {(List) ToolActions.ACTIONS.getValue(), LazyFactory.singletonList(AgentHost.Companion.getWebTaskTool()), LazyFactory.singletonList(GmailTool.DESCRIPTOR), LazyFactory.singletonList(AppTaskTool.DEFINITION), LazyFactory.singletonList(MemoryTool.definition), LazyFactory.singletonList(ChatHistoryTool.toolSpec), LazyFactory.singletonList(RoutineTool.definition), u5.n_2.I(new ToolDefinition[]{VoiceTools.endTool, VoiceTools.chatWriteTool}), LazyFactory.singletonList(UnfinishedTurnTool.UNFINISHED_TOOL), LazyFactory.singletonList(ShowcaseTool.definition), LazyFactory.singletonList(ChoiceTool.MIRI_CHOICE_TOOL), LazyFactory.singletonList(WeatherTool.DEFINITION), LazyFactory.singletonList(DriveTimeTool.driveTimeSpec), LazyFactory.singletonList(ScreenshotTool.screenshotSpec), LazyFactory.singletonList(WorkflowRunner.workflowSpec), ColorTheme.toArrayList(FilteredToolSource.ALLOWED_TOOLS), ColorTheme.toArrayList(AccessibilityTreeReader.accessibilityTools)};
        IconsKt.registerTools(u5.n_2.I((List[]) Arrays.copyOf(listArr, listArr.length)));
        // Thirteen entries: SECONDARY_ACTIONS instead of ACTIONS; no app task, screenshot,
        // workflow, filtered or accessibility tools; and FullVersionOfferTool.offerSpec added. A
        // tool meant for both versions has to be added to both lists.
        IconsKt.registerTools(starterTools = u5.n_2.I(new List[]{(List) ToolActions.SECONDARY_ACTIONS.getValue(), LazyFactory.singletonList(AgentHost.Companion.getWebTaskTool()), LazyFactory.singletonList(GmailTool.DESCRIPTOR), LazyFactory.singletonList(MemoryTool.definition), LazyFactory.singletonList(ChatHistoryTool.toolSpec), LazyFactory.singletonList(RoutineTool.definition), u5.n_2.I(new ToolDefinition[]{VoiceTools.endTool, VoiceTools.chatWriteTool}), LazyFactory.singletonList(UnfinishedTurnTool.UNFINISHED_TOOL), LazyFactory.singletonList(ShowcaseTool.definition), LazyFactory.singletonList(ChoiceTool.MIRI_CHOICE_TOOL), LazyFactory.singletonList(WeatherTool.DEFINITION), LazyFactory.singletonList(DriveTimeTool.driveTimeSpec), LazyFactory.singletonList(FullVersionOfferTool.offerSpec)}));
    }
}
