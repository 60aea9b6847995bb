package com.syvetor.basis.crashreport;

// How CrashHandler tells the user about a crash report
public enum ReportingInteractionMode {
    SILENT, TOAST, NOTIFICATION
}
