/*
 * Checked exception; the message constructor stores the message, then passes it to
 * Checks.checkNotEmpty.
 */
package unnamed;

public final class BlankMessageException extends Exception
{
    public BlankMessageException() {
    }
    
    public BlankMessageException(final String message) {
        super(message);
        Checks.checkNotEmpty(message, "Detail message must not be empty");
    }
}
