package unnamed;

// The name some callers use for ThreadUtils2.
public class ThreadUtils extends ThreadUtils2 {
}
