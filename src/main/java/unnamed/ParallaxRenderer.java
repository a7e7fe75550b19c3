package unnamed;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Build;

import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.common.ShadersNew;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.RenderObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.objects.ThemesListObject;
import com.dalritro.pipi.wallpaper.gravity.core3.pixel4d.sensors.MySensorEventListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class ParallaxRenderer implements GLSurfaceView.Renderer {
    private int simpleProgram;
    private int simplePositionLoc;
    private int simpleTexCoordLoc;
    private int mvpMatrixLoc;
    private int simpleSamplerLoc;
    private int program4D;
    private int positionLoc4D;
    private int texCoordLoc4D;
    private int mvpMatrixLoc4D;
    private int baseSamplerLoc4D;
    private int overlaySamplerLoc4D;
    private int offsetUniformLoc;

    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    private final float[] modelMatrix = new float[16];

    private final int[][] layerTextures = new int[][]{{0, 0, 0}, {0, 0, 0}};
    private final int[][] layerTextures4D = new int[][]{{0, 0, 0}, {0, 0, 0}};

    private final Context context;

    private final float[] quadVertices = new float[]{-1, 1, 0, 0, 0, -1, -1, 0, 0, 1, 1, 1, 0, 1, 0, -1, -1, 0, 0, 1, 1, -1, 0, 1, 1, 1, 1, 0, 1, 0};

    private int currentIndex;
    private int pendingIndex;

    /* ===================== FIELDS ===================== */
    private final ThemesListObject[] themes;
    private final RenderObject[] renderObjects;
    private final float[][] scales = new float[][]{{2.28f, 1.85f, 1.3f}, {2.28f, 1.85f, 1.3f}};
    private final float[][] offsets = new float[][]{{-2.0f, -1.0f, 0.25f}, {-2.0f, -1.0f, 0.25f}};
    private final float[][] gyroValues;
    private final float[][] gyroOffsets;
    private final boolean[] animEnabled = new boolean[]{true, true};

    private SensorReading tiltState = new SensorReading();

    private final int bytesPerFloat = 4;
    private final int vertexStride = (3 + 2) * bytesPerFloat;
    private final int texCoordOffset = 3;

    private FloatBuffer vertexBuffer;

    private float animAngle;
    private int animationType;
    private float swayPhase = 145f;
    private float parallaxStrength = 0.012f;
    private float tiltScale = 12f;
    private float motionSpeed;
    private float spareScale = 1f;
    private float sensorOffsetX;
    private float sensorOffsetY;
    private float swayAmount;
    private float tiltX;
    private float tiltY;
    private float scaledOffsetX;
    private float scaledOffsetY;
    private float frustumLeft;
    private float frustumRight;
    private float frustumBottom;
    private float frustumTop;
    private float unusedDepth;
    private float depthOffset;
    private float reservedScale;

    private float unusedBias;
    private float unusedLimit;
    private float unusedBias2 = -1f;
    private boolean needsRebuild;
    private boolean needsReload;
    private boolean frameReady;

    private int themeMode;

    private final int defaultMode = 0;
    private final int reservedIndex = 0;

    private final int modeBack = 1;
    private final int modeFront = 2;
    private final int modeMiddle = 3;

    private final float cameraDistance = 3.25f;

    private static final int textureUnit0 = GLES20.GL_TEXTURE0;
    private static final int textureUnit1 = GLES20.GL_TEXTURE1;

    private MySensorEventListener sensorListener;
    private ReadyCallback readyCallback;

    public ParallaxRenderer(Context context_) {
        context = context_;
        this.animationType = this.defaultMode;
        this.gyroValues = new float[][]{{0.3F, 0.15F, 0.05F}, {0.3F, 0.15F, 0.05F}};
        this.gyroOffsets = new float[][]{{0.0F, 0.0F, 0.0F}, {0.0F, 0.0F, 0.0F}};
        this.themes = new ThemesListObject[]{null, null};
        this.renderObjects = new RenderObject[]{null, null};
    }

    /** A renderer that draws the callback's theme: it becomes RenderConfig's current theme. */
    public ParallaxRenderer(Context context_, RendererFactory.Callback callback) {
        this(context_);
        if (callback != null) {
            RenderConfig.instance.setCurrentTheme(callback.getTheme());
        }
    }

    /** The surface is gone: stops the sensor listener and loads the theme again on the next surface. */
    public final void release() {
        if (this.sensorListener != null) {
            this.sensorListener.stop();
            this.sensorListener = null;
        }
        this.frameReady = false;
        this.needsReload = true;
    }

    /* ===================== SHADER UTILS ===================== */
    private int createProgram(String vertex, String fragment) {
        int vId = compileShader(GLES20.GL_VERTEX_SHADER, vertex);
        if (vId == 0) {
            return 0;
        }

        int fId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragment);
        if (fId == 0) {
            return 0;
        }

        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return 0;
        }

        GLES20.glAttachShader(program, vId);
        GLES20.glAttachShader(program, fId);
        GLES20.glLinkProgram(program);

        int[] link = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, link, 0);

        if (link[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private int compileShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);

        if (shader != 0) {
            GLES20.glShaderSource(shader, code);
            GLES20.glCompileShader(shader);

            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);

            if (compiled[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }

        }
        return shader;
    }

    /* ===================== BITMAPS ===================== */
    private int computeSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            final int halfH = height / 2;
            final int halfW = width / 2;

            while ((halfH / inSampleSize) >= reqHeight && (halfW / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap decodeBitmap(byte[] bytes) {
        if (bytes != null && !(bytes.length == 0)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inScaled = false;
            // read the image size first so the sample size can be computed
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            switch (RenderConfig.instance.getQuality()) {
                case 0:
                    options.inSampleSize = computeSampleSize(options, 512, 512);
                    break;
                case 1:
                    options.inSampleSize = computeSampleSize(options, 1024, 1024);
                    break;
                case 2:
                    options.inSampleSize = computeSampleSize(options, 2048, 2048);
                    break;

                default:
                    options.inSampleSize = computeSampleSize(options, 1024, 1024);
                    break;
            }

            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            return null;
        }
    }

    private void uploadTexture(int textureUnit, int textureId, byte[] wallpaperBytes) {
        try {
            Bitmap bitmap = decodeBitmap(wallpaperBytes);
            GLES20.glActiveTexture(textureUnit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            if (bitmap != null) {
                bitmap.recycle();
            }
        } catch (Exception ignored) {
        }
    }

    /* ===================== LAYER RECREATION ===================== */
    private void recreateTextures(int index) {
        if (this.layerTextures[index].length > 0) {
            GLES20.glDeleteTextures(this.layerTextures[index].length, this.layerTextures[index], 0);
        }
        this.layerTextures[index] = new int[8];
        GLES20.glGenTextures(8, this.layerTextures[index], 0);
    }

    private void recreateTextures4D(int index) {
        if (this.layerTextures4D[index].length > 0) {
            GLES20.glDeleteTextures(this.layerTextures4D[index].length, this.layerTextures4D[index], 0);
        }
        this.layerTextures4D[index] = new int[8];
        GLES20.glGenTextures(8, this.layerTextures4D[index], 0);
    }

    private void resetTextureArrays() {
        GLES20.glDeleteTextures(layerTextures[0].length, layerTextures[0], 0);
        GLES20.glDeleteTextures(layerTextures[1].length, layerTextures[1], 0);
        layerTextures[0] = new int[8];
        layerTextures[1] = new int[8];

        GLES20.glDeleteTextures(layerTextures4D[0].length, layerTextures4D[0], 0);
        GLES20.glDeleteTextures(layerTextures4D[1].length, layerTextures4D[1], 0);
        layerTextures4D[0] = new int[8];
        layerTextures4D[1] = new int[8];
    }

    /* ===================== MATRIX ===================== */
    private void buildModelMatrix(int depth, float spareOffset, int animType) {
        Matrix.setIdentityM(this.modelMatrix, 0);
        Matrix.scaleM(this.modelMatrix, 0, this.scales[this.currentIndex][depth], this.scales[this.currentIndex][depth], 1.0F);

        this.tiltScale = depth == 1 ? 4.0F : 11.0F;

        if (animType == this.defaultMode) {
            this.tiltX = Math.max(-38.0F, Math.min(38.0F, this.tiltState.getTiltX() + this.sensorOffsetX));
            this.tiltY = Math.max(-38.0F, Math.min(38.0F, this.tiltState.getTiltY() + this.sensorOffsetY));
        } else {
            this.tiltX = this.tiltState.getTiltX();
            this.tiltY = this.tiltState.getTiltY();
        }

        this.scaledOffsetY = this.tiltX * 1.1F;
        this.scaledOffsetX = this.tiltY * 1.1F;

        Matrix.rotateM(this.modelMatrix, 0, this.tiltX * this.parallaxStrength * this.tiltScale, 1.0F, 0.0F, 0.0F);
        Matrix.rotateM(this.modelMatrix, 0, -this.tiltY * this.parallaxStrength * this.tiltScale, 0.0F, 1.0F, 0.0F);

        if (animType == this.defaultMode) {
            Matrix.translateM(this.modelMatrix, 0, this.tiltY * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.tiltX * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.offsets[this.currentIndex][depth] + (float) (depth + 1) * this.depthOffset);
        } else if (animType == this.modeBack) {
            Matrix.translateM(this.modelMatrix, 0, this.tiltY * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.tiltX * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.offsets[this.currentIndex][depth] + spareOffset);
        } else if (animType == this.modeFront) {
            Matrix.translateM(this.modelMatrix, 0, this.tiltY * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F) + this.gyroOffsets[this.currentIndex][depth] * spareOffset, this.tiltX * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.offsets[this.currentIndex][depth]);
        } else if (animType == this.modeMiddle) {
            Matrix.translateM(this.modelMatrix, 0, this.tiltY * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.tiltX * this.gyroOffsets[this.currentIndex][depth] * (this.parallaxStrength / 20.0F), this.offsets[this.currentIndex][depth]);
        }

        Matrix.multiplyMM(this.mvpMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
        Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.mvpMatrix, 0);
    }

    /* ===================== DRAW ===================== */
    private void loadThemes(boolean isSurfaceChanged) {
        this.frameReady = false;

        if (isSurfaceChanged) {
            resetTextureArrays();
        }

        if (RenderConfig.instance.getCurrentTheme() != null) {
            this.themes[0] = (ThemesListObject) RenderConfig.instance.getCurrentTheme().first;
            this.renderObjects[0] = RenderConfig.instance.getCurrentTheme().second;
        }

        if (this.themeMode == 0) {
            this.currentIndex = 0;
            this.themes[1] = null;
            this.renderObjects[1] = null;
        } else if (RenderConfig.instance.getCurrentThemeLock() == null) {
            this.themes[1] = this.themes[0];
            this.renderObjects[1] = this.renderObjects[0];
        } else {
            this.themes[1] = (ThemesListObject) RenderConfig.instance.getCurrentThemeLock().first;
            this.renderObjects[1] = RenderConfig.instance.getCurrentThemeLock().second;
        }

        rebuildThemes(isSurfaceChanged);
    }

    private void rebuildThemes(boolean isSurfaceChanged) {
        ThemesListObject theme = this.themes[0];

        if (theme != null) {
            this.recreateTextures(0);
            if (theme.backIs4D || theme.middleIs4D || theme.frontIs4D) {
                this.recreateTextures4D(0);
            }

            if (this.renderObjects[0].original) {
                this.loadOriginalLayers(0);
            } else {
                this.loadThemeLayers(0);
            }
        }

        ThemesListObject theme2 = this.themes[1];

        if (theme2 != null) {
            this.recreateTextures(1);
            if (theme2.backIs4D || theme2.middleIs4D || theme2.frontIs4D) {
                this.recreateTextures4D(1);
            }

            if (this.renderObjects[1].original) {
                this.loadOriginalLayers(1);
            } else {
                this.loadThemeLayers(1);
            }
        }
        this.needsRebuild = false;
        this.needsReload = false;
        this.frameReady = true;
        if (isSurfaceChanged && this.readyCallback != null) {
            this.readyCallback.onReady();
        }
    }

    private void drawFlat(RenderObject ro, ThemesListObject st) {
        if (ro != null) {
            for (int b = 0; b < ro.depth; ++b) {
                this.drawLayer(b, b, 0.0F, this.animationType);
            }
        }
    }

    private void drawOriginal(RenderObject ro, ThemesListObject st) {
        if (ro != null) {
            if (st.backIs4D) {
                this.drawLayer4D(0, 0, this.animationType == this.modeBack ? -this.swayAmount : this.swayAmount, this.animationType);
            } else {
                this.drawLayer(0, 0, this.animationType == this.modeBack ? -this.swayAmount : this.swayAmount, this.animationType);
            }

            if (st.includedMiddle) {
                int b = ro.mb ? 1 : 0;
                int c = b ^ 1;
                if (st.middleIs4D) {
                    this.drawLayer4D(1, c, this.animationType != this.modeBack ? this.swayAmount : (b == 0 ? 0.0F : -this.swayAmount), this.animationType);
                } else {
                    this.drawLayer(1, c, this.animationType != this.modeBack ? this.swayAmount : (b == 0 ? 0.0F : -this.swayAmount), this.animationType);
                }
            }

            if (st.includedFront) {
                int b = ro.fm ? 1 : 2;
                if (st.frontIs4D) {
                    this.drawLayer4D(2, b, ro.fm ? 0.0F : this.swayAmount, this.animationType);
                } else {
                    this.drawLayer(2, b, ro.fm ? 0.0F : this.swayAmount, this.animationType);
                }
            }
        }
    }

    private void drawLayer(int index, int depth, float offset, int animType) {
        GLES20.glUseProgram(this.simpleProgram);
        GLES20.glActiveTexture(textureUnit0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.layerTextures[this.currentIndex][index]);
        GLES20.glUniform1i(this.simpleSamplerLoc, 0);

        if (this.vertexBuffer != null) {
            this.vertexBuffer.position(0);
        }

        GLES20.glVertexAttribPointer(this.simplePositionLoc, 3, GLES20.GL_FLOAT, false, this.vertexStride, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.simplePositionLoc);

        if (this.vertexBuffer != null) {
            this.vertexBuffer.position(this.texCoordOffset);
        }

        GLES20.glVertexAttribPointer(this.simpleTexCoordLoc, 2, GLES20.GL_FLOAT, false, this.vertexStride, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.simpleTexCoordLoc);
        this.buildModelMatrix(depth, offset, animType);
        GLES20.glUniformMatrix4fv(this.mvpMatrixLoc, 1, false, this.mvpMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    private void drawLayer4D(int index, int depth, float offset, int animType) {
        GLES20.glUseProgram(this.program4D);
        GLES20.glActiveTexture(textureUnit0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.layerTextures[this.currentIndex][index]);
        GLES20.glUniform1i(this.baseSamplerLoc4D, 0);
        GLES20.glActiveTexture(textureUnit1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.layerTextures4D[this.currentIndex][index]);
        GLES20.glUniform1i(this.overlaySamplerLoc4D, 1);

        if (this.vertexBuffer != null) {
            this.vertexBuffer.position(0);
        }

        GLES20.glVertexAttribPointer(this.positionLoc4D, 3, GLES20.GL_FLOAT, false, this.vertexStride, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLoc4D);

        if (this.vertexBuffer != null) {
            this.vertexBuffer.position(this.texCoordOffset);
        }

        GLES20.glVertexAttribPointer(this.texCoordLoc4D, 2, GLES20.GL_FLOAT, false, this.vertexStride, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLoc4D);
        this.buildModelMatrix(depth, offset, animType);

        GLES20.glUniformMatrix4fv(this.mvpMatrixLoc4D, 1, false, this.mvpMatrix, 0);
        float d = Math.abs(this.gyroValues[this.currentIndex][depth]) / 2.0F;
        float[] offsetDurations = new float[2];
        offsetDurations[0] = this.scaledOffsetX * d * this.parallaxStrength / 1.5F;
        offsetDurations[1] = -(this.scaledOffsetY * d) * this.parallaxStrength / 1.5F;
        GLES20.glUniform2fv(this.offsetUniformLoc, 1, offsetDurations, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    /* ===================== ANIMATION ===================== */
    private void updateAnimation() {
        if (!this.animEnabled[this.currentIndex]) {
            this.swayAmount = 0.0F;
        } else if (RenderConfig.instance == null) {
            this.swayAmount = 0.0F;
        } else {
            if (this.animAngle >= 360.0F) {
                this.animAngle -= 360.0F;
            }

            if (RenderConfig.instance.getAnimStrength() == 0 && this.animAngle == 0.0F) {
                this.swayAmount = 0.0F;
            }

            this.swayAmount = RenderConfig.instance.getAnimStrengthF() * (float) Math.sin(this.animAngle * 0.017453);
            this.animAngle += this.motionSpeed;
            this.swayPhase += this.motionSpeed;

            this.sensorOffsetX = RenderConfig.instance.getAnimStrength() * 8.0F * (float) Math.sin(this.animAngle * 0.017453);
            this.sensorOffsetY = RenderConfig.instance.getAnimStrength() * -8.0F * (float) Math.sin(this.swayPhase * 0.017453);
            this.depthOffset = RenderConfig.instance.getAnimStrength() * 0.06F * (float) Math.sin(this.animAngle * 0.017453);
        }
    }

    /* ===================== HELPERS ===================== */
    private void loadThemeLayers(int index) {
        this.animEnabled[index] = false;
        int depth = this.renderObjects[index].depth;
        float[] gyro = new float[depth];

        for (int i = 0; i < depth; ++i) {
            gyro[i] = this.renderObjects[index].gyro[i];
        }

        this.gyroValues[index] = gyro;
        this.gyroOffsets[index] = Arrays.copyOf(this.gyroValues[index], this.gyroValues[index].length);
        int gyroCount = this.gyroOffsets[index].length;
        float[] layerOffsets = new float[gyroCount];

        for (int i = 0; i < gyroCount; ++i) {
            layerOffsets[i] = -this.gyroOffsets[index][i] * 5.0F;
        }

        this.offsets[index] = layerOffsets;
        int offsetCount = this.offsets[index].length;
        float[] layerScales = new float[offsetCount];

        for (int i = 0; i < offsetCount; ++i) {
            layerScales[i] = (this.cameraDistance - this.offsets[index][i]) / this.cameraDistance * 1.35F;
        }

        this.scales[index] = layerScales;

        for (int layer = 0; layer < this.renderObjects[index].depth; ++layer) {
            String layerSuffix = StringDecoder.decode("") + layer + StringDecoder.decode("");
            this.uploadTexture(textureUnit0, this.layerTextures[index][layer], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), layerSuffix)));
        }

    }

    private void loadOriginalLayers(int index) {
        this.animEnabled[index] = this.renderObjects[index].allowZoomAnimation;
        float[] gyro = new float[]{this.renderObjects[index].gyro[0], this.renderObjects[index].gyro[1], this.renderObjects[index].gyro[2]};

        this.gyroValues[index] = gyro;
        this.gyroOffsets[index] = Arrays.copyOf(this.gyroValues[index], this.gyroValues[index].length);
        this.offsets[index] = new float[]{-this.gyroOffsets[index][0] * 5.0F, -this.gyroOffsets[index][1] * 5.0F, -this.gyroOffsets[index][2] * 5.0F};
        this.scales[index] = new float[]{(this.cameraDistance - this.offsets[index][0]) / this.cameraDistance * 1.35F, (this.cameraDistance - this.offsets[index][1]) / this.cameraDistance * 1.35F, (this.cameraDistance - this.offsets[index][2]) / this.cameraDistance * 1.35F};

        this.uploadTexture(textureUnit0, this.layerTextures[index][0], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));

        if (this.themes[index].includedMiddle) {
            this.uploadTexture(textureUnit0, this.layerTextures[index][1], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));
        }

        if (this.themes[index].includedFront) {
            this.uploadTexture(textureUnit0, this.layerTextures[index][2], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));
        }

        if (this.themes[index].backIs4D) {
            this.uploadTexture(textureUnit1, this.layerTextures4D[index][0], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));
        }

        if (this.themes[index].middleIs4D) {
            this.uploadTexture(textureUnit1, this.layerTextures4D[index][1], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));
        }

        if (this.themes[index].frontIs4D) {
            this.uploadTexture(textureUnit1, this.layerTextures4D[index][2], RendererFactory.Callback2.loadBytes(this.themes[index].realThemeFile.replace(StringDecoder.decode(""), StringDecoder.decode(""))));
        }

    }

    private int getAttribLoc(int pr, String name) {
        return GLES20.glGetAttribLocation(pr, name);
    }

    private int getUniformLoc(int prog, String name) {
        return GLES20.glGetUniformLocation(prog, name);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void clearWallpaper() {
        WallpaperManager wm = WallpaperManager.getInstance(this.context);
        try {
            wm.clear(WallpaperManager.FLAG_SYSTEM);
            wm.clear(WallpaperManager.FLAG_LOCK);
        } catch (Exception ignored) {
        }
    }

    public interface ReadyCallback {
        void onReady();
    }

    /* ===================== GL CALLBACKS ===================== */

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig cfg) {
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(GLES20.GL_BACK);
        GLES20.glFrontFace(GLES20.GL_CCW);
        simpleProgram = createProgram(ShadersNew.INSTANCE.getSimpleVertexShader(), ShadersNew.INSTANCE
                .getSimpleFragmentShader());
        simplePositionLoc = getAttribLoc(simpleProgram, StringDecoder.decode(""));
        simpleTexCoordLoc = getAttribLoc(simpleProgram, StringDecoder.decode(""));
        mvpMatrixLoc = getUniformLoc(simpleProgram, StringDecoder.decode(""));
        simpleSamplerLoc = getUniformLoc(simpleProgram, StringDecoder.decode(""));
        program4D = createProgram(ShadersNew.INSTANCE.getVertexShader4D(), ShadersNew.INSTANCE.getFragmentShader4D());
        positionLoc4D = getAttribLoc(program4D, StringDecoder.decode(""));
        texCoordLoc4D = getAttribLoc(program4D, StringDecoder.decode(""));
        mvpMatrixLoc4D = getUniformLoc(program4D, StringDecoder.decode(""));
        baseSamplerLoc4D = getUniformLoc(program4D, StringDecoder.decode(""));
        overlaySamplerLoc4D = getUniformLoc(program4D, StringDecoder.decode(""));
        offsetUniformLoc = getUniformLoc(program4D, StringDecoder.decode(""));
        vertexBuffer = ByteBuffer.allocateDirect(this.quadVertices.length * bytesPerFloat).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(this.quadVertices);
        vertexBuffer.position(0);
    }


    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.refreshSettings();
        this.animAngle = 360.0f;
        GLES20.glViewport(0, 0, width, height);

        float ratio = (width) / (float) height;

        if (Float.compare(ratio, 1.0f) < 0) {
            this.frustumTop = (float) (Math.tan(0.33161259444444446) * 0.1f);
            this.frustumBottom = -this.frustumTop;
            this.frustumLeft = this.frustumBottom * ratio;
            this.frustumRight = this.frustumTop * ratio;
        }

        if (ratio >= 1.0f) {
            this.frustumTop = (float) (Math.tan(0.33161259444444446) * 0.1f);
            this.frustumTop /= ratio;
            this.frustumBottom = -this.frustumTop;
            this.frustumLeft = this.frustumBottom * ratio;
            this.frustumRight = this.frustumTop * ratio;
        }

        Matrix.frustumM(this.projectionMatrix, 0, this.frustumLeft, this.frustumRight, this.frustumBottom, this.frustumTop, 0.1f, 50.0f);
        Matrix.setLookAtM(this.viewMatrix, 0, 0.0f, 0.0f, this.cameraDistance, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f);

        try {
            if (this.sensorListener != null) {
                this.sensorListener.calibrate();
            }

            this.tiltState = this.sensorListener == null ? null : this.sensorListener.getReading(true);
        } catch (Exception ignored) {
            this.tiltState = new SensorReading();
        }

        if (this.isFrameReady()) {
            if (this.readyCallback != null) {
                this.readyCallback.onReady();
            }
        } else {
            try {
                this.loadThemes(true);
            } catch (Exception e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.clearWallpaper();
                }

            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        if (!this.frameReady || this.needsRebuild || this.needsReload || this.themes == null) {
            this.frameReady = false;
            try {
                this.loadThemes(true);
            } catch (Exception e) {
                return; // as in onSurfaceChanged, a theme that does not load is not drawn
            }
        }

        this.currentIndex = this.pendingIndex;

        if (sensorListener != null) {
            this.tiltState = this.sensorListener.getReading(false);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            this.updateAnimation();
            if (this.themes == null) {
                return;
            }

            ThemesListObject st = this.themes[this.currentIndex];
            if (st != null) {
                RenderObject ro = this.renderObjects[this.currentIndex];
                if (ro.original) {
                    drawOriginal(ro, st);
                } else {
                    drawFlat(ro, st);
                }
            }
        }
    }

    public final boolean isFrameReady() {
        return this.frameReady;
    }

    public final void setCurrentTheme(int any, boolean b, int tTheme) {
        if (this.themeMode != tTheme) {
            this.frameReady = false;
        }

        this.themeMode = tTheme;
        this.pendingIndex = this.themeMode == 0 ? 0 : any;
    }

    public final void requestFullReload(boolean b) {
        if (b) {
            this.needsRebuild = true;
            this.needsReload = true;
            this.frameReady = false;
        }
    }

    public final void setNeedsRebuild(boolean b) {
        this.frameReady = false;
        this.needsRebuild = b;
    }

    public final void setNeedsReload(boolean b) {
        this.frameReady = false;
        this.needsReload = b;
    }

    public final void setSensorListener(MySensorEventListener listener) {
        this.sensorListener = listener;
    }

    public final void setReadyCallback(ReadyCallback readyCallback) {
        this.readyCallback = readyCallback;
    }

    public final void refreshSettings() {
        this.motionSpeed = RenderConfig.instance.isOnBatterySaveMode() ? 2.0F : 1.0F;
        this.parallaxStrength = RenderConfig.instance.getParallaxStrengthScaled();
        this.animationType = RenderConfig.instance.getAnimationType();
        this.animEnabled[this.currentIndex] = this.animationType != this.modeMiddle;
    }
}
