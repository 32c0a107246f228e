// Stands in for kotlin-reflect's ValueParameterCountCheck.
package unnamed;

public abstract class MemberCheck {
    public final String description;

    /**
     * n is ignored here, unlike kotlin-reflect's parameter-count check.
     */
    public MemberCheck(String description, int n) {
        this.description = description;
    }

    public abstract boolean check(CallableMember member);
}
