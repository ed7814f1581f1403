/*
 * What became of a proposed phone action: reported, skipped or ignored (ReportedResult, SkippedResult, IgnoredResult).
 */
package agent.phone.task;

public interface ActionOutcome {
}
