/*
 * Each frame, GlRenderer asks ReportTracker for the layer file paths, rebuilds its textures only
 * when that list has changed, clears to black and draws every texture through an identity matrix
 * at full alpha. TextureQuad holds one shader program and an interleaved vertex buffer. Its init
 * must run on the GL thread after a context exists and before draw; load and delete create and
 * free texture ids.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.opengl.Matrix
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws a landing wallpaper: the layers of the element group last shown (ReportTracker), back to front, each over the
 * whole surface. A group shown later is loaded at the next frame. Used by the preview and by LandingWallpaperService.
 */
class GlRenderer(private val context: Context) : GLSurfaceView.Renderer {
    private val quad = TextureQuad()
    /**
     * Null until the first frame, so the first onDrawFrame always loads textures.
     */
    private var shown: List<String>? = null
    private var textures = IntArray(0)

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        quad.init()
        // A new surface can bring a new GL context, so clearing shown makes the next frame load
        // every layer again.
        shown = null
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        val layers = ReportTracker.layers(context)
        // List equality compares the paths one by one, so the same paths in the same order keep
        // their textures even if the files have since been rewritten.
        if (layers != shown) {
            TextureQuad.delete(textures)
            // A missing or undecodable file gets 0, which is skipped when drawing, so the other
            // layers still show.
            textures = IntArray(layers.size) { TextureQuad.load(File(layers[it])) }
            shown = layers
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // With the identity matrix the -1..1 square fills the viewport, so each layer is stretched
        // over the whole surface whatever its aspect ratio.
        val full = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
        for (texture in textures) {
            if (texture != 0) quad.draw(texture, full, 1f)
        }
    }
}

/** A textured square (-1..1) drawn through a matrix with an alpha, for the magic and landing renderers. */
internal class TextureQuad {
    private var program = 0
    /**
     * 16 floats hold 4 vertices of (x, y, u, v), giving a 16-byte stride. v is 1 at the bottom (y
     * = -1) and 0 at the top, which matches bitmap rows that start at the top: vertex (-1,-1)
     * samples (0,1).
     */
    private val vertices: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        .put(floatArrayOf(-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f)).apply { position(0) }

    fun init() {
        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT))
        GLES20.glLinkProgram(program)
        // Source-alpha blending lets the transparent parts of upper layers show the layers
        // beneath; uAlpha scales each layer's alpha before blending.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    }

    fun draw(texture: Int, matrix: FloatArray, alpha: Float) {
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aCoord")
        vertices.position(0)
        // Position reads floats 0 and 1 of each vertex. Moving the buffer to float 2 makes the
        // next pointer read u and v from the same 16-byte records.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(position)
        vertices.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, vertices)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMatrix"), 1, false, matrix, 0)
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAlpha"), alpha)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        // Four vertices in the order (-1,-1), (1,-1), (-1,1), (1,1) form two triangles in a strip
        // that cover the square.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        private const val VERTEX = "uniform mat4 uMatrix; attribute vec4 aPosition; attribute vec2 aCoord; varying vec2 vCoord;" +
                " void main() { gl_Position = uMatrix * aPosition; vCoord = aCoord; }"
        private const val FRAGMENT = "precision mediump float; uniform sampler2D uTexture; uniform float uAlpha; varying vec2 vCoord;" +
                " void main() { vec4 c = texture2D(uTexture, vCoord); gl_FragColor = vec4(c.rgb, c.a * uAlpha); }"

        /** A texture of the picture in file; 0 when the file is missing or no picture. */
        fun load(file: File): Int {
            // Returns 0 before any texture id is generated, so a failed load allocates nothing.
            val bitmap = (if (file.isFile) BitmapFactory.decodeFile(file.path) else null) ?: return 0
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            // GL keeps its own copy of the pixels after the upload, so the bitmap is recycled
            // right away.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
            return ids[0]
        }

        /**
         * An empty array skips the call; zeros in the array are ignored by glDeleteTextures.
         */
        fun delete(textures: IntArray) {
            if (textures.isNotEmpty()) GLES20.glDeleteTextures(textures.size, textures, 0)
        }
    }
}
