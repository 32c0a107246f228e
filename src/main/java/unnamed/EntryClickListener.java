/*
 * Click handler for a list entry. It starts a drive to the item, which must be a Place or the cast
 * throws, then pops the top screen from the stack.
 */
package unnamed;

public final class EntryClickListener implements ActionClickHandler {
    public final Object item;
    public final Object screen;

    public EntryClickListener(int kind, Object item, Object screen) {
        this.item = item;
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // The drive is posted before the pop, so the request goes out even if the pop fails.
        MessageBridge.postStartDrive((Place) item);
        ((CarScreen) screen).getScreenStack().pop();
    }
}
