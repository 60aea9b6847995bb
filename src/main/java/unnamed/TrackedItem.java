package unnamed;

/**
 * 带 id 的被追踪项
 */
public interface TrackedItem {
    String getItemId();
}
