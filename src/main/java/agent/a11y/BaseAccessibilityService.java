/*
 * Abstract AccessibilityService subclass that declares no members of its own.
 */
package agent.a11y;

import android.accessibilityservice.AccessibilityService;

public abstract class BaseAccessibilityService extends AccessibilityService
{
}
