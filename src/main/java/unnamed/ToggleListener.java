package unnamed;

public interface ToggleListener {
    void setEnabled(boolean enabled);
}
