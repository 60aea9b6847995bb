/*
 * A fastjson property pre-filter that decides, for each object and property name, whether
 * serialization keeps the property. The constructor reads the @JSONField annotations declared on
 * the target entity class into an include set. apply then passes null sources and objects of other
 * classes untouched, drops excluded names, and, when the include set is not empty, drops every
 * name outside it. The exclude set starts empty and can only be filled through the live set that
 * getExcludedNames returns.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {
    /**
     * These are the names of the annotated declared fields. An empty set means there is no
     * whitelist, so every name that is not excluded passes.
     */
    private final Set<String> includedNames = new HashSet<>();
    private final Set<String> excludedNames = new HashSet<>();
    
    private final Class<?> targetClass;
    
    public JsonFieldFilter(Class<? extends AbstractBaseEntity> targetClass) {
        this.targetClass = targetClass;
        // getDeclaredFields covers only this class, so annotated fields inherited from a
        // superclass never enter the include set.
        Field[] fields = targetClass.getDeclaredFields();
        for (Field field : fields) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField != null) {
                // an annotation without a name keeps the field's own name
                includedNames.add(jsonField.name().isEmpty() ? field.getName() : jsonField.name());
            }
        }
    }

    /**
     * This returns the backing set itself, so adding to it changes what apply accepts.
     */
    public Set<String> getIncludedNames() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> set = includedNames;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360785L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * This is also live: names added here are rejected by apply from then on.
     */
    public Set<String> getExcludedNames() {
        long currentTimeMillis = System.currentTimeMillis();
        Set<String> set = excludedNames;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360785L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }
    
    @Override
    public boolean apply(JSONSerializer serializer, Object source, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        if (source == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1709623360785L) {
                System.out.println(l
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Nested objects of other types pass whole, so the filter trims only instances of the
        // target class.
        if (targetClass != null && !targetClass.isInstance(source)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1709623360785L) {
                System.out.println(l
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Exclusion is checked first, so a name that sits in both sets is dropped.
        if (excludedNames.contains(name)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1709623360785L) {
                System.out.println(l
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (includedNames.size() != 0 && !includedNames.contains(name)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1709623360785L) {
                System.out.println(l
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360785L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public Class<?> getTargetClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<?> result = targetClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360785L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
