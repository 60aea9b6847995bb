/*
 * Plain data holder extending TaskInfo, with four boolean toggles, a nullable Long timeout, string
 * settings and a keyword list, and no behavior of its own.
 */
package unnamed;

import java.util.List;

public class AdConfig3 extends TaskInfo {
    public boolean enableA;
    public boolean enableB;
    public boolean enableC;
    public boolean enableD;
    public Long timeout;
    public String adType;
    public String sourceA;
    public String sourceB;
    public String appId;
    public String channel;
    public String placementId;
    public String label;
    public String extra;
    public List<String> keywords;

}
