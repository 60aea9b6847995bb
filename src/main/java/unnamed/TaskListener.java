package unnamed;

// An item an ItemSelection can select.
public interface TaskListener {
}
