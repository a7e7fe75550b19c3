package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedPayload extends TypedBase {


	@NotNull
	@Override
	Expression getPayload ();


	@NotNull
	ContentType getType ();
}
