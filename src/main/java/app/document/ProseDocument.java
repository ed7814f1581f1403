package app.document;

/**
 * A parsed markdown document of prose (no code blocks or tables), the source a prose block is
 * rendered from.
 */
public class ProseDocument extends z6.g_2 {
}
