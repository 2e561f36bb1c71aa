/*
 * Carries four string fields for one entry, each starting as an empty string, behind plain getters
 * and setters. It also keeps two static lists that are shared by every instance and every caller.
 */
package amazing.night.krishna.lock.screen.riders;

import java.util.ArrayList;

public class ScreenData {
    /**
     * The getters return these same list objects, and the setters replace the references without
     * copying, so a change made through one caller is seen by all; passing null to a setter makes
     * the matching getter return null.
     */
    public static ArrayList entries = new ArrayList();
    public static ArrayList favorites = new ArrayList();

    String first = "";

    String iconUrl = "";
    String appName = "";
    String packageName = "";

    public static ArrayList getEntries() {
        return entries;
    }

    public static void setEntries(ArrayList arrayList) {
        entries = arrayList;
    }

    public static ArrayList getFavorites() {
        return favorites;
    }

    public static void setFavorites(ArrayList arrayList) {
        favorites = arrayList;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFirst() {
        return this.first;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPackageName() {
        return this.packageName;
    }
}
