// Stands in for the source function type of KindedTask's second constructor.
package unnamed;

public interface ReplySource {
}
