/*
 * Empty abstract base class with no fields or methods for subclasses.
 */
package unnamed;

public abstract class AbstractBaseEntity {
}
