/*
 * Keeps one mutable event record per ad position and fills it in over the life of a request before
 * handing it to EventReporter5. The strategy and config methods and setExpireTime fill in position
 * and strategy fields. startRequest goes through prepareLoad and startFetch to fetchAds, which
 * gathers slot, timing and chain state and sends reportPayment. onLoadResult or fillFromLoader
 * then records the outcome, and processRequest sends sendEventReport through commitConfig. Two
 * atomic flags, configLoaded and loading, decide whether a new fetch starts; loadConfig stamps a
 * fresh generated id into the category field that the result methods require, and reset clears
 * per-request fields between requests.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能：广告事件上报工具类
 */
public class SlotTracker {

    /**
     * Log tag used by every Logger call in the class, computed once when the class is initialised.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Flag values for refreshStatus; only FLAG_RESET (1) lets it start a session, and only when no
     * category id is set.
     */
    public static final int FLAG_NONE = 0;
    public static final int FLAG_RESET = 1;

    // 广告统计数据
    private final HttpErrorResponse store;
    /**
     * Position id given at construction; copied into the record's reason field here and again by
     * saveConfig.
     */
    private final String positionId;
    /**
     * Uptime of the first startRequest since construction or reset; null means not yet recorded,
     * and getUptime then falls back to the current uptime.
     */
    private Long baseUptime;
    /**
     * Set once loadConfig has stamped a category id for the current request; cleared by
     * processRequest when it uploads.
     */
    private final AtomicBoolean configLoaded;
    /**
     * Set by fetchAds once it passes its guards and cleared together with configLoaded after an
     * upload, so both true means a request is in flight with its id assigned.
     */
    private final AtomicBoolean loading;

