package unnamed

object ConstantsHolder {
    @JvmField val stringValue01 = "".decoding()
    @JvmField val stringValue02 = "".decoding()
    @JvmField val stringValue03 = "".decoding()
    @JvmField val stringValue04 = "".decoding()
    @JvmField val stringValue05 = "".decoding()

    @JvmField val stringValue06 = "".decoding()
    @JvmField val stringValue07 = "".decoding()
    @JvmField val stringValue08 = "".decoding()
    @JvmField val stringValue09 = "".decoding()

    @JvmField val stringValue10 = "".decoding()
    @JvmField val stringValue11 = "".decoding()
    @JvmField val stringValue12 = "".decoding()
    @JvmField val stringValue13 = "".decoding()
    @JvmField val stringValue14 = "".decoding()

    @JvmField val stringValue15 = "".decoding()
    @JvmField val stringValue16 = "".decoding()
    @JvmField val stringValue17 = "".decoding()
    @JvmField val stringValue18 = "".decoding()

    @JvmField val stringValue19 = "".decoding()
    @JvmField val stringValue20 = "".decoding()
    @JvmField val stringValue21 = "".decoding()
    @JvmField val stringValue22 = "".decoding()

    @JvmField val stringValue23 = "".decoding()
    @JvmField val stringValue24 = "".decoding()
    @JvmField val stringValue25 = "".decoding()
    @JvmField val stringValue26 = "".decoding()
}
