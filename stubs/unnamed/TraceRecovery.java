// Stands in for kotlinx-coroutines' RECOVER_STACK_TRACES switch.
package unnamed;

public final class TraceRecovery {
    public static int mode = 0;
}
