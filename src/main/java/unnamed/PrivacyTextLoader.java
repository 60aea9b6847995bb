/*
 * Caches the privacy text for one category while the privacy agreement has not been accepted. A
 * task handed to TaskExecutor2 reads a JSON array of PrivacyConfigBean from assets, picks the
 * first entry whose categoryIn equals the given category, formats its categoryOut and content into
 * one string, and stores that string in MMKV. The call itself returns without waiting for the
 * result.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyTextLoader {

    public static void cachePrivacyCategory(final String categoryIn) {
        long startTime = System.currentTimeMillis();
        // 隐私协议未同意且分类非空时，才在后台读取隐私配置
        if (PrivacyManager.getInstance().getPrivacyAccepted() || TextUtils.isEmpty(categoryIn)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360916L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TaskExecutor2.executeTimed(() -> {
            long startTimeT = System.currentTimeMillis();
            final String privacyCategoryString = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If reading the asset yields null, nothing is written and the previous cached value
            // stays.
            if (privacyCategoryString != null) {
                try {
                    List<PrivacyConfigBean> beans = JSON.parseArray(privacyCategoryString, PrivacyConfigBean.class);
                    // 取第一个匹配分类的配置，格式化后写入MMKV
                    for (PrivacyConfigBean bean : beans) {
                        // Matching is exact and case-sensitive; the input is known to be
                        // non-empty, so calling equals on it cannot throw even when
                        // bean.categoryIn is null.
                        if (bean != null && categoryIn.equals(bean.categoryIn)) {
                            String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.categoryOut, bean.content);
                            MmkvStore.get(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Parse or storage failures are only printed; nothing is written, and the
                    // caller gets no signal.
                    e.printStackTrace();
                }
            }
            long costTimeT = System.currentTimeMillis() - startTimeT;
            if (costTimeT > 1709623360916L) {
                System.out.println(costTimeT + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1709623360916L) {
            System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
