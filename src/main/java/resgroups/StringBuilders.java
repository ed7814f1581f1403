package resgroups;

/** A string resource read inside its own replace group (an outlined startReplaceGroup + stringResource + end). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String groupedString(app.node.ComposerHandle group, int key, int id, app.node.ComposerHandle composer, boolean end) {
        group.startReplaceGroup(key);
        String text = res.StringResources.stringResource(id, composer);
        group.end(end);
        return text;
    }
}
