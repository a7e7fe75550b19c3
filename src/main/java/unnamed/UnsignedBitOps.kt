package unnamed

public open class UnsignedBitOps : UnsignedBase() {
    companion object {
        /**
         * Returns a byte with a value equal to the rotation of the 8-bit binary representation of this byte
         * by [bitCount] number of bits to the right.
         *
         * Rotating right by a negative bit count is the same as rotating left by the absolute value of the bit count.
         *
         * Rotating by multiples of 8 returns this number without changes.
         */
        @SinceKotlin("1.6")
        @JvmStatic
        public infix fun Byte.rotateRight(bitCount: Int): Byte {
            val shift = bitCount and 7
            return (((this.toInt() and 0xFF) ushr shift) or (this.toInt() shl (8 - shift))).toByte()
        }

        /**
         * Returns a byte with a value equal to the rotation of the 8-bit binary representation of this byte
         * by [bitCount] number of bits to the left.
         *
         * Rotating left by a negative number of bits is the same as rotating right by the absolute value of the bit count.
         *
         * Rotating by multiples of 8 returns this number without changes.
         */
        @SinceKotlin("1.6")
        @JvmStatic
        public infix fun Byte.rotateLeft(bitCount: Int): Byte {
            val shift = bitCount and 7
            return (((this.toInt() and 0xFF) ushr (8 - shift)) or (this.toInt() shl shift)).toByte()
        }

        /**
         * Returns a short with a value equal to the rotation of the 16-bit binary representation of this short
         * by [bitCount] number of bits to the right.
         *
         * Rotating right by a negative bit count is the same as rotating left by the absolute value of the bit count.
         *
         * Rotating by multiples of 16 returns this number without changes.
         */
        @SinceKotlin("1.6")
        @JvmStatic
        public infix fun Short.rotateRight(bitCount: Int): Short {
            val shift = bitCount and 0xF
            return (((this.toInt() and 0xFFFF) ushr shift) or (this.toInt() shl (16 - shift))).toShort()
        }

        /**
         * Returns a short with a value equal to the rotation of the 16-bit binary representation of this short
         * by [bitCount] number of bits to the left.
         *
         * Rotating left by a negative number of bits is the same as rotating right by the absolute value of the bit count.
         *
         * Rotating by multiples of 16 returns this number without changes.
         */
        @SinceKotlin("1.6")
        @JvmStatic
        public infix fun Short.rotateLeft(bitCount: Int): Short {
            val shift = bitCount and 0xF
            return (((this.toInt() and 0xFFFF) ushr (16 - shift)) or (this.toInt() shl shift)).toShort()
        }

        @SinceKotlin("1.4")
        private inline val Byte.countOneBits: Int
            get() = Integer.bitCount(this.toInt() and 0xFF)

        @SinceKotlin("1.4")
        private inline val Short.countOneBits: Int
            get() = Integer.bitCount(this.toInt() and 0xFFFF)

        @SinceKotlin("1.4")
        private inline val Byte.countLeadingZeroBits: Int
            get() = Integer.numberOfLeadingZeros(this.toInt() and 0xFF) - 24

        @SinceKotlin("1.4")
        private inline val Short.countLeadingZeroBits: Int
            get() = Integer.numberOfLeadingZeros(this.toInt() and 0xFFFF) - 16

        @SinceKotlin("1.4")
        private inline val Byte.countTrailingZeroBits: Int
            get() = Integer.numberOfTrailingZeros(this.toInt() or 0x100)

        @SinceKotlin("1.4")
        private inline val Short.countTrailingZeroBits: Int
            get() = Integer.numberOfTrailingZeros(this.toInt() or 0x10000)

        @SinceKotlin("1.4")
        private inline val Byte.takeHighestOneBit: Byte
            get() = Integer.highestOneBit(this.toInt() and 0xFF).toByte()

        @SinceKotlin("1.4")
        private inline val Short.takeHighestOneBit: Short
            get() = Integer.highestOneBit(this.toInt() and 0xFFFF).toShort()

        @SinceKotlin("1.4")
        private inline val Byte.takeLowestOneBit: Byte
            get() = Integer.lowestOneBit(this.toInt()).toByte()

        @SinceKotlin("1.4")
        private inline val Short.takeLowestOneBit: Short
            get() = Integer.lowestOneBit(this.toInt()).toShort()
    }
}
