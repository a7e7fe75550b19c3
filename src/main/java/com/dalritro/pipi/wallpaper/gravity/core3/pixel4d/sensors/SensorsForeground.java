package com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors;

import android.app.Service;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import unnamed.AccelerometerListener;
import unnamed.FallbackSensorListener;
import unnamed.RenderConfig;
import unnamed.SensorSupport;
import unnamed.StringDecoder;

public final class SensorsForeground extends Service {
    private MySensorEventListener sensorListener;
    private final LocalBinder binder = new LocalBinder();

    private final void sendBroadcastAction() {
        Intent intent = new Intent(RenderConfig.BROADCAST_ACTION);
        getApplicationContext().sendBroadcast(intent);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }

    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        MySensorEventListener mySensorEventListener = this.sensorListener;
        if (mySensorEventListener != null) {
            mySensorEventListener.stop();
        }
        this.sensorListener = null;
        super.onDestroy();
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void startSensors() {
        try {
            Object systemService = getSystemService(StringDecoder.decode(""));
            SensorManager sensorManager = (SensorManager) systemService;
            SensorSupport sensorSupport = new SensorSupport(sensorManager);
            if (sensorSupport.isGyroscopeAvailable()) {
                this.sensorListener = new FallbackSensorListener(sensorManager, this);
            } else if (sensorSupport.isAccelerometerAvailable()) {
                this.sensorListener = new AccelerometerListener(sensorManager, this);
            } else {
                // No usable sensor: keep the current listener untouched
                return;
            }
            MySensorEventListener mySensorEventListener = this.sensorListener;
            if (mySensorEventListener != null) {
                mySensorEventListener.start();
            }
        } catch (Exception unused) {
        }
    }

    public final void restartSensors() {
        stopSensors();
        startSensors();
        sendBroadcastAction();
    }

    public final MySensorEventListener getSensorListener() {
        return this.sensorListener;
    }

    public final void stopSensors() {
        try {
            MySensorEventListener mySensorEventListener = this.sensorListener;
            if (mySensorEventListener != null) {
                mySensorEventListener.stop();
            }
            this.sensorListener = null;
        } catch (Exception unused) {
        }
    }

    public final class LocalBinder extends Binder {
        public final SensorsForeground getService() {
            return SensorsForeground.this;
        }

        public LocalBinder() {
        }
    }
}
