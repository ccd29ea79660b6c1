/*
 * Boots the process-wide application object. onCreate publishes this instance into AppConfig and a
 * static field, starts a background thread for the subclass hook and pre-initializes analytics.
 * Only when the privacy agreement has already been shown does it wire up the picture selector and
 * the deferred SDK thread. initCoreAsync runs Bugly upgrade checks, the RTC engine, analytics, the
 * HTTP cache and one-tap login on a thread of its own, while initDeferredSdks covers RTC, the X5
 * web engine and analytics and then marks mCoreReady. The foreground keep-alive notification is
 * started separately behind mKeepLiveStarted, and onCreate ends with a hook-disabling step and a
 * signature check.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.smtt.sdk.QbSdk;
import com.xhx.libkeeplive.KeepLive;
import com.xhx.libkeeplive.config.ForegroundNotification;
import com.caltatia.businessbase.R;
import com.caltatia.businessbase.utils.AnalyticsManager;
import com.caltatia.businessbase.utils.AppPrefs;
import com.caltatia.businessbase.utils.HttpCacheManager;
import com.caltatia.businessbase.utils.OneLoginUtils;
import com.caltatia.businessbase.widget.PictureSelectorEngineImpl;
import com.caltatia.wanyu.modulecommon.Encrypt;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import permission.PermissionUtils;

import rtc.agora.AgoraManager;

import app.config2.AppConfig;
import app.config2.EnvKeys;

import chat.rongyun.RongManager;

import keeplive.KeepLiveCallback;
import keeplive.NotificationClickListener;

/**
 * Serves as the IApp handed to PictureAppMaster, which takes its context and picture selector
 * engine from getAppContext and getPictureSelectorEngine.
 */
public class PlayApplication extends MultiDexApplication implements IApp {

    static {
        // the pull-to-refresh header of every SmartRefreshLayout whose layout gives none: without one a pull stays in Refreshing
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
    }

    /**
     * Set in onCreate and null before that, so getInstance and every init method that passes
     * instance depend on onCreate having run first.
     */
    private static PlayApplication instance;
    /**
     * Directory for downloaded upgrade APKs, filled by initBeta from the app-specific external
     * files directory; getExternalFilesDir can return null when shared storage is unavailable.
     */
    public File apkDir;


    /**
     * Becomes true only when an initDeferredSdks run reaches its last step; initDeferredAsync
     * reads it to skip starting again after that.
     */
    private boolean mCoreReady = false;
    /**
     * Guard for startForegroundKeepLive, set before the keep-alive work starts and never reset.
     */
    private boolean mKeepLiveStarted = false;

    // ============ 初始化 ============

