/*
 * The private constructor stops outside code from creating instances, and nothing else is
 * declared.
 */
package unnamed;

public final class ApiUtils {

	private ApiUtils() {
	}

}
