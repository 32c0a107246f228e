// Stands in for the shrunk owner of the suspend function process, whose frame is CoroutineState.
package unnamed;

public interface ItemProcessor {
    Object process(CoroutineState state);
}
