// Stands in for the shrunk library's one-argument function interface.
package unnamed;

public interface ValueMapper {
    Object apply(Object item);
}
