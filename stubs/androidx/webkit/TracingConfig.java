// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): TracingConfig.
package androidx.webkit;

import java.util.List;

public class TracingConfig {
    private final int predefinedCategories;
    private final List<String> customIncludedCategories;
    private final int tracingMode;

    public TracingConfig(int predefinedCategories, List<String> customIncludedCategories, int tracingMode) {
        this.predefinedCategories = predefinedCategories;
        this.customIncludedCategories = customIncludedCategories;
        this.tracingMode = tracingMode;
    }

    public int getPredefinedCategories() { return predefinedCategories; }

    public List<String> getCustomIncludedCategories() { return customIncludedCategories; }

    public int getTracingMode() { return tracingMode; }
}
