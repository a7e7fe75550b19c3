package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.xmiles.tool.statistics.R;
import com.xmiles.tool.statistics.internal.crashreport.CrashReportDialog;
import com.xmiles.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static unnamed.StringDecryptor.stringDecrypt;

public class ReportHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = stringDecrypt("");

    // Constants used to manage additionnal fields
    private static final String KEY_APP_VERSION_NAME = stringDecrypt("");
    private static final String KEY_APP_VERSION_CODE = stringDecrypt("");
    private static final String KEY_PACKAGE_NAME_ALT = stringDecrypt("");
    private static final String KEY_PACKAGE_NAME = stringDecrypt("");
    private static final String KEY_FILES_DIR = stringDecrypt("");
    private static final String KEY_DEVICE_MODEL = stringDecrypt("");
    private static final String KEY_OS_VERSION = stringDecrypt("");
    private static final String KEY_BOARD = stringDecrypt("");
    private static final String KEY_BRAND = stringDecrypt("");
    private static final String KEY_DEVICE = stringDecrypt("");
    private static final String KEY_DISPLAY = stringDecrypt("");
    private static final String KEY_FINGERPRINT = stringDecrypt("");
    private static final String KEY_HOST = stringDecrypt("");
    private static final String KEY_BUILD_ID = stringDecrypt("");
    private static final String KEY_MODEL = stringDecrypt("");
    private static final String KEY_PRODUCT = stringDecrypt("");
    private static final String KEY_TAGS = stringDecrypt("");
    private static final String KEY_BUILD_TIME = stringDecrypt("");
    private static final String KEY_BUILD_TYPE = stringDecrypt("");
    private static final String KEY_BUILD_USER = stringDecrypt("");
    private static final String KEY_TOTAL_MEMORY = stringDecrypt("");
    private static final String KEY_AVAILABLE_MEMORY = stringDecrypt("");
    private static final String KEY_CUSTOM_DATA = stringDecrypt("");
    private static final String KEY_STACK_TRACE = stringDecrypt("");
    private static final String MARKER_NOTIFICATION = stringDecrypt("");
    private static final String MARKER_INTERACTION = stringDecrypt("");
    private static final String KEY_TOAST_MARKER = stringDecrypt("");
    private static final String KEY_DEVICE_ID = stringDecrypt("");
    private static final String KEY_DENSITY = stringDecrypt("");
    private static final String KEY_MAX_HEAP = stringDecrypt("");
    public static final String KEY_EXCEPTION_TYPE = stringDecrypt("");
    // Additional key; when present, the report file name gets the report prefix
    public static final String KEY_EXCEPTION_MARKER = stringDecrypt("");

    /**
     * The prefix used for crash report file names.
     */
    public static final String REPORT_FILE_PREFIX = stringDecrypt("");
    /**
     * The suffix used for crash report file names.
     */
    public static final String REPORT_FILE_SUFFIX = stringDecrypt("");

    /**
     * Intent extra key holding the report passed to CrashReportDialog
     */
    public static final String EXTRA_REPORT_CONTENT = stringDecrypt("");

    private final static int MAX_ATTEMPTS = 5;

    private static ReportHandler rh = null;

    private Context context;
    private Properties reportProperties = new Properties();
    public Map<String, String> customData = new HashMap<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    private Bundle extras = new Bundle();

    private String reportDir = null;

    private boolean hasNotifyFlag = false;
    private boolean hasToastFlag = false;

    private static Uri reportUrl;

    public final class ReportSenderThread extends Thread {
        private String reportPath = null;

        private String fileName = null;


        @Override
        public void run() {
            try {
                ReportHandler handler = ReportHandler.this;
                ReportHandler.showCrashTipFor(handler, ReportHandler.getContext(handler), reportPath);
            }catch (Exception e){
                Logger3.warn(stringDecrypt(""),"",this);
            }
        }


        public void setReportPath(String reportPath) {
            this.reportPath = reportPath;
        }


        public void setFileName(String fileName) {
            this.fileName = fileName;
        }


        public void attachContext(Context context) {
            if (ReportHandler.getContext(ReportHandler.this) == null) {
                ReportHandler.setContext(ReportHandler.this, context);
            }
        }
    }

    /**
     * Returns the singleton instance, creating it on first use.
     *
     * @return ReportHandler instance
     */
    public static synchronized ReportHandler getInstance() {
        if (rh == null) {
            rh = new ReportHandler();
        }
        return rh;
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {

            restoreDefaultHandler();
            handleException(e);

        } catch (Exception fatality) {
        }

        if (interactionMode == ReportingInteractionMode.TOAST) {

            try {
                Thread.sleep(4000); // Give the toast time to be shown
            } catch (InterruptedException toastException) {
                Logger3.error(TAG, stringDecrypt(""), toastException);
            }
        }

        if (interactionMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(t, e);
        } else {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), 0);
                final CharSequence appName = applicationInfo.loadLabel(context.getPackageManager());
                String errorReport = appName + stringDecrypt("") + e.getMessage();
                Logger3.error(TAG, errorReport, e);
            } catch (PackageManager.NameNotFoundException e2) {
                Logger3.error(TAG, stringDecrypt(""), e2);
            } finally {
                Logger3.info(TAG, stringDecrypt("") + Process.myPid(), this);
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        }
    }

    /**
     * Reports the given throwable using the current interaction mode.
     */
    public void handleException(Throwable e) {
        reportException(e, interactionMode);
    }


    public void register(Context context) {

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Initiate the Exception handlers
        Thread.setDefaultUncaughtExceptionHandler(this);

        this.context = context;
    }

    /**
     * Reports a caught throwable silently, marking it in the report.
     */
    public void handleSilentException(Throwable e) {
        reportProperties.put(KEY_EXCEPTION_MARKER, stringDecrypt(""));
        try {
            reportException(e, ReportingInteractionMode.SILENT);
        } finally {
            reportProperties.remove(KEY_EXCEPTION_MARKER);
        }
    }

    /**
     * This should be called only once you are sure the application has been
     * initialized successfully. It handles pending reports.
     */
    public void sendPendingReports() {
        // Look for pending report files
        final String[] approvedFileNames = listReportFiles();
        if ((approvedFileNames != null) && (approvedFileNames.length > 0)) {
            boolean allPrefixed = allNamesPrefixed(approvedFileNames);

            // if we aren't in silent mode, then let the dialog or notification handle sending
            if (!((interactionMode == ReportingInteractionMode.SILENT)
                    || (interactionMode == ReportingInteractionMode.TOAST)
                    || ((interactionMode == ReportingInteractionMode.NOTIFICATION) && allPrefixed))) {
                if (interactionMode == ReportingInteractionMode.NOTIFICATION) {
                    //Offer user a notification
                    getInstance().showNotification(approvedFileNames[approvedFileNames.length - 1]);
                }
                return ;
            }

            if (interactionMode == ReportingInteractionMode.TOAST) {
                Toast.makeText(context, extras.getInt(stringDecrypt("")), Toast.LENGTH_LONG).show();
            }
            for (final String fileName : approvedFileNames) {
                ReportSenderThread sender = new ReportSenderThread();
                sender.setReportPath(new File(getReportDir(), fileName).getPath());
                sender.start();
            }

        }

    }


    /**
     * Used by developer to delete all previous reports. To use for instance when
     * sending a report manually.
     */
    public void deleteReports() {
        final String[] filesList = listReportFiles();
        if (filesList != null) {
            for (final String file : filesList) {
                new File(getReportDir(), file).delete();
            }
        }
    }

    /**
     * Sets how the user is informed when a crash happens.
     *
     * @param reportingInteractionMode
     */
    public void setInteractionMode(ReportingInteractionMode reportingInteractionMode) {
        interactionMode = reportingInteractionMode;
    }

    /**
     * Sets the resources used for the toast and notification texts.
     *
     * @param extras
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public synchronized void storeProperties(OutputStream out, Properties props) throws IOException {
        if (props == null) {
            return;
        }
        String lineSeparator = System.getProperty(stringDecrypt(""));
        if(lineSeparator==null){
            lineSeparator = "\n";
        }
        OutputStreamWriter awriter;
        awriter = new OutputStreamWriter(out, stringDecrypt(""));
        awriter.write(stringDecrypt(""));
        awriter.write(new Date().toString());
        awriter.write(lineSeparator);
        final StringBuilder sb = new StringBuilder(200);
        for (Map.Entry<Object, Object> entry : props.entrySet()) {
            sb.append((String)entry.getKey());
            sb.append('=');
            sb.append((String)entry.getValue());
            sb.append(lineSeparator);
            awriter.write(sb.toString());
            sb.setLength(0);
        }
        awriter.flush();
    }

    public void reportException(Throwable e, ReportingInteractionMode mode){

        if (mode == null) {
            mode = interactionMode;
        }

        if(e==null){
            e =  new Exception(stringDecrypt(""));
        }

        if (mode == ReportingInteractionMode.TOAST) {
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(ReportHandler.getContext(ReportHandler.this),
                            ReportHandler.getExtras(ReportHandler.this).getInt(stringDecrypt("")), Toast.LENGTH_LONG)
                            .show();
                    Looper.loop();
                }
            }.start();
        }


        collectDeviceInfo(context);
        reportProperties.put(KEY_CUSTOM_DATA, buildCustomData());

        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        printWriter.append(e.getMessage());
        e.printStackTrace(printWriter);
        Logger3.logThrowable(e);

        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String stacktrace = result.toString();
        reportProperties.put(KEY_STACK_TRACE, stacktrace);
        printWriter.close();
        hasNotifyFlag = false;
        hasToastFlag = false;
        String path = saveReportToFile();


        Logger3.info(TAG, path, this);

        if (!hasNotifyFlag && !hasToastFlag) {
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
                onReportReady(context,null);
            }
        }
    }

    /**
     * Define the Crash Report URL so it can be specified on runtime
     * @param reportUri
     */
    public synchronized void setReportUrl(Uri reportUri) {
        reportUrl = reportUri;
    }

    public void addCustomData(String key, String value){
        customData.put(key,value);
    }


    public static Context getContext(ReportHandler instance) {
        return instance.context;
    }

    public static Context setContext(ReportHandler instance, Context newContext) {
        return instance.context = newContext;
    }

    public static void showCrashTipFor(ReportHandler instance, Context context, String path) {
        instance.showCrashTip(context, path);
    }

    public static Bundle getExtras(ReportHandler instance) {
        return instance.extras;
    }

    public String[] listReportFiles(){
        if(context==null){
            return null;
        }else{
            final File dir = new File(getReportDir());
            if (dir == null) {
                return null;
            }else{
                return dir.list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String name) {
                        return name != null && name.endsWith(stringDecrypt(""));
                    }
                });
            }
        }
    }

    private void showCrashTip(final Context context, String path){

        CrashFileHelper.processReport(path);

        CrashFileHelper.finishReport(path);

        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(ReportHandler.getContext(ReportHandler.this), R.string.crash_tip, Toast.LENGTH_LONG)
                        .show();
                Looper.loop();
            }
        }.start();

    }

    public void showNotification(String reportFileName) {

        final NotificationManager nm = (NotificationManager) context
                .getSystemService(stringDecrypt(""));

        int icon = extras.containsKey(stringDecrypt(""))?extras.getInt(stringDecrypt("")):android.R.drawable.stat_notify_error;
        final CharSequence tickerText = context.getText(extras.getInt(stringDecrypt("")));
        final CharSequence title = context.getText(extras.getInt(stringDecrypt("")));
        final CharSequence text = context.getText(extras.getInt(stringDecrypt("")));
        final long when = System.currentTimeMillis();
        nm.cancel(1008);
        // Default notification intent
        final Intent crashReportDialogIntent = new Intent(context,CrashReportDialog.class);

        crashReportDialogIntent.putExtra(EXTRA_REPORT_CONTENT, reportFileName);
        Logger3.info(TAG, reportFileName, this);

        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, crashReportDialogIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(icon).setContentTitle(title).setContentText(text).setContentIntent(contentIntent)
                .setWhen(when).setTicker(tickerText);

        nm.notify(1008, builder.build());
    }


    private String buildCustomData(){
        String header = "";
        for (final Map.Entry<String, String> entry : customData.entrySet()) {
            header += entry.getKey() + stringDecrypt("") + entry.getValue() + '\n';
        }

        return header;
    }

    public static long getAvailableInternalMemorySize() {
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSize();
        final long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static long getTotalInternalMemorySize() {
        final File path = Environment.getDataDirectory();
        final StatFs stat = new StatFs(path.getPath());
        final long blockSize = stat.getBlockSize();
        final long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }
    private void collectDeviceInfo(Context context) {
        try {
            final PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                String versionName = pi.versionName;
                if(versionName==null){
                    versionName = stringDecrypt("");
                }
                reportProperties.put(KEY_APP_VERSION_NAME, versionName);
                reportProperties.put(KEY_APP_VERSION_CODE, "" + pi.versionCode);
            } else {
                reportProperties.put(KEY_PACKAGE_NAME, stringDecrypt(""));
            }
            reportProperties.put(KEY_PACKAGE_NAME, context.getPackageName());

            // Device Info
            // Device model
            reportProperties.put(KEY_DEVICE_MODEL, android.os.Build.MODEL);
            reportProperties.put(KEY_OS_VERSION, android.os.Build.VERSION.RELEASE);
            reportProperties.put(KEY_BOARD, android.os.Build.BOARD);
            reportProperties.put(KEY_BRAND, android.os.Build.BRAND);
            reportProperties.put(KEY_DEVICE, android.os.Build.DEVICE);
            reportProperties.put(KEY_DISPLAY, android.os.Build.DISPLAY);
            reportProperties.put(KEY_FINGERPRINT, android.os.Build.FINGERPRINT);
            reportProperties.put(KEY_HOST, android.os.Build.HOST);
            reportProperties.put(KEY_BUILD_ID, android.os.Build.ID);
            reportProperties.put(KEY_MODEL, android.os.Build.MODEL);
            int appVersionCode = AppUtils.getAppVersionCode();
            reportProperties.put(KEY_PRODUCT, android.os.Build.PRODUCT + stringDecrypt("") + stringDecrypt("") + appVersionCode);
            reportProperties.put(KEY_TAGS, android.os.Build.TAGS);
            reportProperties.put(KEY_BUILD_TIME, "" + android.os.Build.TIME);
            reportProperties.put(KEY_BUILD_TYPE, android.os.Build.TYPE);
            reportProperties.put(KEY_BUILD_USER, android.os.Build.USER);
            reportProperties.put(KEY_TOTAL_MEMORY, "" + getTotalInternalMemorySize());
            reportProperties.put(KEY_AVAILABLE_MEMORY, "" + getAvailableInternalMemorySize());
            reportProperties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
            String deviceId = new DeviceIdProvider(this.context).getDeviceId();
            if(deviceId!=null){
                reportProperties.put(KEY_DEVICE_ID,deviceId);
            }else {
                reportProperties.put(KEY_DEVICE_ID,stringDecrypt(""));
            }
            reportProperties.put(KEY_DENSITY,String.valueOf(context.getResources().getDisplayMetrics().density));
            reportProperties.put(KEY_MAX_HEAP,Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024)) + stringDecrypt(""));
        } catch (Exception e) {
            Logger3.error(TAG, stringDecrypt(""), e);
        }
    }

    private String getReportDir() {
        if (reportDir == null) {
            reportDir = Environment.getExternalStorageDirectory() + stringDecrypt("");
            reportDir += stringDecrypt("");
            reportDir += stringDecrypt("");

            File reportDirFile = new File(reportDir);
            if (!reportDirFile.exists()) {
                reportDirFile.mkdirs();
            }
        }
        return reportDir;
    }

    private String saveReportToFile() {

        try {
            Logger3.debug(TAG, stringDecrypt(""));

            long currentTimeStamp = System.currentTimeMillis();
            String exceptionMarker = reportProperties.getProperty(KEY_EXCEPTION_MARKER);
            String editted = REPORT_FILE_PREFIX;
            if (exceptionMarker == null) {
                editted = "";
            }
            final String reportPath = getReportDir() + editted + stringDecrypt("") + currentTimeStamp
                    + REPORT_FILE_SUFFIX;
            final File reportFile = new File(reportPath);
            FileOutputStream trace = new FileOutputStream(reportFile, true);
            Logger3.info(TAG, reportPath, this);
            String exceptionMark = reportProperties.getProperty(KEY_STACK_TRACE);
            if (exceptionMark.contains(MARKER_NOTIFICATION) && exceptionMark.contains(MARKER_INTERACTION)) {
                hasNotifyFlag = true;
            } else if(exceptionMark.contains(KEY_TOAST_MARKER)) {
                hasToastFlag = true;
            }
            String substitute = exceptionMark.replaceAll(stringDecrypt(""), "\n");
            reportProperties.setProperty(KEY_STACK_TRACE, substitute);
            storeProperties(trace, reportProperties);
            trace.flush();
            trace.close();
            return reportPath;
        } catch (final Exception e) {
            Logger3.error(TAG, stringDecrypt(""), e);
        }
        return null;

    }

    private static void uploadReport(Context context, Properties reportProperties) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        reportProperties.put( stringDecrypt(""), stringDecrypt(""));
        reportProperties.put(stringDecrypt(""), "");
        reportProperties.put(stringDecrypt(""), stringDecrypt(""));
        // Convert string to URL
        URL url = new URL (reportUrl.toString());
        Logger3.debug(TAG,stringDecrypt("") + url.toString());
        ReportUploader.upload(reportProperties, url);
        
    }

    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * @return True if all file names begin with the report file prefix
     */
    public boolean allNamesPrefixed(final String[] strings) {
        for (final String name : strings) {
            if (!name.startsWith(REPORT_FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    public void onReportReady(Context context, String path) {

    }

}
