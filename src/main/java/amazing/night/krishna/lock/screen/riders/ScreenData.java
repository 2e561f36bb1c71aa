package amazing.night.krishna.lock.screen.riders;

import java.util.ArrayList;

/**
 * Static lists shared across all instances and screens. The setters replace the list reference, so
 * anyone holding the old list will not see the new one.
 */
public class ScreenData {
    public static ArrayList entries = new ArrayList();
    public static ArrayList favorites = new ArrayList();

    /**
     * The four string fields start empty rather than null, so getters return "" until the matching
     * setter is called.
     */
    String first = "";

    String fourth = "";
    String second = "";
    String third = "";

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

    public void setFirst(String param1) {
        this.first = param1;
    }

    public void setFourth(String param1) {
        this.fourth = param1;
    }

    public String getFirst() {
        return this.first;
    }

    public void setSecond(String param1) {
        this.second = param1;
    }

    public String getFourth() {
        return this.fourth;
    }

    public void setThird(String param1) {
        this.third = param1;
    }

    public String getSecond() {
        return this.second;
    }

    public String getThird() {
        return this.third;
    }
}
