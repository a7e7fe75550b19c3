package unnamed

/** Marks a screen that a presenter answers. */
interface BaseViewContract
