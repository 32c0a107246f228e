/*
 * Handles one flow request in three steps: the owner resolves the request, the transformer is
 * applied with the argument 1 to the resolved flow, and the owner wraps that output as the
 * returned result.
 */
package unnamed;

public final class FlowMapper extends FlowTransformBase {
    public final FlowSource owner;
    public final FlowTransformer transformer;

    public FlowMapper(FlowSource owner, FlowTransformer transformer) {
        this.owner = owner;
        this.transformer = transformer;
    }

    @Override
    public final FlowResult transformFlow(FlowContext context, FlowRequest request) {
        FlowSource owner = this.owner;
        ResolvedFlow result = owner.resolve(request);
        ResolvedFlow mapped = owner.wrap(this.transformer.apply(1, result));
        return mapped;
    }
}
