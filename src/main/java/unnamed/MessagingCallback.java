package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * type selects how onComplete reads its argument: 0 expects a SyncTask, anything else an
 * UpdateEvent.
 */
public final class MessagingCallback implements ResultListener {

	public final int type;
	public final FirebaseMessaging messaging;

	public MessagingCallback(final FirebaseMessaging messaging, final int type) {
		this.type = type;
		this.messaging = messaging;
	}

	@Override
	public final void onComplete(final Object result) {
		switch (this.type) {
			case 0 -> {
				final SyncTask task = (SyncTask) result;
				final FirebaseMessaging messaging = this.messaging;
				// The task is started only when auto-init is enabled.
				if (messaging.autoInit.isEnabled()) {
					task.start();
				}
			}
			default -> {
				final UpdateEvent event = (UpdateEvent) result;
				// Null events are ignored; otherwise the payload is checked before
				// handleProxiedNotificationData() runs.
				if (event != null) {
					final FirebaseMessaging messaging = this.messaging;
					KotlinUtils.checkNotNull(event.payload);
					messaging.handleProxiedNotificationData();
				}
			}
		}
	}
}
