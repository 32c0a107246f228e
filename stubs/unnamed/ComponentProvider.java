// Stands in for Firebase's ComponentFactory.
package unnamed;

public interface ComponentProvider {
    Object getComponent(ComponentLookup lookup);
}
