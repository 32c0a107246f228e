// Stands in for the shrunk library's kinded flow transformer that FlowMapper applies.
package unnamed;

public interface FlowTransformer {
    Object apply(int kind, ResolvedFlow resolved);
}
