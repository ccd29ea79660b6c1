package com.xiaomi.push;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.xiaomi.push.service.ConfigManager;
import app.log.Logger;

/**
 * 启动后的任务管理
 */
public class StartupTaskManager {
    /**
     * volatile lets the double-checked lock in getInstance hand out only a fully built instance.
     */
    private static volatile StartupTaskManager instance;
    private Context context;

    private StartupTaskManager(Context context) {
        this.context = context;
    }

    /**
     * 获取当前对象
     *
     * @param context 上下文
     *
     * @return 当前对象
     */
    public static StartupTaskManager getInstance(Context context) {
        // The context from the first call is kept for every later call, and later contexts are
        // ignored.
        if (instance == null) {
            synchronized (StartupTaskManager.class) {
                if (instance == null) {
                    instance = new StartupTaskManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * 启动数据收集任务
     */
    public void start() {
        // Only registers the callback; the collection work itself runs in performStartup.
        JobScheduler jobScheduler = JobScheduler.getInstance(context);

        jobScheduler.registerCallback(new ConfigSyncCallback(this));
    }

    /**
     * 执行数据收集任务
     */
    final void performStartup() {
        // Upload runs once right away, then other collectors start, and at the end upload is
        // scheduled periodically. Both upload steps depend on the same switch.
        JobScheduler jobScheduler = JobScheduler.getInstance(context);
        ConfigManager configManager = ConfigManager.getInstance(context);

        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        long currentTs = System.currentTimeMillis();
        // With nothing stored, the default equals currentTs, so the first run records its own
        // time.
        long firstTryTs = sharedPreferences.getLong("first_try_ts", currentTs);

        if (firstTryTs == currentTs) {
            sharedPreferences.edit().putLong("first_try_ts", currentTs).commit();
        }

        // 如果距第一次运行的时间少于两天，则直接返回，上传动作等到运行两天后再开始执行
        if (Math.abs(currentTs - firstTryTs) < 172800000L) {
            // Math.abs also lets the work proceed when the clock has been set back by more than
            // the window.
            return;
        }

        // 上传文件
        scheduleUpload(configManager, jobScheduler, false);

        // 收集存储上报
        if (configManager.getBooleanValue(ConfigKey.StorageCollectionSwitch.getValue(), true)) {
            int storageFrequency =
                    clampInterval(configManager.getIntValue(ConfigKey.StorageCollectionFrequency.getValue(), 86400));

            StorageCollectTask storageCollectTask = new StorageCollectTask(context, storageFrequency);
            jobScheduler.schedulePeriodicWithDelay(storageCollectTask, storageFrequency, 0);
        }

        // 统计数据上报
        StatsCollector.collect(context);

        // Activity生命周期时间点上报
        if (configManager.getBooleanValue(ConfigKey.ActivityTSSwitch.getValue(), false)) {
            registerActivityCallbacks();
        }

        // 上传文件
        scheduleUpload(configManager, jobScheduler, true);
    }

    /**
     * 上传文件
     *
     * @param configManager 配置管理器
     * @param jobScheduler  JOB调度器
     * @param scheduled     是否按周期执行
     */
    private void scheduleUpload (ConfigManager configManager, JobScheduler jobScheduler, boolean scheduled) {
        if (configManager.getBooleanValue(ConfigKey.UploadSwitch.getValue(), true)) {
            UploadTask fileUploadTask = new UploadTask(context);

            if (scheduled) {
                int fileUploadFrequency =
                        clampInterval(configManager.getIntValue(ConfigKey.UploadFrequency.getValue(), 86400));

                jobScheduler.schedulePeriodic(fileUploadTask, fileUploadFrequency);
            } else {
                jobScheduler.executeNow(fileUploadTask);
            }
        }
    }

    // 间隔不小于60
    public static int clampInterval(int inputFrequency) {
        // For example, 30 becomes 60, 0 or a negative value becomes 60, and 86400 stays 86400.
        return Math.max(60, inputFrequency);
    }

    /**
     * 注册Activity的生命周期回调
     */
    private boolean registerActivityCallbacks() {
        try {
            Context appContext = context;
            // If the context is not an Application and its application context is not one either,
            // the cast throws; that is caught and false is returned.
            Application app =
                    (appContext instanceof Application) ? (Application) appContext : (Application) appContext.getApplicationContext();
            // Start time in whole seconds.
            String startTs = String.valueOf(System.currentTimeMillis() / 1000);
            app.registerActivityLifecycleCallbacks(new ActivityTracker(context, startTs));

            return true;
        } catch (Exception exception) {
            Logger.throwableError(exception);
        }

        return false;
    }
}
