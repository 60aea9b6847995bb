/*
 * Holds a source name and a three-state enabled flag: unset (null), true or false. Reads treat
 * unset as false.
 */
package unnamed;

import android.text.TextUtils;

public class SourceFilter {

    public String sourceName;
    public Boolean enabled;

    public boolean matchesSource(String targetSource) {
        // Null or empty targets never match, even when sourceName is also null or empty.
        if (TextUtils.isEmpty(targetSource)) {
            return false;
        }
        // TextUtils.equals handles a null sourceName without throwing.
        return TextUtils.equals(this.sourceName, targetSource);
    }

    public boolean isEnabledSet() {
        return enabled != null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * An unset flag reads as false. Use isEnabledSet to tell unset apart from an explicit false.
     */
    public boolean isEnabled() {
        if (enabled != null) {
            return enabled;
        }
        return false;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
