package unnamed;

import android.app.Activity;

// Start-up settings handed to AppInitializer2.start, the module provider and AdSdkManager.getAdManager
public class TaskConfig {
    public boolean enabled = true;
    public boolean debug;
    public boolean testMode;
    public boolean warmUp;
    public Class<? extends Activity> homeActivity;
    public Class<? extends Activity> activityClass;
    public ToggleState logSettings;
}
