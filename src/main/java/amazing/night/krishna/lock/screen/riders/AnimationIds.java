/*
 * Holds two int animation resource identifiers as compile-time constants.
 */
package amazing.night.krishna.lock.screen.riders;

public final class AnimationIds {

    public static final int animation2 = 0x7f040000;

    public static final int imgclick = 0x7f040001;
}
