/*
 * An Observable that keeps its own list of registered observers beside the base class's list, so
 * that getObserverList can expose them. addObserver and deleteObservers update both lists under
 * the object's lock. notifyObservers marks the object changed first, so every call reaches the
 * observers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@SuppressWarnings("unused")
public class SafeObservable extends Observable {

    /**
     * Mirrors the base class's registrations.
     */
    private final List<Observer> observerList = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        super.addObserver(observer);
        if (observer == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1709623360749L) {
                System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // contains uses equals, so re-adding an equal observer leaves a single entry.
        if (!observerList.contains(observer)) {
            observerList.add(observer);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360749L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public synchronized void deleteObservers() {
        long startTime = System.currentTimeMillis();
        super.deleteObservers();
        // Cleared together with the base list so the two stay in step.
        observerList.clear();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360749L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public List<Observer> getObserverList() {
        long startTime = System.currentTimeMillis();
        // Returns the live list, not a copy, so changes made by the caller alter what this class
        // tracks.
        List<Observer> localList = this.observerList;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360749L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return localList;
    }

    @Override
    public void notifyObservers(Object data) {
        long startTime = System.currentTimeMillis();
        // Observable skips notification unless the changed flag is set, and it clears the flag
        // afterwards, so setting it here makes each call notify.
        setChanged();
        super.notifyObservers(data);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360749L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

}
