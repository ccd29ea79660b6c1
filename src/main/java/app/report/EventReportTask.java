/*
 * Runnable wrapper that runs the o000O0O0_2 report it was built with; scheduleEventReport hands it
 * to OooO0oo.
 */
package app.report;

import com.xiaomi.push.o000O0O0_2;

class EventReportTask implements Runnable {
    final ReportManager manager;
    final o000O0O0_2 report;

    @Override
    public void run() {
        report.run();
    }

    EventReportTask(ReportManager manager, o000O0O0_2 report) {
        this.manager = manager;
        this.report = report;
    }
}