    /**
     * Both flags start false, so the first prepareLoad both generates a config id and starts a
     * fetch.
     */
    public SlotTracker(String positionId) {
        this.positionId = positionId;
        this.store = new HttpErrorResponse();
        this.store.setReason(positionId);
        this.configLoaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * 功能：广告配置加载
     */
    private void prepareLoad(AdRequestController candidate) {
        long beginTime = System.currentTimeMillis();
        boolean loaded = configLoaded.get();
        boolean run = loading.get();
        // Nothing happens only when both flags are set. Otherwise a missing id is generated first
        // and then a fetch starts; for example configLoaded true with loading false skips
        // loadConfig but still fetches.
        if (!loaded || !run) {
            if (!loaded) {
                Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.loadConfig();
            } else {
                Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.startFetch(candidate);
        }
        // Each method measures its own wall-clock duration with currentTimeMillis and prints it
        // only when it exceeds the fixed threshold below; the same block ends every method and
        // every early return.
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：获取原始的配置对象【去除wrapper】
     */
    private AdLoaderChain unwrapWrapper(AdLoaderChain obj) {
        long beginTime = System.currentTimeMillis();
        // Only a wrapper with bid type 0 is replaced by its task, and only one level deep; the
        // task may be null, which both callers turn into -2.
        if (obj.getBidType() == 0 && obj instanceof AbstractAdController) {
            AbstractAdController wrapper = (AbstractAdController) obj;
            obj = wrapper.getTask();
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * 功能：加载配置
     */
    private void loadConfig() {
        long beginTime = System.currentTimeMillis();
        // Each call generates a new id and replaces any earlier one, so later reports carry the id
        // from the most recent load.
        store.setCategory(IdGenerator.generateId());
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + store.getCategory());
        configLoaded.set(true);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：刷新状态
     */
    private void refreshStatus(int flag, String requestId) {
        long beginTime = System.currentTimeMillis();
        AdConfig4 config = AppCore.getConfig();
        // Without a config, or before AppCore is initialised, nothing changes; otherwise debug
        // mode is switched on, which startRequest, handleSession and the result methods check.
        if (config != null && AppCore.isInitialized()) {
            config.setDebugMode(true);
            // A session starts only for FLAG_RESET with an empty category; handleSession then sets
            // the start time and a fresh id.
            if (flag == 1 && TextUtils.isEmpty(store.getCategory())) {
                this.handleSession(requestId);
            }
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String extractId(AdSlot3 slot) {
        long beginTime = System.currentTimeMillis();
        // A null slot gives a null id, which handleSession treats as empty, leaving the stored
        // source unchanged.
        String ret = (slot != null) ? slot.getPlacementId() : null;
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 功能：处理请求
     */
    private void processRequest(AdRequestController candidate) {
        long beginTime = System.currentTimeMillis();
        boolean upload = true;
        // A 500 status with a saved note (the key given to saveConfig) looks up that slot; if the
        // slot is disabled it is made visible and this result is not uploaded.
        boolean limited = store.getStatusCode() == 500;
        if (limited) {
            String key = store.getNote();
            if (!TextUtils.isEmpty(key)) {
                BannerSettings slot = candidate.slotFor(key);
                if (!slot.isEnabled()) {
                    slot.setVisible(true);
                    upload = false;
                }
            }
        }

        AdLoaderChain config = candidate.getConfig();
        // The chain code is stored on both paths, even when the upload is skipped.
        int count = resolveChain(config);
        store.setCount(count);

        if (upload) {
            // 保存配置数据
            loading.set(false);
            // Together with the line above, clears both flags before sending so the next
            // prepareLoad generates a new id and starts a new fetch; on the skip path both flags
            // keep their values.
            configLoaded.set(false);
            commitConfig(candidate.getConfig());
        } else {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：开始请求
     */
    private void startFetch(AdRequestController delegate) {
        long beginTime = System.currentTimeMillis();
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only logs and delegates to fetchAds, which does all the guarding.
        this.fetchAds(delegate);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：解析候选项链路
     */
    private int resolveChain(AdLoaderChain root) {
        long beginTime = System.currentTimeMillis();
        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int fallback = -1;
        // Result codes: -1 for a null root, -2 when unwrapping gives null or no node decides, 0
        // for an empty finished node, otherwise a bid type or a loader error code.
        if (root == null) {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain obj = this.unwrapWrapper(root);
        // ret stays -2 unless a deciding branch sets it; a loaded node breaks without setting it,
        // so that case also gives -2.
        int ret = -2;
        if (obj == null) {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        // Walks from the unwrapped node towards the root through getParent and stops at the first
        // node that decides the result.
        do {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.getBidType());
            boolean loaded = obj.isLoaded();
            boolean reportEnabled = obj.isReportEnabled();
            if (loaded) {
                Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + obj.getBidType());
                break;
            } else if (reportEnabled) {
                if (obj.getParent() == null) {
                    Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallback = -2;
                }
                obj = obj.getParent();
            } else {
                boolean chainInvalid = !obj.isChainValid();
                // The finished test reads the original root's isDone, not the current node's,
                // unless the node is a BaseAdPresenter.
                if (obj.isEmpty() && (root.isDone() || obj instanceof BaseAdPresenter)) {
                    ret = 0;
                    Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                    break;
                } else if (chainInvalid) {
                    if (!obj.isDone()) {
                        ret = obj.getBidType();
                        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                    } else {
                        AdLoader loader = obj.findFirstReady();
                        if (loader != null) {
                            ret = loader.getErrorCode();
                        }
                        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                    }
                    break;
                }
                // A node that neither decided nor has a parent ends the walk with ret still -2.
                if (obj.getParent() == null) {
                    Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                obj = obj.getParent();
            }
            // obj only becomes null through the reporting branch, which has already set fallback
            // to -2.
            if (obj == null) {
                ret = fallback;
                break;
            }

        } while (true);

        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * 功能：保存配置数据
     */
    private void commitConfig(AdLoaderChain root) {
        long beginTime = System.currentTimeMillis();
        // The order comes from resolvePriority, not resolveChain, and is written into the record
        // just before it is sent.
        int order = resolvePriority(root);
        store.setOrder(order);
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sends the shared record itself, so every field set by earlier calls goes out with it.
        EventReporter5.sendEventReport(this.store);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：申请请求
     */
    public void applyStrategyEnabled(PositionConfigBean request) {
        long beginTime = System.currentTimeMillis();
        // Index 1 marks the enabled strategy; applyStrategyDisabled writes 0 and reset writes 2.
        store.setIndex(1);
        store.setSummary(request.getAutoStrategyId());
        store.setPriority(request.getAutoStrategyType());
        // A null or empty ad config list counts as a failed config load and sets retry count 2
        // instead of 1.
        if (request.getAdConfig() != null && request.getAdConfig().size() > 0) {
            this.setStateReady();
        } else {
            this.setStateError();
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：设置过期值
     */
    public void setExpireTime(long timestamp) {
        long beginTime = System.currentTimeMillis();
        // The timestamp stays until the next call or until reset writes 0.
        store.setTimestamp(timestamp);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：保存节点
     */
    public void saveNode(AdLoaderChain obj) {
        long beginTime = System.currentTimeMillis();
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sends directly, without storing the chain count or clearing the flags as processRequest
        // does.
        commitConfig(obj);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：申请请求
     */
    public void applyStrategyDisabled(PositionConfigBean request) {
        long beginTime = System.currentTimeMillis();
        // Same as applyStrategyEnabled except for index 0.
        store.setIndex(0);
        store.setSummary(request.getAutoStrategyId());
        store.setPriority(request.getAutoStrategyType());
        if (request.getAdConfig() != null && request.getAdConfig().size() > 0) {
            this.setStateReady();
        } else {
            this.setStateError();
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：开始请求
     */
    public void startRequest(AdRequestController candidate, String slot, String page) {
        long beginTime = System.currentTimeMillis();
        AdConfig4 config = AppCore.getConfig();
        // Outside debug mode no fetch starts and baseUptime stays unset.
        if (!config.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The fetch runs before the base is recorded, so the first fetch happens while baseUptime
        // is still null.
        this.prepareLoad(candidate);
        // Only the first call since construction or reset records the base; later calls log the
        // current uptime next to it.
        if (baseUptime == null) {
            baseUptime = SystemClock.uptimeMillis();
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + slot + StringDecoder.decode(new byte[]{}, new byte[]{}) + page + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUptime);
        } else {
            long uptime = SystemClock.uptimeMillis();
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + slot + StringDecoder.decode(new byte[]{}, new byte[]{}) + page + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUptime);
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportStatus(String extra) {
        long beginTime = System.currentTimeMillis();
        // FLAG_NONE only switches debug mode on when possible and never starts a session, so extra
        // does not reach the record.
        refreshStatus(FLAG_NONE, extra);
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：上报请求失败，填充数据
     */
    public void onLoadResult(AdRequestController candidate, AdLoader loader, AdItemInfo error) {
        long beginTime = System.currentTimeMillis();
        // An error with index 701 is dropped before any field changes.
        if (error != null && error.getIndex() == 701) {
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Results are ignored until loadConfig has stamped a category id, and also outside debug
        // mode.
        if (this.store.getCategory() == null || !AppCore.getConfig().isDebugMode()) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a loader, weight and rate come from its position config and replace any values
        // fetchAds took from the slot style.
        if (loader != null) {
            store.setWeight(loader.getPositionConfig().getEcpm());
            store.setRate(loader.getPositionConfig().getRate());
        }
        // active false marks a failed result; a null error leaves the previous status code and
        // title in place.
        store.setActive(false);
        if (error != null) {
            store.setStatusCode(error.getIndex());
            store.setTitle(error.getName());
        }
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // processRequest decides from the status just written whether this failure is uploaded.
        this.processRequest(candidate);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onConfigUpdate(AdEvent.ConfigBody options) {
        long beginTime = System.currentTimeMillis();
        final String label = options != null ? options.label : null;
        if (TextUtils.isEmpty(label)) {
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String summary = store.getSummary();
        // Net effect: the summary becomes any non-empty label, overriding the strategy id written
        // by the strategy methods.
        if (TextUtils.isEmpty(summary) || (!label.equals(summary))) {
            store.setSummary(label);
        }
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：保存配置信息
     */
    public void saveConfig(PositionConfigBean v, String totalKey) {
        final long beginTime = System.currentTimeMillis();
        // Copies position metadata into the record; the note keeps totalKey for the 500 check in
        // processRequest.
        store.setReason(positionId);
        store.setDetail(v.getAdPosName());
        store.setSequence(v.getAdPositionType());
        store.setUri(v.getAdPositionTypeName());
        store.setVAdPosId(v.getVAdPosId());
        store.setOrigin(v.getVadPosName());
        store.setHint(v.getStgId());
        store.setLabel(v.getStgName());
        store.setDescription(v.getCrowdId());
        store.setNote(totalKey);
        PositionConfigBean.PositionConfigItem item = null;
        // The timeout comes from the last ad config item: with three items, the one at index 2;
        // with none, 0.
        if (v.getAdConfig() != null && v.getAdConfig().size() > 0) {
            item = v.getAdConfig().get(v.getAdConfig().size() - 1);
        }
        int timeout = (item != null) ? item.getPriorityS() : 0;
        store.setTimeout(timeout);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：上报请求成功，填充数据
     */
    public void fillFromLoader(AdRequestController candidate, AdLoader loader) {
        final long beginTime = System.currentTimeMillis();
        // Same guard as onLoadResult: no category id or no debug mode means nothing is recorded.
        if (this.store.getCategory() == null || !AppCore.getConfig().isDebugMode()) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loader != null) {
            this.store.setWeight(loader.getPositionConfig().getEcpm());
            this.store.setRate(loader.getPositionConfig().getRate());
        }
        this.store.setActive(true);
        this.store.setSeverity(0);
        // Status 200 keeps processRequest out of its 500 branch, so a success is always uploaded;
        // severity and title are cleared of any earlier failure.
        this.store.setStatusCode(200);
        this.store.setTitle("");
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.processRequest(candidate);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：解析优先级
     */
    public int resolvePriority(AdLoaderChain obj) {
        long beginTime = System.currentTimeMillis();
        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns -1 for a null node, a cache loader, a waiting root or a chain with no enabled or
        // loaded node; -2 when unwrapping gives null; otherwise a bid type.
        int ret = -1;
        if (obj == null) {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        AdLoaderChain root = unwrapWrapper(obj);
        if (root == null) {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        // A cache loader is reported as -1 without walking the chain.
        if (root instanceof AdCacheLoader) {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        do {
            Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + root.getBidType());
            // An enabled node is chosen before the waiting and loaded checks run.
            if (root.isEnabled()) {
                ret = root.getBidType();
                Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                break;
            }
            // 是否是根节点
            boolean rootNode = root.getParent() == null;
            // 是否正在等待
            boolean waiting = root.isWaiting();

            // A waiting root with nothing enabled returns -1 at once; a waiting node that still
            // has a parent is passed over.
            if (rootNode && waiting) {
                // 没有广告。请求中广告
                Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long outTimesN_7 = endTime - beginTime;
                if (outTimesN_7 > 1709623360796L) {
                    System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (root.isLoaded()) {
                ret = root.getBidType();
                Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
                break;
            }
            // Running out of parents ends the loop with ret still -1.
            root = root.getParent();
        } while (root != null);

        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 功能：获取基准时间
     */
    public long getUptime(String scene) {
        final long beginTime = System.currentTimeMillis();
        long uptime;
        // Before the first startRequest, or after reset, each call returns the current uptime, so
        // two calls can give different values.
        if (baseUptime != null) {
            uptime = baseUptime;
        } else {
            uptime = SystemClock.uptimeMillis();
        }
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + scene + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uptime;
    }

    /**
     * 功能：开始请求
     */
    public void fetchAds(AdRequestController candidate) {
        long beginTime = System.currentTimeMillis();
        AdLoader loader = candidate.getLoader();
        AdSlot3 slot = candidate.getAdConfig();
        AdLoaderChain root = candidate.getConfig();
        // A missing chain gives an empty unit id, which stops the method after the status refresh.
        String slotId = root != null ? root.getUnitId() : "";
        // 检查配置以及更新配置
        refreshStatus(FLAG_RESET, extractId(slot));
        // Only a null category stops here; an empty string passes.
        if (store.getCategory() == null) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(slotId)) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // From here on the request counts as loading, which makes prepareLoad skip once
        // configLoaded is also set.
        this.loading.set(true);
        final long end = SystemClock.uptimeMillis();
        store.setEndTime(end);
        // Expiry keeps the end time of the first fetch until reset clears it.
        if (store.getExpiry() == null) {
            store.setExpiry(end);
        }
        // t is the time from the session start written by handleSession to this fetch, both in
        // uptime milliseconds; for example a start of 10000 and an end of 10350 gives 350. It is
        // only logged.
        final long t = store.getEndTime() - store.getStartTime();
        final long delayT = store.getRemainingTime();
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayT);

        BannerSettings v = candidate.slotFor(slotId);
        AdPositionConfig book = v.getStyle();
        // A style with a nickname supplies weight, rate and ratio; otherwise a ready config (retry
        // count 1) gets ratio -1 with blank body and url, and any other state gets ratio 0.
        if (book != null && !TextUtils.isEmpty(book.getNickname())) {
            store.setWeight(book.getWeight());
            store.setRate(book.getScore2());
            store.setRatio(book.getRatio());
            store.setBody(book.getNickname());
            store.setUrl(book.getBody());
        } else if (store.getRetryCount() == 1) {
            store.setRatio(-1);
            store.setBody("");
            store.setUrl("");
        } else {
            store.setRatio(0);
        }
        store.setVisible(false);
        // While the loader facade is running the chain is not resolved: retry count becomes 4 with
        // a loader, which also sets visible, or 3 without one, and attempts becomes -2.
        if (new AdRequestController.LoaderFacade(candidate).isRunning()) {
            if (loader != null) {
                store.setVisible(true);
                store.setRetryCount(4);
            } else {
                store.setRetryCount(3);
            }
            store.setAttempts(-2);
        } else {
            long begin = System.currentTimeMillis();
            // Otherwise attempts holds the resolveChain code, and the time spent resolving it is
            // logged.
            int order = resolveChain(candidate.getConfig());
            store.setAttempts(order);
            long end2 = System.currentTimeMillis();
            long t2 = end2 - begin;
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + store.getAttempts() + StringDecoder.decode(new byte[]{}, new byte[]{}) + t2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // active is taken from visible only when no result or earlier fetch has set it since
        // reset.
        if (store.getActive() == null) {
            store.setActive(store.isVisible());
        }

        // 配置加载
        if (configLoaded.compareAndSet(false, true)) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loadConfig();
        }
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every fetch that passes both guards sends the record here.
        EventReporter5.reportPayment(store);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：重置
     */
    public void reset() {
        long beginTime = System.currentTimeMillis();
        // Clears per-request fields so the next request starts fresh; active and expiry return to
        // null so fetchAds refills them, and retry count 0 matches neither the ready nor the
        // running values. Category, flags, note and position fields are kept.
        store.setTimestamp(0);
        baseUptime = null;
        store.setIndex(2);
        store.setActive(null);
        store.setExpiry(null);
        store.setCount(-1);
        store.setWeight(0);
        store.setRate(0);
        store.setRatio(-1);
        store.setUrl("");
        store.setBody("");
        store.setRetryCount(0);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：设置请求配置加载完成
     */
    public void setStateReady() {
        long beginTime = System.currentTimeMillis();
        // Retry count 1 marks a config with items; fetchAds reads it when the slot has no style.
        store.setRetryCount(1);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleSession(String sess) {
        long beginTime = System.currentTimeMillis();
        // The source is stored even when debug mode is off and the method returns early.
        if (!TextUtils.isEmpty(sess)) {
            store.setSource(sess);
        }

        AdConfig4 config = AppCore.getConfig();
        if (!config.isDebugMode()) {
            Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long outTimesN_7 = endTime - beginTime;
            if (outTimesN_7 > 1709623360796L) {
                System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The start time feeds the elapsed time logged by fetchAds; loadConfig then replaces the
        // category id on every session.
        store.setStartTime(SystemClock.uptimeMillis());
        Logger.logDebugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.loadConfig();
        // Sends the device report with the fresh id and start time already in the record.
        EventReporter5.reportDeviceInfo(store);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 功能：设置请求配置加载失败
     */
    public void setStateError() {
        long beginTime = System.currentTimeMillis();
        // Retry count 2 marks a missing or empty config list.
        store.setRetryCount(2);
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getConfigId() {
        long beginTime = System.currentTimeMillis();
        // Null until the first loadConfig.
        String ret = store.getCategory();
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public HttpErrorResponse getStore() {
        long beginTime = System.currentTimeMillis();
        // Returns the live record this tracker keeps mutating, so changes made by callers reach
        // the next report.
        HttpErrorResponse ret = store;
        long endTime = System.currentTimeMillis();
        long outTimesN_7 = endTime - beginTime;
        if (outTimesN_7 > 1709623360796L) {
            System.out.println(outTimesN_7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
