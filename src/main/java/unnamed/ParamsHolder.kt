package unnamed

class ParamsHolder private constructor() : BaseParams()
