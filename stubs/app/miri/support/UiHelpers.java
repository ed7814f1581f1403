// Stand-in for material-icons' cached vector holder (Icons.Outlined.MusicNote's lazily built field), renamed.
package app.miri.support;

public final class UiHelpers {
    private UiHelpers() {}
    public static app.vector.VectorImage musicNoteIcon;
}
