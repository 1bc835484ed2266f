/*
 * Named flag with a key. Each construction, through either nested subclass, adds the instance to
 * the static ALL_FLAGS set, which is mutable, unsynchronized and compares by identity.
 */
package webview;

import java.util.HashSet;
import java.util.Set;

public abstract class FeatureFlagBase {
    public static final Set<FeatureFlagBase> ALL_FLAGS = new HashSet<>();
    public final String name;
    public final String key;

    public static class SecondaryFlag extends FeatureFlagBase {
        public SecondaryFlag(String name, String key) {
            super(name, key);
        }
    }

    public static class PrimaryFlag extends FeatureFlagBase {
        public PrimaryFlag(String name, String key) {
            super(name, key);
        }
    }

    public FeatureFlagBase(String name, String key) {
        this.name = name;
        this.key = key;
        ALL_FLAGS.add(this);
    }
}
