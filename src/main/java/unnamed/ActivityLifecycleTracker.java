package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final String tag = StringCodec.decode(new byte[] { }, new byte[] { });

    /**
     * 这里的key是Activity ClassName
     */
    public  HashSet<String> handledActivities = new HashSet<>();

    /**
     * 命中的规则的key
     */
    private HashSet<String> matchedKeys = new HashSet<>();

    /**
     * 规则，每个key对应一个列表，列表中的某个值在activity ClassName包含就是ok的。
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();

    /**
     * 用来保存多个set，在addToSet接口用到，key是set的标识，value是非空的字符串，防止重复。
     */
    private ConcurrentHashMap<String, HashSet<String>> valueSets = new ConcurrentHashMap<>();
    private ActivityLifecycleTracker() {
    }

    private static volatile ActivityLifecycleTracker instance;
    public static ActivityLifecycleTracker getInstance() {
        long st = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (ActivityLifecycleTracker.class) {
                    if (instance == null) {
                        instance = new ActivityLifecycleTracker();
                    }
                }
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360777L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }


    public void putRules(String key, ArrayList<String> data) {
        long st = System.currentTimeMillis();
        try {
            matchedKeys.remove(key);
            activityRules.put(key, data);
        } catch (Exception e) {
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360778L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }

    }

    private boolean clickDetected = false;

    public boolean isClickDetected() {
        long st = System.currentTimeMillis();

        try {
            return clickDetected;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360778L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    public boolean addToSet(String key, String value) {
        long st = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            HashSet<String> set = valueSets.get(key);
            if (set == null) {
                set = new HashSet<>();
                set.add(value);
                valueSets.put(key, set);
                return false;
            }
            boolean succ = set.add(value);
            return !succ;
        } catch (Throwable e) {
            return false;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360778L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    // 记录上一个点的位置
    private float lastX;
    private float lastY;
    public void recordPosition(float x, float y) {
        long st = System.currentTimeMillis();
        try {
            if (lastX == x && lastY == y && x != 0 && y != 0) {
                clickDetected = true;
            }
            // 更新上一次的位置
            lastX = x;
            lastY = y;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360778L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

    public boolean removeIfPresent(String key) {
        long st = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(key)) {
                matchedKeys.remove(key);
                activityRules.remove(key);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return true;
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360778L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }

    }

    // 命中规则时，把DecorView的子View移到代理布局中
    private void wrapActivityViews(Activity activity) {
        long st = System.currentTimeMillis();
        boolean hit = false;
        String activityName = activity.getLocalClassName();
        for (ArrayList<String> ruleKey : activityRules.values()) {
            if (ruleKey != null) {
                for (String rule : ruleKey) {
                    if (activity.getLocalClassName().contains(rule)) {
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    break;
                }
            }
        }

        if (hit == false) {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360777L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
            return;
        }

        if (!handledActivities.contains(activityName)) {
            Window window = activity.getWindow();
            if (window != null) {

                ViewGroup rootView = (ViewGroup) window.getDecorView();

                if (rootView != null) {
                    FrameLayout innerContainer = new ProxyAdFrameLayout(activity);

                    for (int i = rootView.getChildCount() - 1; i >= 0; i--) {
                        View contentView = rootView.getChildAt(i);
                        if (contentView != null) {
                            rootView.removeView(contentView);
                            innerContainer.addView(contentView);
                        }
                    }

                    rootView.addView(innerContainer);
                }
            }
            handledActivities.add(activityName);
        }

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360778L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        long st = System.currentTimeMillis();
        try {
            matchActivity(activity);
        } catch (Exception e) {
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360777L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long st = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long st = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long st = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long st = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        long st = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    private void removeActivityRecord(Activity activity) {
        long st = System.currentTimeMillis();
        String activityName = activity.getLocalClassName();
        clickDetected = false;
        handledActivities.remove(activityName);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360778L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long st = System.currentTimeMillis();
        try {
            removeActivityRecord(activity);
        } catch (Exception e) {
        } finally {
            long cost = System.currentTimeMillis() - st;
            if (cost > 1709623360777L) {
                System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
            }
        }

    }

    private void matchActivity(Activity activity) {
        long st = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : activityRules.entrySet()) {
            ArrayList<String> ruleKey = entry.getValue();
            if (ruleKey != null) {
                for (String rule : ruleKey) {
                    if (activity.getLocalClassName().contains(rule)) {
                        matchedKeys.add(entry.getKey());
                    }
                }
            }
        }

        long cost = System.currentTimeMillis() - st;
        if (cost > 1709623360777L) {
            System.out.println(cost + StringCodec.decode(new byte[] { }, new byte[] { }));
        }
    }
}
