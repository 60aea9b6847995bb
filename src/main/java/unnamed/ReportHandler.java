package unnamed;

// Marker for report handlers.
public interface ReportHandler {
}
