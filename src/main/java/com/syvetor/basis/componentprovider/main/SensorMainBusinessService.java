package com.syvetor.basis.componentprovider.main;

/**
 * Base of the main business plug-ins; the main screen's end needs nothing more by default.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    @Override
    public void onMainDestroy() {
    }
}
