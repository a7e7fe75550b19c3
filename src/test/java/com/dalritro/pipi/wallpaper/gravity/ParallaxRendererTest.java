/*
 * Checks ParallaxRenderer and the sensor listeners on the JVM. layerOffset builds a one-layer
 * theme and calibrates with the device lying flat. It then feeds an accelerometer reading rolled
 * about the y axis, draws one frame and recovers the layer's translation from the private
 * modelMatrix. The first test compares those offsets across depth factors and roll signs. The
 * second test sends events to FallbackSensorListener through the SensorManager shadow and checks
 * that it uses the accelerometer until the gyroscope reports.
 */
package com.dalritro.pipi.wallpaper.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.Matrix;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

import unnamed.AccelerometerListener;
import unnamed.FallbackSensorListener;
import unnamed.ParallaxRenderer;
import unnamed.RendererFactory;

/** The 3D renderer's rules, on the JVM: its GL calls do nothing here, its matrices are computed as on a device. */
@RunWith(RobolectricTestRunner.class)
public class ParallaxRendererTest {
    private static final float G = SensorManager.GRAVITY_EARTH;

    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    /** The offset (x, y, z) by which the renderer moves a one-layer theme whose layer has the given depth factor. */
    private float[] layerOffset(float depthFactor, float rollDegrees) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        AccelerometerListener listener = new AccelerometerListener(sensorManager, context);
        // A first reading of (0, 0, g) means the device lies flat, which is the pose that
        // onSurfaceChanged later calibrates to.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, G}).build());

        RenderObject layers = new RenderObject();
        // depth 1 with one gyro factor gives a single layer whose movement scales by depthFactor.
        layers.depth = 1;
        layers.gyro = new float[]{depthFactor};
        ParallaxRenderer renderer = new ParallaxRenderer(context,
                RendererFactory.createRenderer(layers, new ThemesListObject()));
        renderer.setSensorListener(listener);
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920); // calibrates: the device lies flat

        // A roll of r about y puts g·sin r on x and g·cos r on z; 20 degrees gives about 3.35 and
        // 9.22.
        double roll = Math.toRadians(rollDegrees);
        listener.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{(float) (G * Math.sin(roll)), 0, (float) (G * Math.cos(roll))}).build());
        renderer.onDrawFrame(null);

        // modelMatrix is private, so reflection reads the matrix that the last onDrawFrame left.
        Field field = ParallaxRenderer.class.getDeclaredField("modelMatrix");
        field.setAccessible(true);
        float[] inverse = new float[16];
        // invertM returns false for a singular matrix, so this also checks that the model matrix
        // can be inverted.
        assertTrue(Matrix.invertM(inverse, 0, (float[]) field.get(renderer), 0));
        // model = scale * rotations * translate(t): the inverse's translation is -t
        return new float[]{-inverse[12], -inverse[13], -inverse[14]};
    }

    @Test
    public void layersMoveWithTheTiltByTheirDepth() throws Exception {
        float[] level = layerOffset(0.4F, 0);
        float[] near = layerOffset(0.4F, 20);
        float[] far = layerOffset(0.1F, 20);
        float[] other = layerOffset(0.4F, -20);

        // When the device is level, the layer has no x offset.
        assertEquals(0, level[0], 1e-6);
        assertTrue(near[0] > 0);
        // Reversing the roll reverses the x offset and nothing else.
        assertEquals(-near[0], other[0], 1e-6);
        // x is linear in the depth factor: 0.4 is four times 0.1, so the near offset is four times
        // the far one.
        assertEquals(4 * far[0], near[0], 1e-6);
        assertEquals(0, near[1], 1e-6);
        // z is fixed by the depth factor alone, whatever the tilt: -2 at 0.4 and -0.5 at 0.1,
        // which is -5 times the factor.
        assertEquals(-2.0F, near[2], 1e-5);
        assertEquals(-0.5F, far[2], 1e-5);
    }

    @Test
    public void readingFallsBackToTheAccelerometerWhileTheGyroscopeIsSilent() {
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(gyroscope);
        shadowOf(sensorManager).addSensor(accelerometer);
        FallbackSensorListener listener = new FallbackSensorListener(sensorManager, context);
        listener.start();
        // start registers one listener for each sensor, so two when both are present.
        assertEquals(2, shadowOf(sensorManager).getListeners().size());

        // tilted 30 degrees about y; only the accelerometer reports
        double roll = Math.toRadians(30);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{(float) (G * Math.sin(roll)), 0, (float) (G * Math.cos(roll))}).build());
        // While only the accelerometer has reported, the y tilt reads as the 30 degree roll.
        assertEquals(30, listener.getReading(true).getTiltY(), 1e-3);

        // the gyroscope reports: 1 rad/s about x for 0.1 s; from now on its reading counts
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[]{1, 0, 0})
                .setTimestamp(1_000_000_000L).build());
        // Two events 0.1 s apart at 1 rad/s integrate to 0.1 rad, about 5.73 degrees about x.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[]{1, 0, 0})
                .setTimestamp(1_100_000_000L).build());
        assertEquals(Math.toDegrees(0.1), listener.getReading(true).getTiltX(), 1e-3);
        // Once the gyroscope has reported, its reading replaces the accelerometer's 30 degrees, so
        // the y tilt becomes 0.
        assertEquals(0, listener.getReading(true).getTiltY(), 1e-6);

        listener.stop();
        // stop must unregister both listeners.
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }
}
