// Stands in for kotlin-reflect's MemberScope.
package unnamed;

public interface Scope {
}
