// Stands in for the shrunk library's zero-argument function type (Function0.invoke).
package unnamed;

public interface ActionTask {
    Object execute();
}
