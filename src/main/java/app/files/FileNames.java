package app.files;

import java.util.regex.Pattern;

/** Names of the files the app stores. */
public abstract class FileNames {
    /**
     * The random prefix a stored attachment's name gets ("<uuid>-notes.txt"), which keeps two
     * files of the same name apart; a name is shown without it.
     */
    public static final Pattern PREFIX_PATTERN = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}-");
}
