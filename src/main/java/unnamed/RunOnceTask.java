/*
 * Wraps a Runnable whose reference is dropped after a normal run, so later run calls do nothing.
 */
package unnamed;

public  class RunOnceTask implements Runnable {
     private Runnable task;
     public long createdAt;

    public RunOnceTask(Runnable task, long createdAt) {
        this.task = task;
        this.createdAt = createdAt;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                // Not reached if task throws, so a failed task stays set and runs again on the
                // next call.
                task = null;
            }
        }catch (Throwable e){
            if (!(e instanceof NoClassDefFoundError)) {
                e.printStackTrace();
            }
        }
    }
}
