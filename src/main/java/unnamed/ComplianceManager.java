/*
 * Tracks three compliance items, each with a type, title, message and done flag, in a lazily
 * created singleton. Other code calls markItemDone with an ItemIndex value as a requirement is
 * met, and isItemDone to query one item. checkCompliance runs only when AppCore reports debug
 * enabled, and waits until more than 20 seconds of elapsedRealtime have passed since its first
 * call. After that it checks a boolean saved in PrefsStore; if the flag is unset and any item is
 * still pending, it shows a CheckStandardDialog listing every item through describe, then saves
 * the flag.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 合规管理类
 */
public class ComplianceManager {

    /**
     * 合规项索引
     */
    public interface ItemIndex {
        /**
         * Values of ComplianceItem.type; isItemDone and markItemDone match on these, not on the
         * item id.
         */
        int INDEX_FIRST = 0;
        int INDEX_SECOND = 1;
        int INDEX_THIRD = 2;
    }

    /**
     * Holds -1 until the first checkCompliance call past the debug check stores an elapsedRealtime
     * reading; the 20-second wait is measured from it.
     */
    private long firstCheckTime;
    /**
     * Once true, checkCompliance returns at once for the rest of the process; it is also loaded
     * from preferences, so a saved true stops the dialog in later runs.
     */
    private boolean verified;
    /**
     * Filled with three entries in the constructor; no code here adds or removes items.
     */
    private List<ComplianceItem> items;

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ComplianceManager instance;

