package unnamed;

public final class ValueHolderMapper implements Function2 {

    public final Target target;

    public ValueHolderMapper(Target target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object options) {
        Target holder = this.target;
        TargetSetup.Builder.configure(holder, (Options) options);
        return holder;
    }

}
