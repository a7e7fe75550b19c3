package unnamed

class ConfigHolder private constructor() : ConfigBase()
