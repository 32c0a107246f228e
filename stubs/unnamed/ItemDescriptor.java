// Stands in for the shrunk library's descriptor of a progress item.
package unnamed;

public class ItemDescriptor {
    public String id;
}
