/*
 * Immutable title, text and stop strings for a prompt; the kind argument is not stored.
 */
package unnamed;

public final class PromptContent {
    public final String title;
    public final String text;
    public final String stop;

    public PromptContent(String title, String text, String stop, int kind) {
        this.title = title;
        this.text = text;
        this.stop = stop;
    }
}
