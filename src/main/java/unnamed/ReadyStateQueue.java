/*
 * Gates Runnable tasks behind a set of string tags. While any tag is held, tasks submitted under a
 * different tag are queued. Once the last tag is released, the queue runs in submission order and
 * is emptied. Tag changes and task submissions all pass through MainThread2.runInUiThread. A
 * separate enabled flag pushes each new value to registered listeners, and one shared instance
 * comes from the nested holder.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReadyStateQueue {
  private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
  private final List<String> activeTags = new CopyOnWriteArrayList<>();
  private boolean enabled;
  private final List<BooleanCallback<Boolean>> stateListeners = new CopyOnWriteArrayList<>();

  /**
   * The options argument is not read; this only delegates to the private constructor.
   */
  public ReadyStateQueue(QueueOptions options) {
    this();
  }

  public static ReadyStateQueue getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Queued tasks run only when this removal leaves no tag held. Releasing a tag that was never
   * acquired still drains the queue if none remain.
   */
  private void removeTag(String tag) {
    activeTags.remove(tag);
    if (activeTags.isEmpty()) {
      for (Runnable task : pendingTasks) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        task.run();
      }
      pendingTasks.clear();
    }
  }

  /**
   * Null tags are ignored and a held tag is not added twice, so a single release frees it however
   * many acquires came before.
   */
  private void addTag(String tag) {
    if (tag != null) {
      if (activeTags.contains(tag)) {
        return;
      }
      activeTags.add(tag);
    }
  }

  private void runOrDefer(String tag, Runnable task) {
    // A task runs at once when no tag is held or its own tag is held. A null tag is deferred
    // whenever any tag is held, since the list never contains null.
    if (!activeTags.isEmpty() && !activeTags.contains(tag)) {
      StringCodec.decode(new byte[]{}, new byte[]{});
      String prefix = StringCodec.decode(new byte[]{}, new byte[]{});
      String debugTag = prefix + tag;
      pendingTasks.add(task);
      return;
    }
    task.run();
  }

  public void acquireTag(String tag) {
    MainThread2.runInUiThread(() -> addTag(tag), false);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    for (BooleanCallback<Boolean> listener : stateListeners) {
      listener.onChanged(this.enabled);
    }
  }

  public boolean getEnabled() {
    return enabled;
  }

  public void removeListener(BooleanCallback<Boolean> listener) {
    if (listener != null) {
      stateListeners.remove(listener);
    }
  }

  public void releaseTag(String tag) {
    MainThread2.runInUiThread(() -> removeTag(tag), false);
  }

  public void addListener(BooleanCallback<Boolean> listener) {
    if (listener != null) {
      stateListeners.add(listener);
    }
  }

  public void runWhenReady(String tag, Runnable task) {
    MainThread2.runInUiThread(() -> runOrDefer(tag, task), false);
  }

  private ReadyStateQueue() {
  }

  public static class SingletonHolder {
    private static final ReadyStateQueue instance;

    static {
      instance = new ReadyStateQueue((QueueOptions) null);
    }

    private SingletonHolder() {
    }

    public static ReadyStateQueue getInstance() {
      return instance;
    }
  }
}
