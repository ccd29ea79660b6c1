/*
 * Runnable that carries one perf report to the manager's addPerf, so the add runs on the manager's
 * executor thread.
 */
package app.report;

import model.PerfReport;

class AddPerfTask implements Runnable {
    final ReportManager manager;
    final PerfReport perf;

    @Override
    public void run() {
        manager.addPerf(perf);
    }

    AddPerfTask(ReportManager manager, PerfReport perf) {
        this.manager = manager;
        this.perf = perf;
    }
}
