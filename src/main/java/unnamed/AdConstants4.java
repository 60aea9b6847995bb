/*
 * Holds three fixed integer codes shared as compile-time constants by implementers.
 */
package unnamed;

public interface AdConstants4 {
    int CODE_FIRST = 10129;
    int CODE_SECOND = 10103;
    int CODE_THIRD = 10102;

}
