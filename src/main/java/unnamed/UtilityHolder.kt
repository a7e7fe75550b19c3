package unnamed

class UtilityHolder private constructor() : BaseHolder()
