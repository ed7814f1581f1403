// Stand-in for kotlinx.coroutines.flow.Flow (renamed; the browser-touch flow field of ActionList, X5.f_2 in AgentUiActions).
package app.touch;

public interface TouchHandler extends X5.f_2 {
}
