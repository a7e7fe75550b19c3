package unnamed

interface Marker
