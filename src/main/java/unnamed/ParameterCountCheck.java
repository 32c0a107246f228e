/*
 * Shared member checks on the number of value parameters: kind 0 passes functions with none, and
 * any other kind passes functions with exactly one.
 */
package unnamed;

public final class ParameterCountCheck extends MemberCheck {
    public final int kind;
    public static final ParameterCountCheck NO_VALUE_PARAMETERS = new ParameterCountCheck("must have no value parameters", 0);
    public static final ParameterCountCheck SINGLE_VALUE_PARAMETER = new ParameterCountCheck("must have a single value parameter", 1);

    public ParameterCountCheck(String description, int kind) {
       // Both instances pass 1 as the parent's second argument.
       super(description, 1);
       this.kind = kind;
    }

    @Override
    public final boolean check(CallableMember functionDescriptor) {
        switch (this.kind) {
            case 0:
                return functionDescriptor.valueParameters().isEmpty();
            default:
                return functionDescriptor.valueParameters().size() == 1;
        }
    }
}
