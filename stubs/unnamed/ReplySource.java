// Stands in for the source function type of ActionTask2's second constructor.
package unnamed;

public interface ReplySource {
}
