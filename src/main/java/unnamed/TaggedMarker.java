package unnamed;

public interface TaggedMarker extends BaseMarker
{
}
