package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorSupplier {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorProvider.newExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorSupplierDefaults.createExtractors(this, uri, map);
    }
}
