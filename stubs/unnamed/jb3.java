// Stands in for kotlin-reflect's TypeAttributes (ChainBuilder.setIcon).
package unnamed;

public interface jb3 {
}
