package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/** Marker interface carrying the {@link NonNullApi} default. */
@NonNullApi
public interface NonNullDefaults {}
