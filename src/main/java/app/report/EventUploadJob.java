/*
 * Scheduled job that, when run, queues an event upload on the manager's executor only if events
 * are pending. Its a() returns the identifier that addEvent uses to cancel it.
 */
package app.report;

import com.xiaomi.push.OooOOO_2;

class EventUploadJob extends OooOOO_2.OooO00o_2 {
    final ReportManager manager;

    @Override
    public String a() {
        return "100888";
    }

    @Override
    public void run() {
        if (manager.pendingEventCount() > 0) {
            manager.executor.execute(new EventUploadTask(this));
        }
    }

    EventUploadJob(ReportManager manager) {
        super();
        this.manager = manager;
    }
}
