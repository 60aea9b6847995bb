/*
 * Describes a named set of string tags that can be added, removed, queried, cleared and enabled.
 * The four key constants are decoded once, when the interface is initialized.
 */
package unnamed;

import java.util.Set;

public interface TagStore {
    String KEY_FIRST = StringCodec.decode(new byte[]{}, new byte[]{});

    String KEY_SECOND = StringCodec.decode(new byte[]{}, new byte[]{});

    String KEY_THIRD = StringCodec.decode(new byte[]{}, new byte[]{});

    String KEY_FOURTH = StringCodec.decode(new byte[]{}, new byte[]{});

    void addTags(Set<String> tags);

    int removeTags(Set<String> tags);

    void setEnabled(boolean enable);

    boolean hasTag(String tag);

    boolean isReady();

    String getName();

    void clear();

    void addTag(String tag);
}
