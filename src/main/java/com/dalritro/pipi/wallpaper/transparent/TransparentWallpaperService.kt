/*
 * Shows a camera's live preview as the wallpaper. The service reads a camera id from shared
 * preferences when built and again on each start command, then reopens the camera of its current
 * engine so the new id takes effect. CameraEngine opens the camera once its surface exists. The
 * open callback sets cameraReady and starts a repeating preview request aimed at the wallpaper
 * surface. Hiding the wallpaper closes the camera, and showing it reopens the camera or restarts
 * the preview.
 */
package com.dalritro.pipi.wallpaper.transparent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.base.constants.Tag
import unnamed.StringDecoder

class TransparentWallpaperService : WallpaperService() {
    /**
     * The camera id passed to openCamera, read with a default. It is refreshed only in
     * onStartCommand, so a changed preference applies after the next start command.
     */
    private var preference: String =
        SPUtils.getInstance().getString(StringDecoder.decode("bnB7c2J1b3Z4YWhyYn9/eg=="), StringDecoder.decode("HQ=="))

    /**
     * Holds only the most recently created engine, since onCreateEngine overwrites it;
     * onStartCommand reopens the camera of that engine alone.
     */
    private var engine: CameraEngine? = null

    override fun onCreate() {
        super.onCreate()
        Tag.printLog(StringDecoder.decode("yqqO0KyO34mr1r2e07yY0qGx1LCi1JKC1qi90LuS"))
    }

    override fun onCreateEngine(): Engine {
        Tag.printLog(StringDecoder.decode("yqqO0KyO34mr1qWq042K0qGx1I6c1JKC1Yil06K9"))
        engine = CameraEngine()
        return engine!!
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Tag.printLog(StringDecoder.decode("yqqO0KyO34mrXENiQldCQHNaXF5MX1IW1Iue06WKy6Cy07O71ZGF1buI06ah"))
        preference =
            SPUtils.getInstance().getString(StringDecoder.decode("bnB7c2J1b3Z4YWhyYn9/eg=="), StringDecoder.decode("HQ=="))
        // Closing first releases the device opened with the old id. With no engine yet, both calls
        // are skipped.
        engine?.closeCamera()
        engine?.openCamera()
        return super.onStartCommand(intent, flags, startId)
    }

    inner class CameraEngine : Engine() {
        private var cameraManager: CameraManager? = null
        private var cameraDevice: CameraDevice? = null
        private var captureSession: CameraCaptureSession? = null
        /**
         * Stays false until an open callback fires, so visibility changes are ignored until then.
         * Once set, it is never cleared, even by onError.
         */
        private var cameraReady = false

        override fun onDestroy() {
            closeCamera()
            super.onDestroy()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            // The camera is opened from surfaceCreated, so the surface exists before startPreview
            // targets it.
            holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    openCamera()
                }

                override fun surfaceChanged(holder: SurfaceHolder, f: Int, w: Int, h: Int) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }
            })
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!cameraReady) return

            if (visible) {
                // A device nulled by closeCamera is reopened, and onOpened then starts the
                // preview; an open device only needs a new capture session.
                if (cameraDevice == null) {
                    openCamera()
                } else {
                    startPreview()
                }
            } else {
                closeCamera()
            }
        }

        private fun startPreview() {
            // Any throwable from creating the session, such as a null device, is logged and
            // swallowed, leaving no preview.
            try {
                Tag.printLog(StringDecoder.decode("yqqO0KyO34mr1pGx05G73ZKx2ZSl"))
                // The wallpaper surface is the session's only output, and onConfigured adds the
                // same surface as the request target.
                cameraDevice!!.createCaptureSession(
                    listOf(surfaceHolder.surface),
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            // The device may have been closed while the session was configuring;
                            // this skips building a request on a null device.
                            if (cameraDevice == null) return
                            captureSession = session
                            val builder =
                                cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                            builder.addTarget(surfaceHolder.surface)
                            builder[CaptureRequest.CONTROL_AF_MODE] =
                                CameraMetadata.CONTROL_AF_MODE_AUTO
                            // Repeats preview frames until the session is closed or replaced; no
                            // capture callback or handler is given.
                            captureSession?.setRepeatingRequest(builder.build(), null, null)
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                        }
                    },
                    null
                )
            } catch (e: Throwable) {
                Tag.printLog(StringDecoder.decode("yqqO0KyO34mr1qqL0biA0Yy31IuV"))
                e.printStackTrace()
            }
        }

        fun openCamera() {
            // When the permission named by the decoded string is not granted, the method returns
            // without opening, and cameraReady keeps its value.
            cameraManager =
                getSystemService(StringDecoder.decode("TlBbU0JV")) as CameraManager?
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    StringDecoder.decode("TF9SRF9dVBtBVl9cX0VDXV9bH3BsfHNkcQ==")
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // With a null handler, the callbacks run on the calling thread's looper.
            cameraManager?.openCamera(preference,
                object : CameraDevice.StateCallback() {
                    override fun onOpened(device: CameraDevice) {
                        cameraReady = true
                        cameraDevice = device
                        startPreview()
                    }

                    override fun onDisconnected(device: CameraDevice) {
                        // closeCamera nulls the device, so the next time the wallpaper becomes
                        // visible, the reopen branch runs.
                        cameraReady = true
                        Tag.printLog(StringDecoder.decode("yqqO0KyO34mr1by107W/0ZSB16WA1Iq2"))
                        closeCamera()
                    }

                    override fun onError(device: CameraDevice, error: Int) {
                        cameraReady = true
                        // Only a toast is shown; the device is neither stored nor closed here.
                        ToastUtils.showShort(StringDecoder.decode("y7il04y01qS11q6+05KE0ZSE2YeI"))
                    }
                },
                null
            )
        }

        /**
         * Each field is nulled after closing, so a repeat call closes nothing twice.
         */
        fun closeCamera() {
            if (cameraDevice != null) {
                cameraDevice!!.close()
                cameraDevice = null
            }

            if (captureSession != null) {
                captureSession!!.close()
                captureSession = null
            }
        }
    }

    companion object {
        /**
         * Starting the service triggers onStartCommand, which refreshes the camera id and reopens
         * the camera.
         */
        fun startService(context: Context) {
            val videoServiceIntent = Intent(context, TransparentWallpaperService::class.java)
            context.startService(videoServiceIntent)
        }

        fun stopService(context: Context) {
            val stopVideoServiceIntent = Intent(context, TransparentWallpaperService::class.java)
            context.stopService(stopVideoServiceIntent)
        }
    }
}
