package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Expression extends Annotatable, NamedElement {
   <R, D> R accept(ExpressionVisitor<R, D> visitor, D data);

   @NotNull
   Expression copy();

   @Nullable
   Expression getParent();
}
