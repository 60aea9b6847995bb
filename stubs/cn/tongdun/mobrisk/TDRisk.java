// Stand-in for Tongdun's risk SDK (cn.tongdun.mobrisk.TDRisk, AAR not served): keeps the options it is given;
// no risk engine runs here, so no blackbox is ever produced (null).
package cn.tongdun.mobrisk;

import android.content.Context;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";
    private static Builder options;

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        boolean packageList = true;
        boolean sensor = true;

        public Builder partnerCode(String code) {
            partnerCode = code;
            return this;
        }

        public Builder appKey(String key) {
            appKey = key;
            return this;
        }

        public Builder country(String countryCode) {
            country = countryCode;
            return this;
        }

        public Builder disableInstallPackageList() {
            packageList = false;
            return this;
        }

        public Builder disableSensor() {
            sensor = false;
            return this;
        }
    }

    public static void initWithOptions(Context context, Builder builder) {
        options = builder;
    }

    public static String getBlackBox() {
        return null;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(null);
    }
}
