package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TiffEntryHeader extends TiffFormat.Header {

		public TiffEntryHeader(final DataReader data, final TiffFormat.Directory dir, final long index) throws IOException {
			final ByteBuffer bb = ByteBuffer.allocate(4);
			bb.order(dir.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
			
			final long off = dir.offset + index*dir.entrySize;
			tag = data.read(bb, off+0);
			type = data.read(bb, off+4);
			count = data.read(bb, off+8);
			valueOffset = data.read(bb, off+12);
		}
	}
