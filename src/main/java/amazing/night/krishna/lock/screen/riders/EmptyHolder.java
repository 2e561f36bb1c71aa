/*
 * Declares an empty final class with no fields or methods.
 */
package amazing.night.krishna.lock.screen.riders;

public final class EmptyHolder {
}
