/*
 * Static entry points that route each call to the ReportManager singleton for a context. init
 * configures the manager first and only schedules the periodic event and perf jobs when
 * g.OooOO0O(context) returns true. Reports sent before init are dropped by addEvent or addPerf,
 * since no uploader is set. Null reports and null configs are ignored.
 */
package app.report;

import android.content.Context;
import android.os.Process;

import com.xiaomi.push.g;

import app.log.Logger;
import model.EventReport;
import model.PerfReport;
import model.ReportConfig;
import upload.EventUploader;
import upload.PerfUploader;

public class ReportApi {

    /**
     * 使用sdk之前先进行初始化操作
     */
    public static void init(Context context, ReportConfig config, EventUploader eventUploader, PerfUploader perfUploader) {
        Logger.debug("init in  pid :" + Process.myPid() + " threadId: " + Thread.currentThread().getId());
        ReportManager.getInstance(context).init(config, eventUploader, perfUploader);
        if (g.OooOO0O(context)) {
            Logger.debug("init in process　start scheduleJob");
            ReportManager.getInstance(context).scheduleReports();
        }
    }

    public static void reportEvent(Context context, EventReport eventReport) {
        if (eventReport != null) {
            ReportManager.getInstance(context).submitEvent(eventReport);
        }

    }

    public static void reportPerf(Context context, PerfReport perfReport) {
        if (perfReport != null) {
            ReportManager.getInstance(context).submitPerf(perfReport);
        }

    }

    public static void setConfig(Context context, ReportConfig config) {
        if (config == null) return;
        // Only the two switches and two intervals are passed on; updateConfig keeps the current
        // app key and does nothing while no config exists yet.
        ReportManager.getInstance(context).updateConfig(config.isEventEnabled(), config.isPerfEnabled(), config.getEventInterval(), config.getPerfInterval());
    }
}
