/*
 * The name StartupTask uses for BuildFlavors: keys is the same set as allowedFlavors.
 */
package app.tasks;

import java.util.Set;

import app.agent.BuildFlavors;

public abstract class OfferPages {
    public static final Set keys = BuildFlavors.allowedFlavors;
}
