package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/** Defines a range of data located at a reference uri. */
public final class RangedUri {

  private static final long LENGTH_UNSET = -1;

  /**
   * The reference uri. The interpretation of this uri depends on the component of the media stream
   * that this {@code RangedUri} belongs to.
   */
  private final String referenceUri;
  /** The start of the range (inclusive). */
  public final long start;
  /** The length of the range (in bytes). */
  public final long length;

  private int hashCode;

  /**
   * @param referenceUri The reference uri. The interpretation of this uri depends on the component
   *     of the media stream that this {@code RangedUri} belongs to.
   * @param start The start of the range (inclusive).
   * @param length The length of the range (in bytes).
   */
  public RangedUri(@Nullable String referenceUri, long start, long length) {
    this.referenceUri = referenceUri == null ? "" : referenceUri;
    this.start = start;
    this.length = length;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || RangedUri.class != obj.getClass()) {
      return false;
    }

    RangedUri other = (RangedUri) obj;
    return this.start == other.start
        && this.length == other.length
        && referenceUri.equals(other.referenceUri);
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      int result = 17;
      result = 31 * result + (int) start;
      result = 31 * result + (int) length;
      result = 31 * result + referenceUri.hashCode();
      hashCode = result;
    }
    return hashCode;
  }

  /**
   * Attempts to merge this {@code RangedUri} with another.
   *
   * @param other The {@code RangedUri} to merge.
   * @param baseUri The base uri to use when resolving the reference uri.
   * @return The merged {@code RangedUri}, or null if the merge failed.
   */
  @Nullable
  public RangedUri attemptMerge(@Nullable RangedUri other, String baseUri) {
    String resolvedUri = resolveUriString(baseUri);
    if (other == null || !resolvedUri.equals(other.resolveUriString(baseUri))) {
      return null;
    }
    long start, length;
    if (this.length != LENGTH_UNSET && this.start + this.length == other.start) {
      start = this.start;
      length =
          other.length == LENGTH_UNSET ? LENGTH_UNSET : this.length + other.length;
      return new RangedUri(resolvedUri, start, length);
    } else if (other.length != LENGTH_UNSET && other.start + other.length == this.start) {
      start = other.start;
      length = this.length == LENGTH_UNSET ? LENGTH_UNSET : other.length + this.length;
      return new RangedUri(resolvedUri, start, length);
    }
    return null;
  }

  /**
   * Returns the {@link Uri} for this reference.
   *
   * @param baseUri The base uri to use when resolving the reference uri.
   */
  public Uri resolveUri(String baseUri) {
    return UriUtil.resolve(baseUri, referenceUri);
  }

  /**
   * Returns the resolved uri as a uri string.
   *
   * @param baseUri The base uri to use when resolving the reference uri.
   */
  public String resolveUriString(String baseUri) {
    return UriUtil.resolveToString(baseUri, referenceUri);
  }

  @Override
  public String toString() {
    return "RangedUri(referenceUri=" + referenceUri + ", start=" + start + ", length=" + length + ")";
  }
}
