// Stands in for the shrunk library's flow-transforming base class that FlowMapper extends.
package unnamed;

public abstract class FlowTransformBase {
    public abstract FlowResult transformFlow(FlowContext context, FlowRequest request);
}
