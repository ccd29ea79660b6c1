/*
 * Runnable that calls the job's manager uploadPerf on the executor thread.
 */
package app.report;

class PerfUploadTask implements Runnable {
    final PerfUploadJob job;

    @Override
    public void run() {
        this.job.manager.uploadPerf();
    }

    PerfUploadTask(PerfUploadJob job) {
        this.job = job;
    }
}
