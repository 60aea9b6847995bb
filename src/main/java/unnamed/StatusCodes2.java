/*
 * Holder class grouping two interfaces, Flags and States, that define identical 0 and 1 int
 * constants.
 */
package unnamed;

public class StatusCodes2 {
  public interface Flags {
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
  }
  
  public interface States {
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
  }
}
