package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public interface GeneratedOrBuilder extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
