package unnamed;

import java.util.Objects;

/**
 * The meaning of target depends on action: 0 and 1 expect a ControllerState, anything else an
 * ActionTask.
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
				// The orientation is chosen before render runs: HEADING_UP when the map does not
				// follow the heading yet, NORTH_UP when it does.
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
