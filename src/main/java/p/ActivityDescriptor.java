/*
 * An activity to start, held by WakeWordSession in place of an Intent. No given file reads any of
 * its members, so it declares none.
 */
package p;

public final class ActivityDescriptor {
}
