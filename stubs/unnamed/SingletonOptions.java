// Stands in for the shrunk singleton options holder.
package unnamed;

public class SingletonOptions {
}