    private ComplianceManager() {
        this.firstCheckTime = -1;
        this.verified = false;
        this.items = new ArrayList<>();

        // Every item starts not done; ids 1 to 3 appear in describe output, while types 0 to 2 are
        // used for lookup.
        this.items.add(new ComplianceItem(/*itemId*/1, /*type*/ItemIndex.INDEX_FIRST, /*title*/StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*message*/ StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*checked*/false));
        this.items.add(new ComplianceItem(/*itemId*/2, /*type*/ItemIndex.INDEX_SECOND, /*title*/StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*message*/ StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*checked*/false));
        this.items.add(new ComplianceItem(/*itemId*/3, /*type*/ItemIndex.INDEX_THIRD, /*title*/StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*message*/ StringCodec.decode(
                new byte[]{},
                new byte[]{}), /*checked*/false));
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads from both constructing it. A Throwable thrown during
     * construction is rethrown unchanged after the timing check.
     */
    public static ComplianceManager getInstance() {
        final long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ComplianceManager.class) {
                try {
                    if (instance == null) {
                        instance = new ComplianceManager();
                    }
                } catch (Throwable e) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1709623360927L) {
                        System.out.println(cost + StringCodec.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        ComplianceManager result = instance;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360927L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Calls getInstance first so instance is non-null, then joins each item's toString with
     * newlines and adds none after the last; three items give three blocks separated by two
     * newlines.
     */
    public static String describe() {
        final long start = System.currentTimeMillis();
        getInstance();
        StringBuffer sb = new StringBuffer();
        boolean isFirst = true;
        for (ComplianceItem item : instance.items) {
            if (!isFirst) {
                sb.append("\n");
            }
            isFirst = false;
            sb.append(item.toString());
        }
        String result = sb.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360927L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * 检查合规情况
     */
    public static void checkCompliance(Activity activity) {
        final long start = System.currentTimeMillis();
        // Outside debug mode the whole check is skipped, including recording the first check time.
        if (!AppCore.isDebugEnabled()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        getInstance();
        if (instance.verified) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // The first call that gets this far only starts the clock and shows nothing.
        if (instance.firstCheckTime <= 0) {
            instance.firstCheckTime = SystemClock.elapsedRealtime();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        long cost = SystemClock.elapsedRealtime() - instance.firstCheckTime;
        // Example: a first call at elapsedRealtime 100000 stores that value; a call at 115000
        // gives 15000 and returns; a call at 121000 gives 21000 and goes on to the preference
        // check.
        if (cost <= 20000) {
            //首次检查后未超过20秒时不做处理
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1709623360927L) {
                System.out.println(cost2 + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        PrefsStore ucs = new PrefsStore(activity.getApplicationContext(), StringCodec.decode(
                new byte[]{},
                new byte[]{}));
        // A stored true means an earlier run already reached this step, so verified stays true and
        // nothing more happens.
        instance.verified = ucs.getBooleanDefault(StringCodec.decode(
                new byte[]{},
                new byte[]{}));
        if (!instance.verified) {
            // verified is set before the dialog is shown, so later calls in this process return
            // early whatever the dialog does.
            instance.verified = true;
            // The dialog appears only while at least one item is not done; either way the flag is
            // saved as true below, so a later run reads it and stops at the check above.
            if (!instance.allItemsDone()) {
                CheckStandardDialog ciDlg = new CheckStandardDialog(activity);
                ciDlg.showContent(ComplianceManager.describe());
            }
            ucs.putBoolean(StringCodec.decode(
                    new byte[]{},
                    new byte[]{}), true);
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1709623360927L) {
            System.out.println(cost2 + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 检查某个项目是否可以通过合规检测
     *
     * @param type 项目类型
     * @return 是否可以通过合规检测
     */
    public static boolean isItemDone(int type) {
        final long start = System.currentTimeMillis();
        getInstance();
        for (ComplianceItem item : instance.items) {
            // Returns the done flag of the first item whose type matches; a type with no matching
            // item counts as done and gives true.
            if (ComplianceItem.getType(item) == type) {
                final long end = System.currentTimeMillis();
                final long cost = end - start;
                if (cost > 1709623360927L) {
                    System.out.println(cost + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return ComplianceItem.isDone(item);
            }
        }
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360927L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * 将某个项目标记为已完成
     *
     * @param type 项目类型
     */
    public static void markItemDone(int type) {
        final long start = System.currentTimeMillis();
        getInstance();
        // Only the first matching item is marked, and an unknown type changes nothing; no method
        // here sets an item back to not done.
        for (ComplianceItem item : instance.items) {
            if (ComplianceItem.getType(item) == type) {
                item.markDone();
                break;
            }
        }
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360927L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 检查是否可以通过合规检测
     */
    public boolean allItemsDone() {
        // Reads the static instance rather than this object's own fields; with all three items
        // done it returns true, and a single pending item makes it false.
        final long start = System.currentTimeMillis();
        for (ComplianceItem item : instance.items) {
            if (!ComplianceItem.isDone(item)) {
                final long end = System.currentTimeMillis();
                final long cost = end - start;
                if (cost > 1709623360927L) {
                    System.out.println(cost + StringCodec.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }
        final long end = System.currentTimeMillis();
        final long cost = end - start;
        if (cost > 1709623360927L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * 合规项实体类
     */
    public class ComplianceItem {
        private int id;
        private int type;
        private String title;
        private String message;
        /**
         * Set by the constructor and changed only by markDone, which sets it to true.
         */
        private boolean done;

        public ComplianceItem(int id, int type, String title, String message, boolean done) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.message = message;
            this.done = done;
        }

        /**
         * Static accessor that takes the item as an argument; a null item throws
         * NullPointerException when its field is read.
         */
        public static boolean isDone(ComplianceItem item) {
            final long start = System.currentTimeMillis();
            boolean ret = item.done;
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return ret;
        }

        public static int getType(ComplianceItem item) {
            final long start = System.currentTimeMillis();
            int ret = item.type;
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return ret;
        }

        public void markDone() {
            final long start = System.currentTimeMillis();
            this.done = true;
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public String toString() {
            final long start = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            // Builds the id, a fixed string, the title, another fixed string, then one of two
            // status strings chosen by done; a pending item also gets a newline, a space and its
            // message.
            sb.append(id);
            sb.append(StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
            sb.append(title);
            sb.append(StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));
            sb.append(done ?
                    StringCodec.decode(
                            new byte[]{},
                            new byte[]{}) :
                    StringCodec.decode(
                            new byte[]{},
                            new byte[]{}));
            if (!done) {
                sb.append("\n ");
                sb.append(message);
            }
            String result = sb.toString();
            final long end = System.currentTimeMillis();
            final long cost = end - start;
            if (cost > 1709623360927L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }
}
