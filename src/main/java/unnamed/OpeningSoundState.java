/*
 * Shared set that keeps MediaPlayer objects referenced until the player listeners release them.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OpeningSoundState {
    public static final LinkedHashSet entries = new LinkedHashSet();
}
