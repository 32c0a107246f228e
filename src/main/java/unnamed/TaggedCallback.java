package unnamed;

import kotlin.Unit;

public final class TaggedCallback implements ActionTask {
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object execute() {
        ((CarScreen) target).refresh();
        return Unit.INSTANCE;
    }
}