    private void disableXposedHooks() {
        // Looks up the hooking bridge class by name and writes its static disableHooks field,
        // which is why the target object passed to set is null.
        try {
            Class<?> bridge = ClassLoader.getSystemClassLoader()
                    .loadClass("de.robv.android.xposed.XposedBridge");
            Field field = bridge.getDeclaredField("disableHooks");
            field.setAccessible(true);
            field.set(null, true);
        } catch (NoSuchFieldException | ClassNotFoundException ignored) {
        } catch (IllegalAccessException e) {
            // A class that is present but whose field can't be written ends the whole process with
            // status 1, while an absent class or field is simply ignored and startup goes on.
            System.exit(1);
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public static PlayApplication getInstance() {
        return instance;
    }

    private void initX5Environment() {
        // Starts X5 web engine setup with no callback, then applies the two TBS options below
        // through initTbsSettings.
        QbSdk.initX5Environment(instance, null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initCoreSdks() {
        // One try covers the five calls in order: an exception in any of them skips the rest and
        // is dropped without a trace.
        try {
            // Lowers only the calling worker thread's priority, so SDK setup competes less with
            // the UI thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            initBeta();
            AgoraManager.initRtcEngine(instance);
            AnalyticsManager.getInstance().init(instance);
            HttpCacheManager.getInstance().initHttpCache(instance);
            OneLoginUtils.init(instance);
        } catch (Exception ignored) {
        }
    }

    private void initDeferredSdks() {
        // Unlike initCoreSdks, a failure here is printed and leaves mCoreReady false, so a later
        // initDeferredAsync call runs the whole sequence again.
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            AgoraManager.initRtcEngine(instance);
            this.initX5Environment();
            AnalyticsManager.getInstance().init(instance);
            PermissionUtils.setEnabled(false);
            mCoreReady = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runPostInit() {
        // Runs on its own thread started from onCreate, so onPostInitHook overrides execute
        // concurrently with the rest of onCreate, and any exception they throw is swallowed.
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            onPostInitHook();
        } catch (Exception ignored) {
        }
    }

    // ============ 核心任务 ============

    public void initCoreAsync() {
        // Each call starts a fresh thread running initCoreSdks.
        new Thread(this::initCoreSdks).start();
    }

    /**
     * 设置图片选择器的App
     */

    public void setPictureApp() {
        // Same registration that onCreate performs itself once the privacy agreement has been
        // shown.
        PictureAppMaster.getInstance().setApp(instance);
    }

    /**
     * Bugly升级初始化
     */
    public void initBeta() {
        // Reads AppConfig.appContext, so onCreate must have set it first; the same apkDir is then
        // reused as Beta.storageDir below.
        apkDir = AppConfig.appContext.getExternalFilesDir("apk");
        // 自动初始化
        Beta.autoInit = true;

        // 自动检查更新
        Beta.autoCheckUpgrade = true;

        // 设置提示框文本为空
        Beta.strToastCheckingUpgrade = "";

        // 检查周期
        Beta.upgradeCheckPeriod = 1;

        // 启动延时
        Beta.initDelay = TimeUnit.SECONDS.toMillis(5);

        // 不在notification中显示下载状态
        Beta.enableNotification = false;

        // wifi下自动下载
        Beta.autoDownloadOnWifi = true;

        // 设置apk存储路径
        Beta.storageDir = apkDir;

        // 升级回调监听
        Beta.upgradeStateListener = new UpgradeStateListener() {
            // All five upgrade callbacks are empty, so no upgrade state change triggers any app
            // code.
            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {
            }
        };

        // 设置可以显示更新页面的activity
        Postcard main = ARouter.getInstance().build("/main/MainActivity");
        // Resolves the MainActivity route into the Postcard without navigating, so getDestination
        // returns the Activity class registered under that path.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(main);
        Class destination = main.getDestination();
        Beta.canShowUpgradeActs.add(destination);

        // bugly 初始化
        Bugly.init(getApplicationContext(), EnvKeys.getApiKeyPrefix(), false);
    }

    // ==== 子类可覆写 ====

    /**
     * 子类可覆写，执行自身初始化
     */
    public void onPostInitHook() {
    }

    /**
     * 其他SDK初始化
     */
    public void initDeferredAsync() {
        // 检查是否已完成初始化，避免重复初始化
        if (!mCoreReady) {
            // RongManager is initialized on the calling thread, before the deferred thread starts,
            // and only in the main process.
            if (ProcessUtils.isMainProcess()) {
                // 初始化融云
                RongManager.obtainInstance().init(instance);
            }
            // 启动初始化线程
            new Thread(this::initDeferredSdks).start();
        }
    }

    /**
     * 开启前台保活服务（通知栏）
     */
    public void startForegroundKeepLive() {
        // Later calls return here once the flag has been set by an earlier one.
        if (mKeepLiveStarted) return;
        mKeepLiveStarted = true;
        ForegroundNotification notification = new ForegroundNotification(
                "玩遇", "正在运行中",
            R.mipmap.ic_logo,
                new NotificationClickListener() {
                    @Override
                    public void onNotificationClick(Context context, Intent intent) {
                        // Clicking the notification relaunches the app by its own package name
                        // rather than opening a specific screen.
                        AppUtils.launchApp(context.getPackageName());
                    }
                });
        // Runs in ROGUE mode with the notification above; both lifecycle callbacks are empty.
        KeepLive.startWork(this, KeepLive.RunMode.ROGUE, notification,
                new KeepLiveCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                    }
                });
    }

    @Override
    public Context getAppContext() {
        // The Application itself serves as the context for the picture selector.
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine object is created on every call.
        return new PictureSelectorEngineImpl();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static references are set before anything else because initBeta, the SDK init
        // methods and getInstance read them, some from worker threads.
        AppConfig.application = this;
        AppConfig.appContext = this;
        instance = this;
        AppBootstrap.init(this);
        // 子类初始化

        new Thread(this::runPostInit).start();

        // Analytics pre-init runs whether or not the privacy agreement was shown; the full init
        // happens later in the SDK threads.
        AnalyticsManager.getInstance().preInit(instance);

        // On a launch before the agreement has been shown, neither the picture app nor the
        // deferred SDKs are set up here, which leaves setPictureApp and initDeferredAsync to a
        // later call.
        if (AppPrefs.isPrivacyAgreementShown()) {
            // 同意隐私协议后才设置图片选择器的App
            PictureAppMaster.getInstance().setApp(instance);
            initDeferredAsync();
        }

        // These last two steps run after the worker thread has been started, so its work may
        // overlap them.
        disableXposedHooks();
        // 签名校验
        Encrypt.checkSignature(instance);
    }

}
