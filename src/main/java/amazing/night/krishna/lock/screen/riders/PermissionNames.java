/*
 * Holds one permission name string as a public constant.
 */
package amazing.night.krishna.lock.screen.riders;

public final class PermissionNames {

    public static final String c2dMessagePermission =
            "amazing.night.krishna.lock.screen.riders.permission.C2D_MESSAGE";
}
