/*
 * Holds a single compile-time int constant, 2131361792, under the name
 * google_play_services_version.
 */
package amazing.night.krishna.lock.screen.riders;

public final class IntegerIds {
    public static final int google_play_services_version = 2131361792;
}
