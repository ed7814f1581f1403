// Stand-in for kotlin.text.Regex (renamed; a type name only): S5.m_2 implements it.
package text;

public interface LogTags {
}
