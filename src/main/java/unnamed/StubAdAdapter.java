/*
 * Placeholder debug module that only shows the name it was built with: it reports no features,
 * refuses every show type and does nothing on launch.
 */
package unnamed;

import android.content.Context;

public class StubAdAdapter extends BaseDebugModule {

    private String text;

    public StubAdAdapter(String adapterName) {
        text = adapterName;
    }

    @Override
    public String getTitle() {
        return text;
    }

    @Override
    public boolean hasFeature(int featureIndex) {
        return false;
    }

    @Override
    public boolean canShow(int showType) {
        return false;
    }

    @Override
    public void launch(Context context, AdConfig4 adConfig) {

    }
}
