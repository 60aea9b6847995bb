/*
 * Caches notifications in a SparseArray keyed by notification id, one per id. It can cancel a
 * single entry or all of them, and it forwards state and progress changes to cached entries. Ids
 * that are not cached are silently ignored.
 */
package unnamed;

import android.util.SparseArray;

/** 缓存通知 */
public class AdSlotCache<T extends NotificationBase> {

  private final SparseArray<T> activeNotifications = new SparseArray<>();

  public void releaseAll() {
    /* 先复制并清空缓存，再逐个取消 */
    SparseArray<T> mirrorArray = activeNotifications.clone();
    activeNotifications.clear();
    for (int i = 0; i < mirrorArray.size(); i++) {
      final int key = mirrorArray.keyAt(i);
      T unitAdNotification = mirrorArray.get(key);
      unitAdNotification.cancelNotification();
    }
  }

  public void releaseAt(int notifyId) {
    T notification = remove(notifyId);
    if (notification == null) {
      return;
    }
    notification.cancelNotification();
  }

  public void updateState(int index, int currentState) {
    T notification = get(index);
    if (notification == null) {
      return;
    }
    // 切换状态
    notification.setBaseProgress(currentState);
    notification.refreshNotification(false);
  }

  /**
   * Reads getNotificationId, so a null argument throws. Adding an existing id replaces the old
   * entry without cancelling it.
   */
  public void add(T adNotification) {
    // 删除旧的通知
    activeNotifications.remove(adNotification.getNotificationId());
    // 往缓存里面添加新的通知
    activeNotifications.put(adNotification.getNotificationId(), adNotification);
  }

  public T get(int notifyId) {
    return activeNotifications.get(notifyId);
  }

  /**
   * Returns null when the id is absent, which makes releaseAt a no-op for unknown ids.
   */
  public T remove(int notifyId) {
    T result = get(notifyId);
    if (result != null) {
      activeNotifications.remove(notifyId);
      return result;
    }
    return null;
  }

  /**
   * The state is forced to 3 before the totals are pushed, so any earlier state from updateState
   * is overwritten.
   */
  public void updateRange(int notifyId, int totalRange, int currentRange) {
    T notification = get(notifyId);
    if (notification == null) {
      return;
    }
    // 切换状态
    notification.setBaseProgress(3);
    notification.updateProgress(totalRange, currentRange);
  }

  public boolean contains(int notifyId) {
    return get(notifyId) != null;
  }

}
