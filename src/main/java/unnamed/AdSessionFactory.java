/*
 * Creates a new NullSafeConditionChecker built with null on each call.
 */
package unnamed;

public class AdSessionFactory {

    public JsonConditionChecker createAdSession() {
        return new NullSafeConditionChecker(null);
    }
}
