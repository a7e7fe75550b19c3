/*
 * Runs app downloads through the system DownloadManager from a lazily created, process-wide
 * singleton, then follows each one with an install prompt and, if asked, a launch of the installed
 * package. startDowaload hands the work to a new thread. That thread enqueues the request and
 * records the package name against the download id, in the pending-download list, and in the
 * launch list when autoLaunch is set. Two receivers registered at construction complete the flow:
 * one opens the installer when a download-id broadcast arrives, the other launches a listed
 * package named by a broadcast. Once both lists are empty the receivers are unregistered and the
 * singleton is cleared, so the next getInstance builds a fresh one.
 */
package com.telmeno.core.adcore.utils.net;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.base.common.IConstants;
import com.telmeno.core.base.utils.device.AppUtils;
import com.telmeno.core.base.utils.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class QuanDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance;
     * recycle sets it back to null.
     */
    private static volatile QuanDownloadManager sIns;
    private Context mContext;
    private BroadcastReceiver mBroadCastReceiver;
    private BroadcastReceiver mDownloadBroadcastReceiver;
    private DownloadManager mDownloadManager;
    /**
     * Packages to launch when a broadcast naming them arrives; each entry is removed after its
     * launch.
     */
    private List<String> mLaunchPkgList;
    private List<String> mDownloadList;
    /**
     * Download id to package name, filled at enqueue and read by the download receiver; entries
     * are dropped only by recycle.
     */
    private ConcurrentHashMap<Long, String> mDonwloadPkgMap;
    private QuanDownloadManager(Context context){
        // The application context is kept so this long-lived singleton holds no Activity and its
        // receivers outlive the caller.
        mContext = context.getApplicationContext();
        // Synchronized because the worker thread adds entries while the receivers remove them on
        // the main thread.
        mDownloadList = Collections.synchronizedList(new ArrayList<String>());
        mLaunchPkgList = Collections.synchronizedList(new ArrayList<String>());
        mDonwloadPkgMap = new ConcurrentHashMap<>();
        initBrocastReceiver();
    }

    /**
     * Called only after a receiver removes an entry; tears everything down once no download is
     * pending and no launch is waiting.
     */
    private void checkRecycle(){
        if(mDownloadList.isEmpty() && mLaunchPkgList.isEmpty()){
            recycle();
        }
    }

    public static void destroy(){
        if(sIns !=null){
            sIns.recycle();
        }
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static QuanDownloadManager getInstance(Context context){
        if(sIns== null){
            synchronized (QuanDownloadManager.class){
                if(sIns== null){
                    sIns = new QuanDownloadManager(context);
                }
            }
        }
        return sIns;
    }

    private void initBrocastReceiver(){

        mBroadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                if(intent.getAction().equals(StringDecoder.decode(""))){
                    Uri uri = intent.getData();
                    final String pkgName = uri.getSchemeSpecificPart();
                    // Only packages requested with autoLaunch are launched; broadcasts for any
                    // other package are ignored.
                    if(mLaunchPkgList.contains(pkgName)){
                        AppUtils.launchApp(context,pkgName);
                        mLaunchPkgList.remove(pkgName);
                        checkRecycle();
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addDataScheme(StringDecoder.decode(""));
        mContext.registerReceiver(mBroadCastReceiver,filter);

        mDownloadBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(StringDecoder.decode(""))){
                    // Defaults to -1 when the extra is missing, which matches no download in the
                    // query below.
                    long downloadApkId = intent.getLongExtra(StringDecoder.decode(""), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadApkId);
                    Cursor cur = null;
                    String apkPath = null;
                    try {
                        cur = mDownloadManager.query(query);
                        if (cur.moveToFirst()) {
                            // Above M the column is parsed as a URI and its path taken; on older
                            // versions the column value is used directly as the path.
                            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                                String s = cur.getString(cur.getColumnIndex(StringDecoder.decode("")));
                                if(s!=null){
                                    apkPath = Uri.parse(s).getPath();
                                }
                            }else {
                                apkPath = cur.getString(cur.getColumnIndex(StringDecoder.decode("")));
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        if(cur!=null){
                            cur.close();
                        }
                    }
                    if(apkPath!=null){
                        AppUtils.gotoInstall(mContext,new File(apkPath));
                    }
                    // An unknown id yields null, and removing null changes nothing, since only
                    // non-empty names are ever added.
                    String pkgName = mDonwloadPkgMap.get(downloadApkId);
                    mDownloadList.remove(pkgName);
                    checkRecycle();
                }
            }
        };
        mContext.registerReceiver(mDownloadBroadcastReceiver,new IntentFilter(StringDecoder.decode
                ("TF9SRF9dVBtYXVlUWEIeVVNBWFxDH3J5Z3p8enB3cnJ5e2B4dWF0")));
    }

    private void recycle(){
        mContext.unregisterReceiver(mBroadCastReceiver);
        mContext.unregisterReceiver(mDownloadBroadcastReceiver);
        mDownloadList.clear();
        mLaunchPkgList.clear();
        mDonwloadPkgMap.clear();
        sIns = null;
    }

    /**
     * Runs on the worker thread started by startDowaload; the system service is fetched once and
     * reused.
     */
    private void startDowaloadOnThread(final String appName, String targetUrl,String pkgName ,boolean autoLaunch){

        if(mDownloadManager == null){
            mDownloadManager = (DownloadManager)mContext.getSystemService(StringDecoder.decode(""));
        }
        try {
            Uri uri = Uri.parse(targetUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Without an appName the current time in milliseconds becomes the file name, and the
            // suffix is appended if it is missing.
            String fileNname = appName==null?String.valueOf(System.currentTimeMillis()):appName;
            if (!fileNname.endsWith(StringDecoder.decode(""))) {
                fileNname += StringDecoder.decode("");
            }
            // 设置下载文件存放目录
            request.setDestinationInExternalPublicDir(IConstants.Path.DOWNLOAD_APP_PATH, fileNname);
            request.setDescription((appName==null?"":appName)+StringDecoder.decode(""));
            // 设置状态栏中显示Notification
            request.setNotificationVisibility(DownloadManager.Request
                    .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(""));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // The returned id is what the download receiver later uses to find the file and the
            // package.
            long downloadApkId = mDownloadManager.enqueue(request);
            // Downloads without a package name still get an install prompt, but they are never
            // tracked and never keep the instance alive.
            if(!TextUtils.isEmpty(pkgName)){
                mDonwloadPkgMap.put(downloadApkId,pkgName);
                mDownloadList.add(pkgName);
                if(autoLaunch){
                    mLaunchPkgList.add(pkgName);
                }

            }
        }catch (final Exception e){
            // The failure toast is posted to the main looper because this method runs off the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(mContext, appName + StringDecoder.decode
                            ("yYm93o2J1bKL2rmo"), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Returns at once; each call starts its own thread, so several downloads can be enqueued at
     * the same time.
     */
    public void startDowaload(final String appName, final String targetUrl,final String pkgName ,final boolean autoLaunch){
        new Thread(new Runnable() {
            @Override
            public void run() {
                startDowaloadOnThread(appName,targetUrl,pkgName ,autoLaunch);
            }
        }).start();

    }
}
