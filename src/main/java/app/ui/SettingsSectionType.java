package app.ui;

/**
 * Section of the settings screen that a summary row opens (SettingsContent case 2 passes each to
 * PermissionScreensKt.sectionRow, whose Function1 receives the section when tapped): the agent
 * model and usage, the workspaces, and the permissions.
 */
public enum SettingsSectionType {
    CODEX,
    WORKSPACE,
    PERMISSIONS
}
