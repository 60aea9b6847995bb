package unnamed;

/** Show-gate rule for device ids ending in {@code tag}: modes for new (count) and old (limit) users (JSON bean). */
public class RecordItem {
    public String tag;
    public Integer count;
    public Integer limit;
}
