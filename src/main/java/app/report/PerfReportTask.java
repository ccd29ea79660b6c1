/*
 * Runnable wrapper that runs the o000O_2 report it was built with; schedulePerfReport hands it to
 * OooO0oo.
 */
package app.report;

import com.xiaomi.push.o000O_2;

class PerfReportTask implements Runnable {
    final ReportManager manager;
    final o000O_2 report;

    @Override
    public void run() {
        report.run();
    }

    PerfReportTask(ReportManager manager, o000O_2 report) {
        this.manager = manager;
        this.report = report;
    }
}
