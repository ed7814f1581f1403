/*
 * How long a briefing should be, shortest first. BriefingBuilder.sectionLimits picks the section
 * limits by this order.
 */
package app.voice;

public enum BriefingLength {
    SHORT,
    MEDIUM,
    LONG
}
