/*
 * Models an ad bid request as plain public fields that fastjson maps to JSON keys. Each @JSONField
 * name sets the key, so Java names such as bidFloorCur or tagId differ from keys like bidfloorcur
 * or tagid. The request nests one Device (with its own Geo and DeviceExt), one App, one ExtInfo
 * and a list of Impression entries, each of which may carry a Video. Fields marked @Nullable may
 * be left null by callers, while primitive int fields read as 0 when never set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "ext")
    public ExtInfo ext;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    /**
     * Each Impression carries its own id, which is separate from the request-level id below.
     */
    @JSONField(name = "imp")
    public List<Impression> imp;

    @JSONField(name = "id")
    public String id;

    public static class Impression {
        @JSONField(name = "video")
        @Nullable
        public Video video;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "tagid")
        public String tagId;

        /**
         * Width and height are primitive ints, so an unset size is 0. The duration bounds are
         * boxed Integers, so either can stay null when no bound is given.
         */
        public static class Video {
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "h")
            public int h;

            @JSONField(name = "w")
            public int w;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
        }
    }

    public static class App {
        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundle;

        @JSONField(name = "id")
        public String id;
    }

    public static class Device {
        @JSONField(name = "osv")
        @Nullable
        public String osv;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "devicetype")
        @Nullable
        public String devicetype;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "didmd5")
        public String didmd5;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "ua")
        public String ua;

        /**
         * Screen height and width are primitives, so a Device built without them reports 0 rather
         * than leaving them empty.
         */
        @JSONField(name = "h")
        public int h;

        @JSONField(name = "connectiontype")
        public int connectiontype;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "ext")
        public DeviceExt ext;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "w")
        public int w;

        /**
         * The default os value is computed once for each new Device when the field initializer
         * runs, and a caller may still overwrite it or set it to null.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringCodec.decode(new byte[]{}, new byte[]{});

        public static class Geo {
            /**
             * The Java field is named geo but holds the value written under the JSON key long.
             */
            @JSONField(name = "long")
            public String geo;

            @JSONField(name = "lat")
            public String lat;

            @JSONField(name = "country")
            public String country;

        }

        /**
         * Serialized under device.ext, this block is separate from the request-level ext held in
         * ExtInfo.
         */
        public static class DeviceExt {
            @JSONField(name = "time_zone")
            @Nullable
            public String time_zone;

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

        }
    }

    public static class ExtInfo {

        /**
         * Boxed Booleans let each capability flag stay null, which is distinct from an explicit
         * false.
         */
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVer;

        @JSONField(name = "buyer_id")
        public String buyerId;

    }
}
