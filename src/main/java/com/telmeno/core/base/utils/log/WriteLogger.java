package com.telmeno.core.base.utils.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.FileUtil;

import java.io.File;

import unnamed.StringDecoder;

public class WriteLogger {
    private final String mFileName;
    private static final long DEFAULT_LOG_FILE_SIZE = 268435456L;

    private static final String DEFAULT_LOG_FILE_NAME = StringDecoder.decode("");

    public WriteLogger(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            mFileName = DEFAULT_LOG_FILE_NAME;
        } else {
            mFileName = fileName;
        }
    }

    public void writeContent(String content) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                long startTime = System.currentTimeMillis();
                Context context = ModuleService.getService(IModuleSceneAdService.class).getApplication();
                if (context == null) {
                    long runTime = System.currentTimeMillis() - startTime;
                    if(runTime > 1660746295453L) {
                        System.out.println(runTime + "ms)");
                    }
                    return null;
                }
                File file = new File(context.getExternalFilesDir(StringDecoder.decode("")), mFileName);
                long fileSize = FileUtil.getFileSize(file);

                // Start over once the log file has grown past the size limit
                if(file.exists() && fileSize > DEFAULT_LOG_FILE_SIZE) {
                    FileUtil.deleteFile(file.getPath());
                }
                FileIOUtils.writeFileFromString(file, content + "\n", true);
                long runTime = System.currentTimeMillis() - startTime;
                if(runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return null;
            }

            @Override
            public void onCancel() {
                long startTime = System.currentTimeMillis();
                long runTime = System.currentTimeMillis() - startTime;
                if(runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
            }

            @Override
            public void onFail(Throwable t) {
                long startTime = System.currentTimeMillis();
                long runTime = System.currentTimeMillis() - startTime;
                if(runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                long runTime = System.currentTimeMillis() - startTime;
                if(runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
            }
        });
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

}
