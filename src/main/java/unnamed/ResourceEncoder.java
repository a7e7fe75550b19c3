package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Encoder for resources holding data of type {@code T}.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends DataEncoder<ResourceHolder<T>> {

  /**
   * Returns the {@link EncodeStrategy} this encoder uses for the given options.
   *
   * @param options Input options specific to this encoding operation.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options);
}
