/*
 * Three string constants, each computed once when the interface is first initialized.
 */
package unnamed;

public interface StringKeys {

    String KEY_PRIMARY = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
    String KEY_SECONDARY = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
    String KEY_TERTIARY = l11lllliii.iIiil1(new byte[]{}, new byte[]{});

}
