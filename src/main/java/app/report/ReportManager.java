/*
 * Process-wide singleton that collects event and perf reports, decides when to upload them, and
 * keeps the periodic report jobs registered. Reports enter through submitEvent or submitPerf,
 * which move the work to a single-thread executor so that adds and uploads run one at a time.
 * addEvent and addPerf hand each report to its uploader and then either upload at once when the
 * pending total reaches 10 or schedule an upload job. init must run first: it stores the config
 * and the uploaders and gives each uploader the cache map that the pending counts read.
 * updateConfig rebuilds the config and then cancels or reschedules the periodic jobs.
 */
package app.report;

import android.content.Context;

import com.xiaomi.push.OooOOO_2;
import com.xiaomi.push.o000O0O0_2;
import com.xiaomi.push.o000OO00_2;
import com.xiaomi.push.o000OOo0_2;
import com.xiaomi.push.o000O_2;
import com.xiaomi.push.o000_2;
import com.xiaomi.push.o0O0ooO_2;
import com.xiaomi.push.oOO0O000;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.Logger;
import model.EventReport;
import model.PerfReport;
import model.Report;
import model.ReportConfig;
import upload.EventUploader;
import upload.PerfUploader;

public class ReportManager {
    private Context context;
    /**
     * Double-checked singleton; volatile makes the fully built instance visible to threads that
     * skip the lock.
     */
    private static volatile ReportManager instance;
    /**
     * Second argument to every upload-job schedule call: 30 when oOO0O000.OooO() returns true at
     * class load, otherwise 10.
     */
    private static final int queueLimit = oOO0O000.OooO() ? 30 : 10;
    /**
     * One worker thread, so adds, uploads and upload tasks submitted here run in submission order,
     * one at a time.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Perf reports grouped by app id and then by event id; handed to the perf uploader in init.
     */
    private HashMap<String, HashMap<String, Report>> perfCache = new HashMap<>();
    /**
     * Event reports listed per app id; handed to the event uploader in init.
     */
    private HashMap<String, ArrayList<Report>> eventCache = new HashMap<>();
    private EventUploader eventUploader;
    private PerfUploader perfUploader;
    private ReportConfig config;
    private String version;


    /**
     * Counts report entries across all app ids, with null lists counted as zero. Example: lists of
     * sizes 3 and 4 give 7.
     */
    final int pendingEventCount() {
        int totalCount = 0;
        if (eventCache != null) {
            for (String appId : eventCache.keySet()) {
                ArrayList<Report> reports = eventCache.get(appId);
                totalCount += (reports != null) ? reports.size() : 0;
            }
        }
        return totalCount;
    }

