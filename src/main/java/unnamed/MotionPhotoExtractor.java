package unnamed;

import static unnamed.Checks.checkNotNull;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

public final class MotionPhotoExtractor implements Extractor {
    @Nullable
    private Mp4Extractor mp4Extractor;
    private ExtractorOutput output;
    private int state;
    private static final String XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/";
    private static final int IMAGE_TRACK_ID = 1024;
    private static final int APP0_MARKER = 0xFFE0;
    private static final int APP1_MARKER_XMP = 0xFFE1;
    private static final int SOS_MARKER = 0xFFDA;
    private static final int SEEK_STATE_START = 0;
    private static final int SEEK_STATE_READ = 1;
    private static final int SEEK_STATE_PASSTHROUGH = 2;
    private static final int SEEK_STATE_SEEK = 4;
    private static final long EXIF_HEADER = 0x45786966L;
    private static final int MP4_STATE = 5;
    private PositionInput positionInput;

    @Nullable private MotionPhotoMetadata motionPhotoMetadata;
    private long mp4StartPosition = -1;
    private int segmentLength;
    private int marker;
    private ExtractorInput input;
    private final ParsableByteArray scratch = new ParsableByteArray(MOTION_PHOTO_HEADER_SIZE);
    private static final int SOI_MARKER = 0xFFD8;

    private static final int MOTION_PHOTO_HEADER_SIZE = 6;
    private static final int STATE_END_OF_INPUT = 6;
    private void enterStartState() {
        writeMetadata();
        checkNotNull(output).endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        state = STATE_END_OF_INPUT;
    }

    // Returns null when the input length is unknown or no parser accepts the XMP data.
    @Nullable
    private static MotionPhotoMetadata readMotionPhotoMetadata(String xmpString, long inputLength) throws IOException {
        if (inputLength == -1L) {
            return null;
        }
        MotionPhotoParser motionPhotoParser = MotionPhotoParsers.getParser(xmpString);
        if (motionPhotoParser == null) {
            return null;
        }

        return motionPhotoParser.parse(inputLength);
    }

    private void readSoiMarker(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.peekFully(scratch.getData(), 0, 2);
        input.advancePeekPosition(scratch.readUnsignedShort() - 2);
    }

    private void sniffMp4(ExtractorInput input) throws IOException {
        if (!input.peekFully(scratch.getData(), 0, 1, true)) {
            enterStartState();
        } else {
            input.resetPeekPosition();
            if (mp4Extractor == null) {
                mp4Extractor = new Mp4Extractor();
            }
            positionInput =
                    new PositionInput(input, mp4StartPosition);
            if (mp4Extractor.sniff(positionInput)) {
                mp4Extractor.init(
                        new PositionSeekMap(mp4StartPosition, checkNotNull(output)));
                writeMotionPhotoMetadata();
            } else {
                enterStartState();
            }
        }
    }

    private void readSegment(ExtractorInput input) throws IOException {
        if (marker == APP1_MARKER_XMP) {
            ParsableByteArray payload = new ParsableByteArray(segmentLength);
            input.readFully(payload.getData(), 0, segmentLength);
            if (motionPhotoMetadata == null && XMP_NAMESPACE.equals(payload.readNullTerminatedString())) {
                String xmpString = payload.readNullTerminatedString();
                if (xmpString != null) {
                    motionPhotoMetadata = readMotionPhotoMetadata(xmpString, input.getLength());
                    if (motionPhotoMetadata != null) {
                        mp4StartPosition = motionPhotoMetadata.videoStartPosition;
                    }
                }
            }
        } else {
            input.skipFully(segmentLength);
        }
        state = SEEK_STATE_START;
    }

    private void readMarker(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.readFully(scratch.getData(), 0, 2);
        marker = scratch.readUnsignedShort();
        if (marker == SOS_MARKER) {
            if (mp4StartPosition != -1L) {
                state = SEEK_STATE_SEEK;
            } else {
                enterStartState();
            }
        } else if ((marker < 0xFFD0 || marker > 0xFFD9) && marker != 0xFF01) {
            state = SEEK_STATE_READ;
        }
    }

    private void writeMotionPhotoMetadata() {
        writeMetadata(checkNotNull(motionPhotoMetadata));
        state = MP4_STATE;
    }

    private int readUnsignedShort(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.peekFully(scratch.getData(), 0, 2);
        return scratch.readUnsignedShort();
    }

    private void readSegmentLength(ExtractorInput input) throws IOException {
        scratch.reset(2);
        input.readFully(scratch.getData(), 0, 2);
        segmentLength = scratch.readUnsignedShort() - 2;
        state = SEEK_STATE_PASSTHROUGH;
    }
    private void writeMetadata(Metadata.Entry... entries) {
        checkNotNull(output)
                .track(IMAGE_TRACK_ID, 4)
                .format(new Format.Builder().setContainerMimeType("image/jpeg").setMetadata(new Metadata(entries)).build());
    }
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        if (readUnsignedShort(input) != SOI_MARKER) {
            return false;
        }

        marker = readUnsignedShort(input);
        if (marker == APP0_MARKER) {
            readSoiMarker(input);
            marker = readUnsignedShort(input);
        }
        if (marker != APP1_MARKER_XMP) {
            return false;
        }

        input.advancePeekPosition(2);
        scratch.reset(MOTION_PHOTO_HEADER_SIZE);
        input.peekFully(scratch.getData(), 0, MOTION_PHOTO_HEADER_SIZE);
        return scratch.readUnsignedInt() == EXIF_HEADER
                && scratch.readUnsignedShort() == 0 ;
    }
    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }
    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (state) {
            case SEEK_STATE_START:
                readMarker(input);
                return RESULT_CONTINUE;
            case SEEK_STATE_READ:
                readSegmentLength(input);
                return RESULT_CONTINUE;
            case SEEK_STATE_PASSTHROUGH:
                readSegment(input);
                return RESULT_CONTINUE;
            case SEEK_STATE_SEEK:
                // Seek to the start of the embedded MP4 before sniffing it.
                if (input.getPosition() != mp4StartPosition) {
                    seekPosition.position = mp4StartPosition;
                    return Extractor.RESULT_SEEK;
                }
                sniffMp4(input);
                return RESULT_CONTINUE;
            case MP4_STATE:
                if (positionInput == null || input != this.input) {
                    this.input = input;
                    positionInput = new PositionInput(input, mp4StartPosition);
                }
                int result = checkNotNull(mp4Extractor).read(positionInput, seekPosition);
                if (result == Extractor.RESULT_SEEK) {
                    seekPosition.position += mp4StartPosition;
                }
                return result;
            case STATE_END_OF_INPUT:
                return RESULT_END_OF_INPUT;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            state = SEEK_STATE_START;
            mp4Extractor = null;
        } else if (state == MP4_STATE) {
            checkNotNull(mp4Extractor).seek(position, timeUs);
        }
    }
    @Override
    public void release() {
        if (mp4Extractor != null) {
            mp4Extractor.release();
        }
    }
}
