/*
 * Image-loader file name generator that also turns a string key into another string.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public interface StringGenerator extends FileNameGenerator {
    String generate(String key);
}