    private ReportManager(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the process; contexts passed by
     * later callers are ignored.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Exceptions from the uploader are caught and logged at error level, so a failed upload never
     * reaches addPerf or the upload task.
     */
    final void uploadPerf() {
        try {
            this.perfUploader.upload();
        } catch (Exception ex) {
            Logger.errorMessage("wp: " + ex.getMessage());
        }
    }

    private void schedule(OooOOO_2.OooO00o_2 job, int queueLimit) {
        OooOOO_2.OooO0O0(context).OooOOO(job, queueLimit);
    }

    /**
     * Sums the value field of each PerfReport instead of counting entries; other Report types add
     * nothing. Example: values 4 and 7 give 11, which meets addPerf's threshold of 10.
     */
    final int pendingPerfCount() {
        int totalCount = 0;
        if (perfCache != null) {
            for (String appId : perfCache.keySet()) {
                HashMap<String, Report> reports = perfCache.get(appId);
                if (reports != null) {
                    for (String eventId : reports.keySet()) {
                        Report report = reports.get(eventId);
                        if (report instanceof PerfReport) {
                            totalCount += ((PerfReport) report).value;
                        }
                    }
                }
            }
        }
        return totalCount;
    }

    final void uploadEvents() {
        try {
            this.eventUploader.upload();
        } catch (Exception ex) {
            Logger.errorMessage("we: " + ex.getMessage());
        }
    }

    /**
     * Reports are dropped while init has set no perf uploader. At a pending total of 10 or more it
     * uploads at once and cancels the job identified by "100889", the value PerfUploadJob.a()
     * returns; below 10 it schedules a new PerfUploadJob.
     */
    final void addPerf(PerfReport report) {
        if (this.perfUploader != null) {
            this.perfUploader.add(report);

            if (pendingPerfCount() >= 10) {
                uploadPerf();
                OooOOO_2.OooO0O0(context).OooOOO0("100889");
            } else {
                schedule(new PerfUploadJob(this), queueLimit);
            }

        }
    }

    /**
     * Same flow as addPerf, but it counts event entries: with 9 pending, the tenth add triggers an
     * immediate upload and cancels job "100888".
     */
    final void addEvent(EventReport report) {
        if (this.eventUploader != null) {
            this.eventUploader.add(report);

            if (pendingEventCount() >= 10) {
                uploadEvents();
                OooOOO_2.OooO0O0(context).OooOOO0("100888");
            } else {
                schedule(new EventUploadJob(this), queueLimit);
            }

        }
    }

    /**
     * The interval is in seconds and is at least 1800: a configured 600 becomes 1800, while 3600
     * stays 3600. When the stored last upload time is older than that interval, or is absent and
     * reads 0, an EventReportTask goes to OooO0oo with argument 10. If the first OooOO0
     * registration call returns false, job "100886" is removed and registration is tried once
     * more; the class lock keeps two callers from interleaving these steps.
     */
    private void scheduleEventReport() {
        ReportConfig config = getInstance(this.context).getConfig();
        if (!config.isEventEnabled()) return;
        o000O0O0_2 eventReport = new o000O0O0_2(this.context);
        int job_interval = 30 * 60;
        job_interval = (int) getInstance(this.context).getConfig().getEventInterval() < job_interval ? job_interval : (int) getInstance(this.context).getConfig().getEventInterval();
        long lastEventUploadTime = o0O0ooO_2.OooO0O0(this.context).OooO00o("sp_client_report_status", "event_last_upload_time", 0L);
        if (System.currentTimeMillis() - lastEventUploadTime > job_interval * 1000) {
            OooOOO_2.OooO0O0(context).OooO0oo(new EventReportTask(this, eventReport), 10);
        }
        synchronized (ReportManager.class) {
            if (!OooOOO_2.OooO0O0(context).OooOO0(eventReport, job_interval)) {
                OooOOO_2.OooO0O0(context).OooOOO0("100886");
                OooOOO_2.OooO0O0(context).OooOO0(eventReport, job_interval);
            }
        }

    }

    /**
     * Same steps as scheduleEventReport, using the perf interval, the perf_last_upload_time key,
     * argument 15 and job "100887".
     */
    private void schedulePerfReport() {
        ReportConfig config = getInstance(this.context).getConfig();
        if (!config.isPerfEnabled()) return;
        o000O_2 perfReport = new o000O_2(this.context);
        int job_interval = 30 * 60;
        job_interval = (int) getInstance(this.context).getConfig().getPerfInterval() < job_interval ? job_interval : (int) getInstance(this.context).getConfig().getPerfInterval();
        long lastPerfUploadTime = o0O0ooO_2.OooO0O0(this.context).OooO00o("sp_client_report_status", "perf_last_upload_time", 0L);
        if (System.currentTimeMillis() - lastPerfUploadTime > job_interval * 1000) {
            OooOOO_2.OooO0O0(context).OooO0oo(new PerfReportTask(this, perfReport), 15);
        }

        synchronized (ReportManager.class) {
            if (!OooOOO_2.OooO0O0(context).OooOO0(perfReport, job_interval)) {
                OooOOO_2.OooO0O0(context).OooOOO0("100887");
                OooOOO_2.OooO0O0(context).OooOO0(perfReport, job_interval);
            }
        }

    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds the config from the context on first use when init has not supplied one; synchronized
     * so concurrent first calls build it only once.
     */
    public synchronized ReportConfig getConfig() {
        if (this.config == null) {
            this.config = ReportConfig.fromContext(this.context);
        }
        return this.config;
    }

    /**
     * Sets fixed level 1000, code 1001 and category E100004, the current time, the package name
     * and an id from o000_2.OooO00o(6); the version stays null until setVersion is called.
     */
    public EventReport createEvent(int type, String content) {
        EventReport report = new EventReport();
        report.content = content;
        report.time = System.currentTimeMillis();
        report.type = type;
        report.id = o000_2.OooO00o(6);
        report.level = 1000;
        report.code = 1001;
        report.category = "E100004";
        report.setPackageName(context.getPackageName());
        report.setVersion(this.version);
        return report;
    }

    public void scheduleReports() {
        ReportManager.getInstance(this.context).scheduleEventReport();
        ReportManager.getInstance(this.context).schedulePerfReport();
    }

    /**
     * Both uploaders must be non-null, because setCache is called on each; the pending counts then
     * read these same map objects.
     */
    public void init(ReportConfig config, EventUploader eventUploader, PerfUploader perfUploader) {
        this.config = config;
        this.eventUploader = eventUploader;
        this.perfUploader = perfUploader;
        this.eventUploader.setCache(this.eventCache);
        this.perfUploader.setCache(this.perfCache);

    }

    /**
     * Checks the switch on the caller's thread and then defers the add to the executor; events are
     * dropped while event reporting is disabled.
     */
    public void submitEvent(EventReport eventReport) {
        if (getConfig().isEventEnabled()) {
            executor.execute(new AddEventTask(this, eventReport));
        }

    }

    public void submitPerf(PerfReport perfReport) {
        if (getConfig().isPerfEnabled()) {
            executor.execute(new AddPerfTask(this, perfReport));
        }

    }

    /**
     * Returns early when no config exists or when all four values match. Otherwise it rebuilds the
     * config, keeping the app key and taking the network from o000OOo0_2. For each type it then
     * cancels job "100886" or "100887" if that type is now disabled, or reschedules the type only
     * when its interval differs from the old one.
     */
    public void updateConfig(boolean eventEnabled, boolean perfEnabled, long eventInterval, long perfInterval) {
        if (this.config == null) return;
        if (eventEnabled == this.config.isEventEnabled()
                && perfEnabled == this.config.isPerfEnabled()
                && eventInterval == this.config.getEventInterval()
                && perfInterval == this.config.getPerfInterval()) {
            return;
        }
        long oldInterval = this.config.getEventInterval();
        long oldPerfInterval = this.config.getPerfInterval();
        this.config = ReportConfig.builder()
                .network(o000OOo0_2.OooO0O0(context))
                .appKey(this.config.getAppKey())
                .eventEnabled(eventEnabled)
                .eventInterval(eventInterval)
                .perfEnabled(perfEnabled)
                .perfInterval(perfInterval)
                .build(context);

        if (!this.config.isEventEnabled()) {
            OooOOO_2.OooO0O0(context).OooOOO0("100886");
        } else if (oldInterval != this.config.getEventInterval()) {
            Logger.debug(context.getPackageName() + "reset event job " + this.config.getEventInterval());
            this.scheduleEventReport();
        }

        if (!this.config.isPerfEnabled()) {
            OooOOO_2.OooO0O0(context).OooOOO0("100887");
        } else if (oldPerfInterval != this.config.getPerfInterval()) {
            Logger.debug(context.getPackageName() + " reset perf job " + this.config.getPerfInterval());
            this.schedulePerfReport();
        }
    }

    /**
     * Runs an o000OO00_2 task, set up with the context and the event uploader, on the executor
     * behind any adds already queued.
     */
    public void submitEventUpload() {
        if (getConfig().isEventEnabled()) {
            o000OO00_2 uploadTask = new o000OO00_2();
            uploadTask.OooO00o(context);
            uploadTask.OooO0O0(this.eventUploader);
            executor.execute(uploadTask);
        }
    }

    public void submitPerfUpload() {
        if (getConfig().isPerfEnabled()) {
            o000OO00_2 uploadTask = new o000OO00_2();
            uploadTask.OooO0O0(this.perfUploader);
            uploadTask.OooO00o(context);
            executor.execute(uploadTask);
        }
    }
}
