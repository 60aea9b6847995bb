package unnamed;

// Options a ReadyStateQueue may be built with; it reads none.
public interface QueueOptions {
}
