/*
 * Converts a buffer holding one event message into a Metadata entry. decode wraps the buffer's
 * backing array, bounded by its limit, and passes it to decodeEventMessage, which reads two
 * strings and two longs in fixed order.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends MetadataDecoder {

  @Override
  public Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
    return new Metadata(decodeEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
  }

  public EventMessage decodeEventMessage(ParsableByteArray emsgData){
    String schemeIdUri = Preconditions.toUtf8String(emsgData.readString());
    String value = Preconditions.toUtf8String(emsgData.readString());
    long durationMs = emsgData.readLong();
    long id = emsgData.readLong();
    // Every byte left after the two longs becomes message data; with no bytes left this is an
    // empty array.
    byte[] messageData =
            Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());

    return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
  }
}
