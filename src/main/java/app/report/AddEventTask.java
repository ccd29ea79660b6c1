/*
 * Runnable that carries one event report to the manager's addEvent, so the add runs on the
 * manager's executor thread.
 */
package app.report;

import model.EventReport;

class AddEventTask implements Runnable {
    final ReportManager manager;
    final EventReport event;

    @Override
    public void run() {
        manager.addEvent(event);
    }

    AddEventTask(ReportManager manager, EventReport event) {
        this.manager = manager;
        this.event = event;
    }
}
