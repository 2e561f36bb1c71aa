/*
 * Declares one public int constant per name, eighty in all, in a final class so callers read them
 * as DrawableIds.x. The names are in ascending character order and the values rise by exactly one
 * along that order, from 2130837504 for background to 2130837583 for unchek, so no two entries
 * share a value.
 */
package amazing.night.krishna.lock.screen.riders;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant: the
 * Java compiler copies the value into every class that reads it. A number changed here therefore
 * reaches those classes only after they are recompiled, and the constants can serve as switch case
 * labels.
 */
public final class DrawableIds {
    /**
     * Because every value is distinct, an int id matches at most one name in this class; each
     * value is written as its own literal, so adding or removing an entry changes no other entry's
     * value.
     */
    public static final int background = 2130837504;
    public static final int border = 2130837505;
    public static final int btn_pause = 2130837506;
    public static final int btn_play = 2130837507;
    public static final int change_back = 2130837508;
    public static final int chek = 2130837509;
    public static final int common_full_open_on_phone = 2130837510;
    public static final int common_ic_googleplayservices = 2130837511;
    public static final int common_signin_btn_icon_dark = 2130837512;
    public static final int common_signin_btn_icon_disabled_dark = 2130837513;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837514;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837515;
    public static final int common_signin_btn_icon_disabled_light = 2130837516;
    public static final int common_signin_btn_icon_focus_dark = 2130837517;
    public static final int common_signin_btn_icon_focus_light = 2130837518;
    public static final int common_signin_btn_icon_light = 2130837519;
    public static final int common_signin_btn_icon_normal_dark = 2130837520;
    public static final int common_signin_btn_icon_normal_light = 2130837521;
    public static final int common_signin_btn_icon_pressed_dark = 2130837522;
    public static final int common_signin_btn_icon_pressed_light = 2130837523;
    public static final int common_signin_btn_text_dark = 2130837524;
    public static final int common_signin_btn_text_disabled_dark = 2130837525;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837526;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837527;
    public static final int common_signin_btn_text_disabled_light = 2130837528;
    public static final int common_signin_btn_text_focus_dark = 2130837529;
    public static final int common_signin_btn_text_focus_light = 2130837530;
    public static final int common_signin_btn_text_light = 2130837531;
    public static final int common_signin_btn_text_normal_dark = 2130837532;
    public static final int common_signin_btn_text_normal_light = 2130837533;
    public static final int common_signin_btn_text_pressed_dark = 2130837534;
    public static final int common_signin_btn_text_pressed_light = 2130837535;
    /**
     * Eight groups of three follow, door_N, door_N_1 and door_N_2 for N from 1 to 8, each group
     * taking three consecutive values; door_1 is 2130837536 and door_8_2 is 2130837559.
     */
    public static final int door_1 = 2130837536;
    public static final int door_1_1 = 2130837537;
    public static final int door_1_2 = 2130837538;
    public static final int door_2 = 2130837539;
    public static final int door_2_1 = 2130837540;
    public static final int door_2_2 = 2130837541;
    public static final int door_3 = 2130837542;
    public static final int door_3_1 = 2130837543;
    public static final int door_3_2 = 2130837544;
    public static final int door_4 = 2130837545;
    public static final int door_4_1 = 2130837546;
    public static final int door_4_2 = 2130837547;
    public static final int door_5 = 2130837548;
    public static final int door_5_1 = 2130837549;
    public static final int door_5_2 = 2130837550;
    public static final int door_6 = 2130837551;
    public static final int door_6_1 = 2130837552;
    public static final int door_6_2 = 2130837553;
    public static final int door_7 = 2130837554;
    public static final int door_7_1 = 2130837555;
    public static final int door_7_2 = 2130837556;
    public static final int door_8 = 2130837557;
    public static final int door_8_1 = 2130837558;
    public static final int door_8_2 = 2130837559;
    public static final int enable = 2130837560;
    public static final int exit_sample_loading = 2130837561;
    public static final int ic_plusone_medium_off_client = 2130837562;
    public static final int ic_plusone_small_off_client = 2130837563;
    public static final int ic_plusone_standard_off_client = 2130837564;
    public static final int ic_plusone_tall_off_client = 2130837565;
    public static final int icon128 = 2130837566;
    /**
     * The seven krishna_N entries hold the consecutive values 2130837567 to 2130837573, in N
     * order.
     */
    public static final int krishna_1 = 2130837567;
    public static final int krishna_2 = 2130837568;
    public static final int krishna_3 = 2130837569;
    public static final int krishna_4 = 2130837570;
    public static final int krishna_5 = 2130837571;
    public static final int krishna_6 = 2130837572;
    public static final int krishna_7 = 2130837573;
    /**
     * This lock_sound is a different constant from LayoutIds.lock_sound, which holds 2130903043;
     * the two share a name in separate classes, so the class prefix decides which value is read.
     */
    public static final int lock_sound = 2130837574;
    public static final int powered_by_google_dark = 2130837575;
    public static final int powered_by_google_light = 2130837576;
    public static final int rateus = 2130837577;
    public static final int splash = 2130837578;
    public static final int switch_off = 2130837579;
    public static final int switch_on = 2130837580;
    public static final int theme_img = 2130837581;
    public static final int transprit = 2130837582;
    public static final int unchek = 2130837583;
}
