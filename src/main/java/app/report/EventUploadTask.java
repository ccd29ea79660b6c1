/*
 * Runnable that calls the job's manager uploadEvents on the executor thread.
 */
package app.report;

class EventUploadTask implements Runnable {
    final EventUploadJob job;

    @Override
    public void run() {
        this.job.manager.uploadEvents();
    }

    EventUploadTask(EventUploadJob job) {
        this.job = job;
    }
}
