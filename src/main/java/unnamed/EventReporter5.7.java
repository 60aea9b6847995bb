package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static void report(AdPositionConfig config, boolean success, int reason) {
        final long timestamp = (System.currentTimeMillis());
        if (config == null) {
            final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
            if (reportElapsedTime > 1709623360787L) {
                System.out.println(reportElapsedTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), success
                    ? StringCodec.decode(new byte[]{}, new byte[]{})
                    : StringCodec.decode(new byte[]{}, new byte[]{}));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(reason));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());
            if (!TextUtils.isEmpty(config.getTokenPrimary())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenPrimary());
            } else {
                if (!TextUtils.isEmpty(config.getTokenFallback())) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenFallback());
                } else {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putExtras(obj, config);

        EventReporter5.getInstance().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);

        final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
        if (reportElapsedTime > 1709623360787L) {
            System.out.println(reportElapsedTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void fillPayload(AdPositionConfig config, JSONObject payload) {
        final long timestamp = (System.currentTimeMillis());
        fillBaseInfo(config, payload);

        try {
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getToken2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRegion());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getHost4());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDescription2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLabelText());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.isEnabled());

            if (!TextUtils.isEmpty(config.getNote())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getNote());
            }

            long updatedTicks = config.getUpdatedTicks();
            if (updatedTicks != -1L) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), updatedTicks);
            }

            if (!TextUtils.isEmpty(config.getHost3())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getHost3());
            }

            if (!TextUtils.isEmpty(config.getTitle())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle());
            }

            if (!TextUtils.isEmpty(config.getTitle2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle2());
            }

            if (!TextUtils.isEmpty(config.getZone())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getZone());
            }

            if (!TextUtils.isEmpty(config.getKind())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKind());
            }

            if (!TextUtils.isEmpty(config.getRegionCode())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRegionCode());
            }

            if (!TextUtils.isEmpty(config.getCode2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode2());
            }

            if (!TextUtils.isEmpty(config.getLanguage2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage2());
            }

            if (!TextUtils.isEmpty(config.getCountry())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCountry());
            }

            if (config.getScore() != null) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore());
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore2());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount2());

            String address = config.getAddress();

            if (!TextUtils.isEmpty(address)) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), address);
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAdStrategyKey());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTitle3());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKey());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount3());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenFallback());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTokenPrimary());

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSecure());

            if (!TextUtils.isEmpty(config.getSummary())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary());
            }

            if (!TextUtils.isEmpty(config.getAuthor())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPriority3());
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAuthor());
            }

            if (!TextUtils.isEmpty(config.getDetail())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount());
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDetail());
            }

            boolean z = AdConfigManager2.isBiddingEnabled();

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCached());

            if (z) {
                Double bids = AdConfigManager2.bidType();
                if (bids != null) {
                    payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), bids.doubleValue());
                }
            }

            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive());

            if (!TextUtils.isEmpty(config.getSummary2())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary2());
            }

            if (!TextUtils.isEmpty(config.getAppName())) {
                payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAppName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final long reportElapsedTime = (System.currentTimeMillis() - timestamp);
        if (reportElapsedTime > 1709623360786L) {
            System.out.println(reportElapsedTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
