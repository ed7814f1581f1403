package app.ui;

/**
 * Composable singleton read by the plan card (PlanDetailContent): content, the icon-button body beside the plan
 * body, whose drawing was cut out of the given files with its strings; it keeps its group and emits nothing
 * (see EmptyComposableBody).
 */
public abstract class ScheduledMessage {
    public static final V.b_2 content = new V.b_2(-1357200000, new Body(), false);

    static final class Body extends EmptyComposableBody {
        Body() {
            super(-1357200000);
        }
    }
}
