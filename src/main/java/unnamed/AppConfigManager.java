/*
 * Keeps app settings behind one lazily created singleton and reads or writes them in three places:
 * a secondary SharedPrefs store opened from the application on each call, an MMKV store fetched
 * from MmkvManager under storeKey, and an in-memory HashMap that lives only as long as the
 * instance. Keys come from StringCodec.decode, either once into fields or again at each call, so
 * no store handle is held between calls. Launch counting and the device-id parity check are static
 * and need no instance; the other methods are reached through getInstance. isComponentEnabled
 * combines a provider value from ComponentManager with a locally stored switch, and
 * isEligibleForFeature builds on it. One integer setting is kept as text through MediaStoreConfig.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppConfigManager {
    /**
     * Static keys are decoded once when the class loads; storeKey selects the MMKV store used by
     * every MMKV read and write in this class.
     */
    private static final String storeKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String intKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Instance keys into the cache map, decoded once per instance; getInstance keeps a single
     * instance, so they are decoded once in practice.
     */
    private final String boolKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private final String flagKey = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * volatile makes a fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    private  static volatile AppConfigManager instance;
    /**
     * Values are stored boxed as Object, so each reader checks containsKey and casts back to the
     * expected type; nothing here is written to disk.
     */
    private HashMap<String,Object> cache = new HashMap<>();

    /**
     * Returns 0 when MmkvManager yields no store or the count was never written, so a first launch
     * reads as 0.
     */
    public static long getLaunchCount() {
        MMKV baseSp = MmkvManager.getInstance().getMmkv(storeKey);
        
        long currentCount = 0L;
        if (baseSp != null) {
            currentCount = baseSp.decodeLong(launchCountKey, 0L);
        }
        
        return currentCount;
    }

    /**
     * Returns false for a null or empty id; otherwise only the final character decides the result.
     */
    public static boolean isEvenDeviceIdTail(Context context) {
        String deviceId = DeviceInfoProvider.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            char lastChar = deviceId.charAt(deviceId.length() - 1);
            // The char is widened to its character code, not parsed as a digit: '7' becomes 55 and
            // gives false, '4' becomes 52 and gives true; for '0' to '9' the code has the same
            // parity as the digit.
            int lastDigit = Integer.valueOf(lastChar);
            return lastDigit % 2 == 0;
        }
        return false;
    }


    /**
     * True when no date was stored, when today's formatted date is empty, or when more than 55
     * days lie between the stored date and today; for example 56 days apart gives true and exactly
     * 55 gives false.
     */
    public boolean isExpired() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        String dateTime = baseSp.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        String date = DateUtil.formatDate(new Date());
        return TextUtils.isEmpty(dateTime)
                || TextUtils.isEmpty(date)
                || DateUtil.daysBetween(DateUtil.parseDate(dateTime), DateUtil.parseDate(date)) > 55;
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating one.
     */
    public static AppConfigManager getInstance(){
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * Reads the current total through getLaunchCount and writes it back plus one, so 4 becomes 5;
     * when no store is returned nothing is written.
     */
    public static void incrementLaunchCount() {
        MMKV baseSp = MmkvManager.getInstance().getMmkv(storeKey);
        if (baseSp != null) {
            long totalLaunchCount = getLaunchCount();
            totalLaunchCount++;
            baseSp.encode(launchCountKey, totalLaunchCount);
        }
    }


    public void saveFlag(boolean flag){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), flag);
        baseSp.commit2();
    }

    /**
     * Reads false until a value has been saved under this key.
     */
    public boolean isOptOut() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        boolean isOptOutFlag = baseSp.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        return isOptOutFlag;
    }

    public int getStoredIntValue() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        int intValue = baseSp.getInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
        return intValue;
    }

    /**
     * Stores through apply rather than commit2, which the other string setters here use.
     */
    public void saveStringWithApply(String strParam){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), strParam);
        baseSp.apply();
    }

    /**
     * Calls getBoolean on the result of getMmkv directly, without the null check that
     * getLaunchCount makes.
     */
    public boolean isMmkvFlagSet() {
        return MmkvManager.getInstance().getMmkv(storeKey)
                .getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Only the in-memory map changes; the value is gone when the instance is.
     */
    public void setCachedFlag(boolean boolParam){
        cache.put(flagKey, boolParam);
    }

    /**
     * Stored string absent or empty: a value is written and committed; stored string equal to one
     * decoded constant: it is replaced and committed; any other stored value is left as it is.
     */
    public void initDefaultValues() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        String currentAutoBackup = baseSp.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        if(TextUtils.isEmpty(currentAutoBackup)){
            baseSp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            baseSp.commit2();
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
        }else if(StringCodec.decode(new byte[]{}, new byte[]{}).equals(currentAutoBackup)){
            baseSp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            baseSp.commit2();
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns false when nothing is cached under this key.
     */
    public boolean getCachedFlag() {
        if (cache.containsKey(boolKey)) {
            return (boolean) cache.get(boolKey);
        }
        return false;
    }

    public void setMmkvString(String strParam){
        MmkvManager.getInstance().getMmkv(storeKey).encode(
                StringCodec.decode(new byte[]{}, new byte[]{}), strParam);
    }

    public void saveFlagAndCommit(boolean boolParam){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), boolParam);
        baseSp.commit2();
    }

    public long getLongPref() {
        return SharedPrefs.openSecondary(AppUtils4.getApplication())
                .getLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public void saveLongPref(long value){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putLong(StringCodec.decode(new byte[]{}, new byte[]{}), value);
        baseSp.commit2();
    }

    public void saveFlagAndCommitAgain(boolean boolParam){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), boolParam);
        baseSp.commit2();
    }


    /**
     * 判断本地是否保存过
     */
    public boolean isFlagEnabled() {
        // Missing key reads as false.
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        boolean isAuired = baseSp.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        return isAuired;
    }

    /**
     * Commits the new value first, then posts a sticky FlagChangedEvent carrying it only if
     * isFlagEnabled now reads true; EventBus keeps the sticky event for subscribers that register
     * later.
     */
    public void setFlagAndNotify(boolean bool1){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), bool1);
        baseSp.commit2();
        if(isFlagEnabled()){
            EventBus.getDefault().postSticky(new FlagChangedEvent(bool1));
        }
    }

    /**
     * Returns false on every call and reads no store.
     */
    public boolean isNeverEnabled() {
        return false;
    }

    public String getStoredString() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        return baseSp.getString(StringCodec.decode(new byte[]{},
                new byte[]{}), "");
    }

    /**
     * True as soon as the key exists in the store, whatever value it holds.
     */
    public boolean hasKey() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        return baseSp.contains(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public void saveFlagSecond(boolean bool1){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), bool1);
        baseSp.commit2();
    }

    /**
     * A missing key reads as true here, unlike isFlagSetFalseDefault and isFlagDisabledDefault.
     */
    public boolean isFlagEnabledByDefault() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        return baseSp.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setFlagTrue(){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
        baseSp.commit2();
    }

    public boolean isComponentEnabled() {
        // The provider returns a nullable Boolean, and null is what sends the method on to local
        // storage.
        Boolean componentEnableStatus  = ComponentManager.Companion.getInstance().getProvider().getComponentEnabled();
        // 优先使用组件提供的值
        if(componentEnableStatus != null){
            return componentEnableStatus;
        // 否则使用本地保存的开关
        }else if(isFlagEnabled()){
            // The stored switch defaults to true, so once isFlagEnabled holds and the switch was
            // never written the result is true.
            boolean openSwitchStatus = SharedPrefs.openSecondary(AppUtils4.getApplication())
                    .getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String statusText = StringCodec.decode(new byte[]{}, new byte[]{}) + openSwitchStatus;
            return openSwitchStatus;
        }
        // Reached when the provider gives null and isFlagEnabled is false, and then the result is
        // always false.
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        return false;
    }

    public String getStringPref() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        return baseSp.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    public boolean isEligibleForFeature() {
        // True only when the key checked by hasKey exists and isComponentEnabled returns false;
        // both calls go through the singleton instead of this.
        return getInstance().hasKey() && !getInstance().isComponentEnabled();
    }

    public void saveInt(int i){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), i);
        baseSp.commit2();
    }

    public void saveIntAsString(int i){
        // Stores the number as its decimal text, for example 12 as "12", which getStoredInt parses
        // back.
        MediaStoreConfig.getInstance().putValue(StringCodec.decode(new byte[]{}, new byte[]{}),
              String.valueOf(i));
    }

    public int getStoredInt(){
        // The second argument is the fallback text passed to readValue; parseInt throws
        // NumberFormatException when the text is not an integer.
        String result = MediaStoreConfig.getInstance().readValue(
                StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        int code = Integer.parseInt(result);
        // A stored or fallback value of 0 is replaced by Constants5.sdkCode; any other number is
        // returned unchanged.
        return code == 0 ? Constants5.sdkCode : code;
    }

    public void saveStringWithCommit(String str){
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        baseSp.putString(StringCodec.decode(new byte[]{}, new byte[]{}), str);
        baseSp.commit2();
    }

    /**
     * Stored boxed as an Integer, which getCachedInt later unboxes.
     */
    public void putCachedInt(int isIsDefault){
        cache.put(intKey, isIsDefault);
    }

    /**
     * Passes null as the default, so an absent key returns null rather than the empty string that
     * getStringPref returns.
     */
    @Nullable
    public String getStringPrefNullable() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        return baseSp.getString(StringCodec.decode(new byte[]{}, new byte[]{}), null);
    }

    public void saveString(String string) {
        SharedPrefs.openSecondary(AppUtils4.getApplication()).putString(
                StringCodec.decode(new byte[]{}, new byte[]{}),string);
    }

    public boolean isFlagSetFalseDefault() {
        return SharedPrefs.openSecondary(AppUtils4.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}),false);
    }

    public void setMmkvValue(String strParam){
        MmkvManager.getInstance().getMmkv(storeKey).encode(StringCodec.decode(new byte[]{}, new byte[]{}), strParam);
    }

    public void setMmkvFlag(boolean bool1){
        MmkvManager.getInstance().getMmkv(storeKey).encode(StringCodec.decode(new byte[]{}, new byte[]{}), bool1);
    }

    /**
     * MMKV decodeString returns null when the key has never been encoded.
     */
    public String getMmkvStringAlt() {
        MMKV baseSp = MmkvManager.getInstance().getMmkv(storeKey);
        String privacyClickTime = baseSp.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
        return privacyClickTime;
    }

    public String getMmkvString() {
        return MmkvManager.getInstance().getMmkv(storeKey)
                .decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false only when the stored string equals one decoded constant; an absent key reads
     * as "" and goes through the same comparison.
     */
    public boolean isStoredValueDifferent() {
        SharedPrefs baseSp = SharedPrefs.openSecondary(AppUtils4.getApplication());
        String adid = baseSp.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        if(StringCodec.decode(new byte[]{}, new byte[]{}).equals(adid)){
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public void setMmkvText(String strParam){
        MMKV baseSp = MmkvManager.getInstance().getMmkv(storeKey);
        baseSp.encode(StringCodec.decode(new byte[]{}, new byte[]{}),
                strParam);
    }

    public String getMmkvPlain() {
        MMKV baseSp = MmkvManager.getInstance().getMmkv(storeKey);
        String eventId = baseSp.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
        return eventId;
    }

    public boolean isFlagSetTrueDefault() {
        return SharedPrefs.openSecondary(AppUtils4.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}),true);
    }

    public boolean isFlagDisabledDefault() {
        return SharedPrefs.openSecondary(AppUtils4.getApplication()).getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}),false);
    }

    /**
     * Unlike getCachedFlag, this read defaults to true when nothing is cached under its key.
     */
    public boolean isCachedEnabled() {
        if (cache.containsKey(flagKey)) {
            return (boolean) cache.get(flagKey);
        }
        return true;
    }

    /**
     * Returns -1 when the key is absent, holds null, or holds a value that cannot be cast to int,
     * so callers cannot tell those cases from a stored -1.
     */
    public int getCachedInt() {
        if(!cache.containsKey(intKey)) return -1;
        Object obj = cache.get(intKey);
        if(obj == null) return -1;
        try{
            return (int)obj;
        }catch (Exception e){
            return -1;
        }
    }
}
