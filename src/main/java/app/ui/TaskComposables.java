package app.ui;

/**
 * Composable singleton of the Task composables: actionIcon, a slot content whose drawing was cut out of the
 * given files with its strings; it keeps its group and emits nothing (see EmptyComposableBody).
 */
public abstract class TaskComposables {
    public static final V.b_2 actionIcon = new V.b_2(-1357100000 - 4, new Body(), false);

    static final class Body extends EmptyComposableBody {
        Body() {
            super(-1357100000 - 4);
        }
    }
}
