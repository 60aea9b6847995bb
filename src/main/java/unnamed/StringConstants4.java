/*
 * Groups constants in nested interfaces: seven config key strings, one other key string, and three
 * integer queue-mode codes.
 */
package unnamed;

public interface StringConstants4 {

    interface ConfigKeys {
        /**
         * These values are not compile-time constants, so each one is computed once, when its
         * interface is first initialized.
         */
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fourthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fifthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sixthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String seventhKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface QueueModes {
        /**
         * Plain int codes; each mode has a distinct value from 0 to 2.
         */
        int FIFO = 2;
        int LIFO = 1;
        int NONE = 0;
    }

    interface StringKeys {
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
