package unnamed;

// The body a SimpleRequest carries.
public interface RequestPayload {
}
