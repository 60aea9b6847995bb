/*
 * Combines the SdkListener and ResultCallback8 contracts into one type without adding members.
 */
package unnamed;

public interface AdSdkApi extends SdkListener, ResultCallback8 {

}
