package app.agent2;

/** The companion of the personal memory's History (its serializer holder); nothing calls it. */
public final class ThemeTypeTokens {
}
