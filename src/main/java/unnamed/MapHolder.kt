package unnamed

class MapHolder(val map: Map<Int, MapValue>)
