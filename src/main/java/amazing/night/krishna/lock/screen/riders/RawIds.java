/*
 * Three int constants with the consecutive values 2131034112 to 2131034114, in name order.
 */
package amazing.night.krishna.lock.screen.riders;

public final class RawIds {
    public static final int govind = 2131034112;
    public static final int harekrishna = 2131034113;
    public static final int krishnaarti = 2131034114;
}
