/*
 * Holds a single boolean constant, enabled, fixed at true.
 */
package amazing.night.krishna.lock.screen.riders;

public final class FeatureFlags {

    public static final boolean enabled = true;
}
