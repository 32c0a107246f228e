/*
 * Three states a computation can be in, from not computed through recursion detected.
 */
package unnamed;

public enum RecursionState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
