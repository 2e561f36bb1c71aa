/*
 * Declares forty-four public int constants, one per name, in a final class. The names are ordered
 * by character code, so the three names beginning with an upper-case letter come first.
 */
package amazing.night.krishna.lock.screen.riders;

public final class StringIds {
    /**
     * Unlike DrawableIds and LayoutIds, these values do not rise with the names: they are the
     * forty-four distinct numbers from 2131165184 to 2131165227 in a different order. For example,
     * store_picture_title holds the smallest and message_confirm_exit_app the largest, so look
     * values up by name rather than assuming that adjacent names hold adjacent values.
     */
    public static final int Admob_banner = 2131165220;
    public static final int Admob_interstitial = 2131165221;
    public static final int ApplicationID = 2131165222;
    /**
     * As static final literals, these are compile-time constants copied into each class that reads
     * them, so a changed value reaches those classes only when they are recompiled.
     */
    public static final int accept = 2131165186;
    public static final int app_name = 2131165219;
    public static final int common_android_wear_notification_needs_update_text = 2131165193;
    public static final int common_android_wear_update_text = 2131165206;
    public static final int common_android_wear_update_title = 2131165204;
    /**
     * The three enable entries are ordered button, text, title by name but hold the descending
     * values 2131165202, 2131165201 and 2131165200.
     */
    public static final int common_google_play_services_enable_button = 2131165202;
    public static final int common_google_play_services_enable_text = 2131165201;
    public static final int common_google_play_services_enable_title = 2131165200;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165195;
    public static final int common_google_play_services_install_button = 2131165199;
    public static final int common_google_play_services_install_text_phone = 2131165197;
    public static final int common_google_play_services_install_text_tablet = 2131165198;
    public static final int common_google_play_services_install_title = 2131165196;
    public static final int common_google_play_services_invalid_account_text = 2131165210;
    public static final int common_google_play_services_invalid_account_title = 2131165209;
    public static final int common_google_play_services_needs_enabling_title = 2131165194;
    public static final int common_google_play_services_network_error_text = 2131165208;
    public static final int common_google_play_services_network_error_title = 2131165207;
    public static final int common_google_play_services_notification_needs_installation_title = 2131165191;
    public static final int common_google_play_services_notification_needs_update_title = 2131165192;
    public static final int common_google_play_services_notification_ticker = 2131165190;
    public static final int common_google_play_services_unknown_issue = 2131165211;
    public static final int common_google_play_services_unsupported_text = 2131165213;
    public static final int common_google_play_services_unsupported_title = 2131165212;
    public static final int common_google_play_services_update_button = 2131165214;
    public static final int common_google_play_services_update_text = 2131165205;
    public static final int common_google_play_services_update_title = 2131165203;
    public static final int common_open_on_phone = 2131165217;
    public static final int common_signin_button_text = 2131165215;
    public static final int common_signin_button_text_long = 2131165216;
    public static final int create_calendar_message = 2131165189;
    public static final int create_calendar_title = 2131165188;
    public static final int decline = 2131165187;
    public static final int message_confirm_exit_app = 2131165227;
    public static final int store_picture_message = 2131165185;
    public static final int store_picture_title = 2131165184;
    /**
     * text_button_no, text_button_yes, text_title_exit and text_vote_5_star hold the consecutive
     * values 2131165223 to 2131165226 in name order; message_confirm_exit_app, declared earlier,
     * takes the next value, 2131165227.
     */
    public static final int text_button_no = 2131165223;
    public static final int text_button_yes = 2131165224;
    public static final int text_title_exit = 2131165225;
    public static final int text_vote_5_star = 2131165226;
    public static final int wallet_buy_button_place_holder = 2131165218;
}
