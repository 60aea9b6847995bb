package unnamed;

// PrivacyManager.showPrivacyIfNeeded result: state 0 shown, 1 agreed, 2 declined; closed once the app may go on
public interface PrivacyCallback {
    void onClosed();

    void onStateChanged(int state);
}
