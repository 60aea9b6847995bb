/*
 * Turns a string map of ad settings into typed fields. Three map keys are matched against decoded
 * names to fill adId, rawConfig and appKey. rawConfig is then split on a decoded separator, and
 * each element is matched by a decoded prefix to one of four tokens. Each token has its prefix cut
 * off and is then optionally trimmed by trimAffixes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfig6 {
  private String adId;
  private String rawConfig;
  private String appKey;
  private String secondToken;
  private String thirdToken;
  private String firstToken;
  private String fourthToken;



  /**
   * A null map leaves every field null. When keys match, the first branch in the chain wins. A
   * later element with the same prefix overwrites an earlier token.
   */
  public AdConfig6(Map<String, String> mapConfig, boolean replaceFirst) {
    if (mapConfig == null) {
      return;
    }
    for (String key : mapConfig.keySet()) {

      if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
        adId = mapConfig.get(key);
      } else if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
        rawConfig = mapConfig.get(key);
      } else if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
        appKey = mapConfig.get(key);
      }
    }
    //分割配置中的多个参数
    String[] elements = rawConfig == null ? new String[0] : rawConfig.split(StringCodec.decode(new byte[]{21}, new byte[]{}));
    for (String element : elements) {
      if (element.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        // The same decoded prefix is tested and then stripped, so stripPrefix cuts exactly the
        // matched text.
        firstToken = trimAffixes(stripPrefix(StringCodec.decode(new byte[]{}, new byte[]{}), element), replaceFirst);
      } else if (element.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        secondToken = trimAffixes(stripPrefix(StringCodec.decode(new byte[]{}, new byte[]{}), element), replaceFirst);
      } else if (element.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        thirdToken = trimAffixes(stripPrefix(StringCodec.decode(new byte[]{}, new byte[]{}), element), replaceFirst);
      } else if (element.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        fourthToken = trimAffixes(stripPrefix(StringCodec.decode(new byte[]{}, new byte[]{}), element), replaceFirst);
      }
    }
  }

  /**
   * Trimming only happens when replaceFirst is true. Otherwise the token is returned as is.
   */
  private String trimAffixes(String fallbackToken, boolean replaceFirst) {
    if (replaceFirst) {
      // Null or empty tokens are returned before startsWith, which would throw on null.
      if (TextUtils.isEmpty(fallbackToken)) {
        return fallbackToken;
      }

      if (fallbackToken.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        // String.replaceFirst treats the decoded text as a regular expression.
        fallbackToken = fallbackToken.replaceFirst(StringCodec.decode(new byte[]{}, new byte[]{}), "");
      }
      if (fallbackToken.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
        // Drops one trailing character, so a 5-character token becomes 4.
        fallbackToken = fallbackToken.substring(0, fallbackToken.length() - 1);
      }
    }
    return fallbackToken;
  }

  /**
   * The caller has already checked that item starts with prefix, so the index stays in range. For
   * example, prefix "ab" and item "abXY" give "XY".
   */
  private String stripPrefix(String prefix, String item) {
    return item.substring(prefix.length(), item.length());
  }



  public String getAppKey() {
    return appKey;
  }

  public String getThirdToken() {
    return thirdToken;
  }

  public String getSecondToken() {
    return secondToken;
  }



  public String getFirstToken() {
    return firstToken;
  }

  public String getFourthToken() {
    return fourthToken;
  }

  public String getAdId() {
    return adId;
  }

  public String getRawConfig() {
    return rawConfig;
  }

  /**
   * Only thirdToken, adId, appKey and rawConfig appear, between decoded labels. Null fields print
   * as "null".
   */
  @Override
  public String toString() {
    return StringCodec.decode(new byte[]{}, new byte[]{})
        + thirdToken
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + adId
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + appKey
        + StringCodec.decode(new byte[]{}, new byte[]{})
            + rawConfig
            + StringCodec.decode(new byte[]{}, new byte[]{});
  }
  

}
