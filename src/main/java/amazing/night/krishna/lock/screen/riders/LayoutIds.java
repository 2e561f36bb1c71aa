/*
 * Names eleven int constants whose values run consecutively from 2130903040 to 2130903050 in the
 * same ascending order as their names. As static final literals, they are copied at compile time
 * into the classes that read them.
 */
package amazing.night.krishna.lock.screen.riders;

public final class LayoutIds {
    public static final int activity_main = 2130903040;
    public static final int dialog_exit_fragment = 2130903041;
    public static final int lock_background = 2130903042;
    public static final int lock_sound = 2130903043;
    public static final int lock_theme = 2130903044;
    public static final int night_rider_exit_link_layout = 2130903045;
    public static final int night_rider_exit_link_listitem = 2130903046;
    public static final int night_rider_front_link_layout = 2130903047;
    public static final int night_rider_front_listitem = 2130903048;
    public static final int privew = 2130903049;
    public static final int splash_screen = 2130903050;
}
