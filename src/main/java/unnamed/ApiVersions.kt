package unnamed

@SinceKotlin("1.1") public fun markerSince11_01() {}
@SinceKotlin("1.3") public fun markerSince13_01() {}

@SinceKotlin("1.1") public fun markerSince11_02() {}

@SinceKotlin("1.1") public fun markerSince11_03() {}

@SinceKotlin("1.1") public fun markerSince11_04() {}

@SinceKotlin("1.1") public fun markerSince11_05() {}

@SinceKotlin("1.1") public fun markerSince11_06() {}

@SinceKotlin("1.3") public fun markerSince13_02() {}

@SinceKotlin("1.1") public fun markerSince11_07() {}

@SinceKotlin("1.1") public fun markerSince11_08() {}

@SinceKotlin("1.1") public fun markerSince11_09() {}

@SinceKotlin("1.1") public fun markerSince11_10() {}

@SinceKotlin("1.1") public fun markerSince11_11() {}

@SinceKotlin("1.1") public fun markerSince11_12() {}

@SinceKotlin("1.1") public fun markerSince11_13() {}
