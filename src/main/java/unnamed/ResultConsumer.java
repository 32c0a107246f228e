package unnamed;

/**
 * Declares a callback that receives a value together with its result context.
 */
public interface ResultConsumer {
	void accept(Object value, ResultContext context);
}
