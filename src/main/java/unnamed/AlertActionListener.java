/*
 * Click handler for a still-there prompt's alert buttons. It sends the prompt's id to
 * MessageBridge.postStillThere, with true only when kind is 0.
 */
package unnamed;

public final class AlertActionListener implements ActionClickHandler {
    public final StillTherePrompt prompt;
    public final int kind;

    public AlertActionListener(StillTherePrompt prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void onClick() {
        MessageBridge.postStillThere(prompt.id, kind == 0);
    }
}
