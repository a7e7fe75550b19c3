package unnamed

/**
 * How the charging animation shows (ChargeHost): type 1 = its own full-screen activity (ChargeAnimActivity),
 * type 2 = an overlay window drawn by ChargeAnimServices; debug logs the plug events.
 */
class ChargeConfig private constructor(val type: Int, val debug: Boolean) {

    /**
     * Defaults are type 1 (the activity) and no debug logging. ChargeHost treats any type other
     * than 2 as the activity.
     */
    class ChargeConfigBuilder {
        private var type = 1
        private var debug = false

        fun setType(type: Int): ChargeConfigBuilder {
            this.type = type
            return this
        }

        fun setDebug(debug: Boolean): ChargeConfigBuilder {
            this.debug = debug
            return this
        }

        fun build() = ChargeConfig(type, debug)
    }
}
