/*
 * Callback contract that takes one crash report object to handle.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.common.o_2;

public interface CrashReportHandler {

    void handleReport(o_2 report);

}
