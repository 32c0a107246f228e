/*
 * Holds one ConfigSource, set once in the constructor and never replaced.
 */
package unnamed;

public final class ConfigWrapper {
    public final ConfigSource source;

    public ConfigWrapper(ConfigSource source) {
        this.source = source;
    }
}
