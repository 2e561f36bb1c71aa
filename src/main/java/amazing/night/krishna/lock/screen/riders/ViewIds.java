/*
 * Declares eighty-nine public int constants, one per name, in a final class. The values are
 * exactly the integers 2131296256 to 2131296344, with none repeated, but they do not follow the
 * alphabetical order of the names, so neighbouring names need not hold neighbouring values.
 */
package amazing.night.krishna.lock.screen.riders;

public final class ViewIds {
    /**
     * As static final literals, these are compile-time constants copied into each class that reads
     * them, so a changed value reaches those classes only after they are recompiled.
     */
    public static final int book_now = 2131296272;
    public static final int bottom_gridview = 2131296332;
    public static final int bottom_icon = 2131296333;
    public static final int bottom_name = 2131296334;
    public static final int btnEnaOnOff = 2131296285;
    public static final int button_cancel = 2131296302;
    public static final int button_close = 2131296304;
    public static final int button_rate = 2131296303;
    public static final int buyButton = 2131296266;
    public static final int buy_now = 2131296271;
    public static final int buy_with_google = 2131296270;
    public static final int classic = 2131296273;
    public static final int door = 2131296337;
    /**
     * doortheme1 to doortheme8 take the eight consecutive values 2131296321 to 2131296328 in
     * number order, so doorthemeN equals doortheme1 + N - 1; doortheme5, for example, is
     * 2131296321 + 4 = 2131296325.
     */
    public static final int doortheme1 = 2131296321;
    public static final int doortheme2 = 2131296322;
    public static final int doortheme3 = 2131296323;
    public static final int doortheme4 = 2131296324;
    public static final int doortheme5 = 2131296325;
    public static final int doortheme6 = 2131296326;
    public static final int doortheme7 = 2131296327;
    public static final int doortheme8 = 2131296328;
    public static final int enabled_lay_setting = 2131296282;
    public static final int exit_page_appicon = 2131296330;
    public static final int exit_page_appname = 2131296331;
    public static final int front_page_horizontallistView = 2131296329;
    public static final int front_page_link = 2131296301;
    public static final int google_ad_banner = 2131296299;
    public static final int grayscale = 2131296274;
    public static final int holo_dark = 2131296261;
    public static final int holo_light = 2131296262;
    public static final int hybrid = 2131296260;
    public static final int image_hint_background = 2131296288;
    public static final int imagesetback = 2131296287;
    public static final int img_2 = 2131296283;
    public static final int l2 = 2131296320;
    public static final int layoutContent = 2131296279;
    public static final int layout_time_and_date = 2131296340;
    public static final int linear_top = 2131296300;
    public static final int linearlay_setting = 2131296281;
    public static final int link_layout = 2131296276;
    public static final int lock = 2131296344;
    public static final int match_parent = 2131296268;
    public static final int monochrome = 2131296275;
    public static final int mylock = 2131296336;
    public static final int mylock1 = 2131296335;
    /**
     * none holds the smallest value in this class, 2131296256, and lock holds the largest,
     * 2131296344.
     */
    public static final int none = 2131296256;
    public static final int normal = 2131296257;
    public static final int other_lock_icon = 2131296297;
    public static final int other_lock_lay = 2131296296;
    public static final int other_lock_name = 2131296298;
    /**
     * play1, select_song1, play2, select_song2, play3 and select_song3 hold the consecutive values
     * 2131296314 to 2131296319 in that interleaved order, so each playN is one below its
     * select_songN.
     */
    public static final int play1 = 2131296314;
    public static final int play2 = 2131296316;
    public static final int play3 = 2131296318;
    public static final int production = 2131296263;
    public static final int rate_lay_setting = 2131296294;
    public static final int rateimage = 2131296295;
    public static final int relativeLayout1 = 2131296343;
    public static final int sandbox = 2131296264;
    public static final int satellite = 2131296258;
    public static final int scroll_setting = 2131296280;
    public static final int select_song1 = 2131296315;
    public static final int select_song2 = 2131296317;
    public static final int select_song3 = 2131296319;
    public static final int selectionDetails = 2131296267;
    public static final int set_background_lay_setting = 2131296286;
    public static final int set_theme_hint_background = 2131296291;
    public static final int set_theme_lay_setting = 2131296289;
    public static final int sound_lay_setting = 2131296292;
    public static final int soundclick = 2131296313;
    public static final int soundimage = 2131296293;
    public static final int startAppBanner = 2131296312;
    public static final int strict_sandbox = 2131296265;
    /**
     * t1 to t7 hold the consecutive values 2131296305 to 2131296311, followed directly by two more
     * entries at 2131296312 and 2131296313.
     */
    public static final int t1 = 2131296305;
    public static final int t2 = 2131296306;
    public static final int t3 = 2131296307;
    public static final int t4 = 2131296308;
    public static final int t5 = 2131296309;
    public static final int t6 = 2131296310;
    public static final int t7 = 2131296311;
    public static final int terrain = 2131296259;
    public static final int themeimage = 2131296290;
    public static final int top_lay = 2131296277;
    /**
     * tv_time is 2131296341 and tv_date is 2131296342, so tv_time holds the smaller value even
     * though it sorts later; ClockUpdater gets its two TextViews from its caller and reads neither
     * id itself.
     */
    public static final int tv_date = 2131296342;
    public static final int tv_time = 2131296341;
    public static final int txt_Enabled = 2131296284;
    public static final int view_setting1 = 2131296278;
    public static final int window1 = 2131296338;
    public static final int window2 = 2131296339;
    public static final int wrap_content = 2131296269;
}
