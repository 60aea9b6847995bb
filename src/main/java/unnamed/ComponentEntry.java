/*
 * Plain holder grouping a name, a numeric code, a string value and two class references.
 */
package unnamed;

public class ComponentEntry {
    public String name;
    public int code;
    public String value;
    public Class<?> targetClass;
    public Class<?> sourceClass;
}
