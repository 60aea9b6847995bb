/*
 * Holds an immutable pair of values, built only through of, and compares by value. Two pairs are
 * equal only when both are exactly ValuePair and each slot is null in both or equal by equals.
 * hashCode uses the same two slots, so equal pairs hash alike.
 */
package unnamed;

public final class ValuePair <A, B>{
    private final A first;
    private final B second;

    private ValuePair(A first, B second){
        this.first = first;
        this.second = second;
    }

    public static <A, B> ValuePair<A, B> of(A first, B second){
        return  new ValuePair<>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object object){
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        {
            Class allArgs = object.getClass();
            // Exact class comparison, so only another ValuePair instance can match.
            if(ValuePair.class != allArgs) {
                return false;
            }
        }
        // After the class check the cast cannot fail; the type arguments play no part, since only
        // Object.equals is called on the slots.
        @SuppressWarnings("unchecked")
        ValuePair<A, B> other = (ValuePair<A, B>) object;
        if(this.first == null){
            if(other.first != null) {
                return false;
            }
        }else if(!this.first.equals(other.first)) {
            return false;
        }

        if(this.second == null){
            if(other.second != null) {
                return false;
            }
        }else if (!this.second.equals(other.second)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode(){
        int var = 31;
        int result = 1;

                // Null slots count as 0; for a first hash of 7 and a null second, result is
                // 31*1+7=38, then 38*31+0=1178.
                result = var * result + (first == null ? 0 : first.hashCode());
        result = var * result + (second == null ? 0 : second.hashCode());

        return result;
    }
}
