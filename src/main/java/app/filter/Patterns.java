/*
 * Name patterns that the quota settings check list entries against. ColorBlack's kinds 2 and 3 test
 * a string with them, as the newer SwitchFunction's kinds 0 and 1 do with LocalQuotaConfig's: plan
 * names ("lifting_plans") and product ids ("products"). They are those same patterns.
 */
package app.filter;

import app.miri.agent.LocalQuotaConfig;

public abstract class Patterns {
    /** Lower-case id, for example "miri_plus". */
    public static final R5.m_2 wordPattern = LocalQuotaConfig.ID_PATTERN;
    /** Lower-case name that may also hold dots, for example "miri.plus_2". */
    public static final R5.m_2 phrasePattern = LocalQuotaConfig.NAME_PATTERN;
}
