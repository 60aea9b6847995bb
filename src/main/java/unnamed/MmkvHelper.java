package unnamed;

// The name some callers use for MmkvProvider.
public class MmkvHelper extends MmkvProvider {
}
