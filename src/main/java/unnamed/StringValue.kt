package unnamed

data class StringValue(var value: String = "")
