package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.io.ElementTypesAreNonnullByDefault;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

/**
 * An InputStream that reads characters from a Reader and returns them encoded with a
 * CharsetEncoder.
 */
@ElementTypesAreNonnullByDefault
@GwtIncompatible
public final class ReaderEncodingInputStream extends InputStream {

    private final Reader reader;
    private final CharsetEncoder encoder;
    private CharBuffer charBuffer;
    private ByteBuffer byteBuffer;
    private final byte[] singleByte = new byte[1];
    private boolean endOfInput;
    private boolean hasPendingOutput;
    private boolean encoderFinished;

    public ReaderEncodingInputStream(Reader reader, Charset charset, int bufferSize) {
        this(reader,
                charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(
                        CodingErrorAction.REPLACE), bufferSize);
    }

    public ReaderEncodingInputStream(
            Reader reader, CharsetEncoder encoder, int bufferSize) {
        this.reader = Checks.requireNonNull(reader);
        this.encoder = Checks.requireNonNull(encoder);
        Checks.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
        encoder.reset();
        this.charBuffer = CharBuffer.allocate(bufferSize);
        BufferCompat.flip(charBuffer);
        this.byteBuffer = ByteBuffer.allocate(bufferSize);
    }

    private static int remainingCapacity(Buffer buffer) {
        return buffer.capacity() - buffer.limit();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    @Override
    public int read() throws IOException {
        return (read(singleByte) == 1) ? UnsignedBytes.toInt(singleByte[0]) : -1;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        Checks.checkPositionIndexes(off, off + len, buffer.length);
        if (len == 0) {
            return 0;
        }

        boolean draining = endOfInput;

        int bytesCopied = 0;
        while (true) {
            // If there is any encoded output, drain it
            if (hasPendingOutput) {
                bytesCopied += drainBytes(buffer, off + bytesCopied, len - bytesCopied);
                if (bytesCopied == len || encoderFinished) {
                    return bytesCopied > 0 ? bytesCopied : -1;
                }
                hasPendingOutput = false;
                BufferCompat.flip(byteBuffer);
            }

            CoderResult coderResult;
            if (encoderFinished) {
                // Everything has already been flushed.
                coderResult = CoderResult.UNDERFLOW;
            } else if (draining) {
                coderResult = encoder.flush(byteBuffer);
            } else {
                coderResult = encoder.encode(charBuffer, byteBuffer, endOfInput);
            }

            if (coderResult.isOverflow()) {
                handleOverflow(true);
            } else if (coderResult.isUnderflow()) {
                if (draining) {
                    encoderFinished = true;
                    // No more input and no more output to clear after this one.
                    handleOverflow(false);
                } else {
                    if (endOfInput) {
                        // Done reading input; time to flush!
                        draining = true;
                    } else {
                        // Time to fill up the CharBuffer with input
                        fillCharBuffer();
                    }
                }
            } else if (coderResult.isError()) {
                coderResult.throwException();
            }
        }
    }

    private int drainBytes(byte[] buffer, int off, int len) {
        int toCopy = Math.min(len, byteBuffer.remaining());
        byteBuffer.get(buffer, off, toCopy);
        return toCopy;
    }

    /**
     * Grows the byteBuffer when an encoder overflow left it without output, otherwise marks the
     * encoded output as ready to be read.
     *
     * @param outputStarvation
     *     is this triggered by an encoder overflow?
     */
    private void handleOverflow(boolean outputStarvation) {
        BufferCompat.flip(byteBuffer);
        if (outputStarvation && byteBuffer.remaining() == 0) {
            byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
        } else {
            // Mark output available for InputStream to read from.
            hasPendingOutput = true;
        }
    }

    /**
     * Populate remaining portion of charBuffer from source Reader.
     */
    private void fillCharBuffer() throws IOException {
        if (remainingCapacity(charBuffer) == 0) {
            if (charBuffer.position() > 0) {
                // don't grow; there is spare space made available by the encoding process.
                BufferCompat.flip(charBuffer.compact());
            } else {
                // The buffer is full; grow it so reading can continue.
                charBuffer = doubleCharBuffer(charBuffer);
            }
        }
        int charsRead = reader.read(charBuffer.array(), charBuffer.limit(), remainingCapacity(charBuffer));
        if (charsRead == -1) {
            endOfInput = true;
        } else {
            BufferCompat.limit(charBuffer, charBuffer.limit() + charsRead);
        }
    }

    private static CharBuffer doubleCharBuffer(CharBuffer charBuffer) {
        char[] chars = Arrays.copyOf(charBuffer.array(), charBuffer.capacity() * 2);
        CharBuffer newCharBuffer = CharBuffer.wrap(chars);
        BufferCompat.position(newCharBuffer, charBuffer.position());
        BufferCompat.limit(newCharBuffer, charBuffer.limit());
        return newCharBuffer;
    }
}
