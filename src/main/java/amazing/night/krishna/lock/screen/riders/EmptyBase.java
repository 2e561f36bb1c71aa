/*
 * Declares an empty public class with no fields or methods.
 */
package amazing.night.krishna.lock.screen.riders;

public class EmptyBase {
}
