package unnamed;

import androidx.annotation.Nullable;

public final class SeekParameters {
    public static final SeekParameters EXACT = new SeekParameters(0L, 0L);
    public static final SeekParameters CLOSEST_SYNC = new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekParameters PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0L);
    public static final SeekParameters NEXT_SYNC = new SeekParameters(0L, Long.MAX_VALUE);
    public static final SeekParameters DEFAULT;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        ArgumentChecks.checkArgument(toleranceBeforeUs >= 0L);
        ArgumentChecks.checkArgument(toleranceAfterUs >= 0L);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && this.getClass() == obj.getClass()) {
            SeekParameters other = (SeekParameters)obj;
            return this.toleranceBeforeUs == other.toleranceBeforeUs && this.toleranceAfterUs == other.toleranceAfterUs;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = (int)this.toleranceBeforeUs;
        result = 31 * result + (int)this.toleranceAfterUs;
        return result;
    }

    public long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        if(this.toleranceBeforeUs == 0L && this.toleranceAfterUs == 0L) {
            return positionUs;
        } else {
            long minPositionUs = PlayerUtil.subtractWithOverflowDefault(positionUs, this.toleranceBeforeUs, Long.MIN_VALUE);
            long maxPositionUs = PlayerUtil.addWithOverflowDefault(positionUs, this.toleranceAfterUs, Long.MAX_VALUE);
            boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
            boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
            if(firstSyncPositionValid && secondSyncPositionValid) {
                return Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)?firstSyncUs:secondSyncUs;
            } else if(firstSyncPositionValid) {
                return firstSyncUs;
            } else {
                return secondSyncPositionValid?secondSyncUs:minPositionUs;
            }
        }
    }

    static {
        DEFAULT = EXACT;
    }
}
