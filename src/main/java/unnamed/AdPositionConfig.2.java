package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends unnamed.RequestInfo {

    public static final int KIND_TWO = 0x0002; //2
    public static final int LEVEL_ONE2 = 0x0001; //1
    public static final int KIND_THREE = 0x0003; //3
    public static final String DECODED_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});

    private String adStrategyName;
    private boolean activeFlag;
    private String cpAdPosName2;
    private boolean active;
    private String alias;
    private String colorName;
    private String hint2;
    private int bidFloorIndex;
    private String adPosLabel;
    private long createdAt;
    private Boolean cacheable;
    private String bodyText;
    private JSONObject extraJson;
    private long expiresAt = -1;
    private String description4;
    private String address;
    private String address2;
    private String crowdLabel;
    private String buildId;
    private String language;
    private int heightValue;
    private int cacheHitCount;
    private int attempt;
    private String appName;
    private Double weight;
    private String body;
    private String adPositionTypeName;
    private String address3;
    private long startTime;
    private double heightScale;
    private List<String> tagList;
    private double maxScore = -1;
    private String footer;
    private double deltaValue = -1;
    private int attempts = 0;
    private String author;
    private int count;
    private long baseTime;
    private String contentType;
    private boolean cached = AdConfigManager2.isEnabled();
    private long lastSeen;
    private Boolean debug;
    private String adStrategyName2;
    private int cursor = -1;
    private Boolean flag;
    private int index = -1;

    public int getRetryCount(){
        long debug0 = System.currentTimeMillis();

        int returnValue = heightValue;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getCountry(){
        long debug0 = System.currentTimeMillis();

        String returnValue = adStrategyName;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getAuthor(){
        long debug0 = System.currentTimeMillis();

        String returnValue = author;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getToken3(){
        long debug0 = System.currentTimeMillis();

        String returnValue = cpAdPosName2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setAuthor(String param){
        long debug0 = System.currentTimeMillis();

        author = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public Boolean getPremium(){
        long debug0 = System.currentTimeMillis();

        Boolean returnValue = cacheable;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public int getLevel(){
        long debug0 = System.currentTimeMillis();

        int returnValue = attempt;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setVersion3(String param){
        long debug0 = System.currentTimeMillis();

        this.crowdLabel = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    public String getDescription3(){
        long debug0 = System.currentTimeMillis();

        String returnValue = description4;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public List<String> getTags(){
        long debug0 = System.currentTimeMillis();

        List<String> returnValue = tagList;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public int getCount(){
        long debug0 = System.currentTimeMillis();

        int returnValue = count;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getLanguage(){
        long debug0 = System.currentTimeMillis();

        String returnValue = language;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setLastSeen(long param){
        long debug0 = System.currentTimeMillis();

        lastSeen = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public long getCreatedAt(){
        long debug0 = System.currentTimeMillis();

        long returnValue = createdAt;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setTags(List<String> param){
        long debug0 = System.currentTimeMillis();

        this.tagList = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getPrefix(){
        long debug0 = System.currentTimeMillis();

        String returnValue = hint2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public int getStatus2(){
        long debug0 = System.currentTimeMillis();

        int returnValue = cacheHitCount;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setStartTime(long param){
        long debug0 = System.currentTimeMillis();

        startTime = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getSource(){
        long debug0 = System.currentTimeMillis();

        String returnValue = address;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setCursor(int param){
        long debug0 = System.currentTimeMillis();

        cursor = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    // Time since startTime on the uptime clock, or 0 when no start was recorded.
    public long elapsedMillis(){
        long debug0 = System.currentTimeMillis();

        long returnValue;
        if (startTime <= 0) {
            returnValue = 0;

            long debug1 = System.currentTimeMillis();
            if((debug1-debug0) >1709623360791L){
                System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return returnValue;
        }

        returnValue= Math.max(0, SystemClock.uptimeMillis() - startTime);

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setPayload(JSONObject param){
        long debug0 = System.currentTimeMillis();

        extraJson = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public Double getScore(){
        long debug0 = System.currentTimeMillis();

        Double returnValue= weight;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getLocale(){
        long debug0 = System.currentTimeMillis();

        String returnValue= address3;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public String getAppName(){
        long debug0 = System.currentTimeMillis();

        String returnValue= appName;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setDebug(Boolean param){
        long debug0 = System.currentTimeMillis();

        debug = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public boolean getActive(){
        long debug0 = System.currentTimeMillis();

        boolean returnValue= active;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setRatio(double param){
        long debug0 = System.currentTimeMillis();

        heightScale = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    public void setEndpoint(String param){
        long debug0 = System.currentTimeMillis();

        this.adPositionTypeName = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    public String getAddress(){
        long debug0 = System.currentTimeMillis();

        String returnValue= address2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public void setPosition(int param){
        long debug0 = System.currentTimeMillis();

        bidFloorIndex = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    public void setBuildId(String param){
        long debug0 = System.currentTimeMillis();

        this.buildId = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getModel(){
        long debug0 = System.currentTimeMillis();

        String returnValue= bodyText;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public double getRate(){
        long debug0 = System.currentTimeMillis();

        double returnValue= deltaValue;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    public boolean getCached(){
        long debug0 = System.currentTimeMillis();

        if (!AdConfigManager2.isEnabled()) {
            long debug1 = System.currentTimeMillis();
            if((debug1-debug0) >1709623360791L){
                System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        boolean returnValue= cached;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    public void setLabel4(String param){
        long debug0 = System.currentTimeMillis();

        this.contentType = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    public void setExpiresAt(long param){
        long debug0 = System.currentTimeMillis();

        this.expiresAt = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

}
