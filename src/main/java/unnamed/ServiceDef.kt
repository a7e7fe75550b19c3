package unnamed

/** A service interface of the content server (Retrofit annotations) that ApiClient creates. */
class ServiceDef<T>(val service: Class<T>)
