package com.talratra.guang.adsource.gdtsource.apk;

/**
 * GDT "open or install app" dialog outcome: an app to install, one to open, or none.
 */
public class GdtApkType {
    public enum Type {
        INSTALL, OPEN, NO_APP
    }
}
