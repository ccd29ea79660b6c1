/*
 * Scheduled job that, when run, queues a perf upload on the manager's executor only if the pending
 * perf total is positive. Its a() returns the identifier that addPerf cancels.
 */
package app.report;

import com.xiaomi.push.OooOOO_2;

class PerfUploadJob extends OooOOO_2.OooO00o_2 {
    final ReportManager manager;

    @Override
    public String a() {
        return "100889";
    }

    @Override
    public void run() {
        if (manager.pendingPerfCount() > 0) {
            manager.executor.execute(new PerfUploadTask(this));
        }
    }

    PerfUploadJob(ReportManager manager) {
        super();
        this.manager = manager;
    }
}
