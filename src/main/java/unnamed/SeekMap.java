package unnamed;

public interface SeekMap extends SeekInfo {
    long getDurationUs();

    long getSeekPoints(long timeUs);

    public static class Unseekable extends SeekInfo.NonSeekable implements SeekMap {
        public Unseekable() {
            super(-9223372036854775807L);
        }

        @Override
        public long getDurationUs() {
            return -1L;
        }

        @Override
        public long getSeekPoints(long timeUs) {
            return 0L;
        }
    }
}
