package unnamed;

import java.util.Objects;

/**
 * The meaning of target depends on action: 0 and 1 expect a MapScreen, anything else a
 * PendingAction.
 */
public final class ActionClickListener implements ActionClickHandler {

	public final int action;
	public final Object target;

	public ActionClickListener(final int action, final Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick() {
		switch (this.action) {
			case 0 -> {
				final ControllerState screen = (ControllerState) this.target;
				final CarMapController controller = screen.mapControl;
				// The orientation is chosen from the option's state before applyOption runs:
				// HEADING_UP when it is absent, NORTH_UP when present.
				controller.themeMode = ((controller.shouldShowTraffic(MessageBridge.state) ^ true) ? ThemeMode.HEADING_UP : ThemeMode.NORTH_UP);
				controller.render(MessageBridge.state);
				screen.refresh();
			}
			case 1 -> {
				final CarScreen baseScreen = (ControllerState) this.target;
				// Throws if the screen has no session.
				baseScreen.getScreenStack().push(new ItemListScreen(Objects.requireNonNull(baseScreen.carContext)));
			}
			default -> {
				((ActionTask) this.target).execute();
			}
		}
	}
}
