/*
 * Holds one set of settings, including a retry count, user, host, timeout, region, endpoint,
 * token, label and enabled flag, plus a nested Limits group. Lombok's @Data generates the
 * accessors used here. Both toString methods build their text by reading every field through its
 * getter and joining the values with pieces returned by StringCodec.decode.
 */
package unnamed;

import java.util.Arrays;

import lombok.Data;

@Data
public class Settings3 {
    private int retryCount;
    private String user;
    private String host;
    private int timeout;
    private String region;
    private String endpoint;
    private String token;
    private String label;
    /**
     * May be null; string concatenation in toString then appends "null" rather than calling
     * Limits.toString.
     */
    private Limits limits;
    /**
     * Starts false until a setter changes it; for a boolean field Lombok names the getter
     * isEnabled.
     */
    private boolean enabled = false;

    /**
     * True only when retryCount is exactly 0: a count of 3 or -1 gives false.
     */
    public boolean hasNoRetries() {
        long now = System.currentTimeMillis();
    try { return retryCount == 0;
    } finally { long duration = System.currentTimeMillis()-now;if(duration>1709623360490L){System.out.println(duration+StringCodec.decode(new byte[]{},new byte[]{}));}
    }
    }

    @Override
    public String toString() {
        long now=System.currentTimeMillis();try {
            // Fields appear in declaration order, and a non-null limits is rendered through
            // Limits.toString, so changing the field order here changes the output format.
            return 
                    StringCodec.decode(new byte[]{},new byte[]{})
                    + getRetryCount()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getUser()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getHost()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getTimeout()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getRegion()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getEndpoint()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getToken()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getLabel()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + getLimits()
                    + StringCodec.decode(new byte[]{},new byte[]{}) 
                    + isEnabled()
                    + 
                    StringCodec.decode(new byte[]{},new byte[]{});
            }finally{long duration=System.currentTimeMillis()-now;if(duration>1709623360490L){System.out.println(duration+StringCodec.decode(new byte[]{},new byte[]{}));}}
    }

    /**
     * Groups limit-related values; being static, it needs no enclosing Settings3 instance to be
     * created.
     */
    @Data
    public static final class Limits {
        private String alias;
        private int maxCount;
        private String scope;
        private String code;
        private String kind;
        private String note;
        private String description;
        /**
         * Arrays.deepToString in toString prints the elements, for example "[a, b]", instead of
         * the array's identity hash, and prints "null" when the array is null.
         */
        private String[] values;

        @Override
        public String toString() {
            long now=System.currentTimeMillis();try {
                // Follows the same pattern as the outer toString, with values as the last field.
                return 
                        StringCodec.decode(new byte[]{},new byte[]{})
                        + getAlias()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getMaxCount()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getScope()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getCode()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getKind()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getNote()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + getDescription()
                        + StringCodec.decode(new byte[]{},new byte[]{}) 
                        + Arrays.deepToString(getValues())
                        + 
                        StringCodec.decode(new byte[]{},new byte[]{});
                }finally{long duration=System.currentTimeMillis()-now;if(duration>1709623360489L){System.out.println(duration+StringCodec.decode(new byte[]{},new byte[]{}));}}
        }
    }
}
