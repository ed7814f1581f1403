/*
 * The words a stored quota setting may name. ColorBlack's kind 1 keeps a "categories" entry only
 * when it is one of them; these are the action categories of ToolRegistry.
 */
package app.filter;

import app.miri.agent.ToolRegistry;

import java.util.Set;

public abstract class Vocabulary {
    public static final Set knownWords = ToolRegistry.categories;
}
