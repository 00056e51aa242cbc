package internal;

/**
 * Base of the function objects, constructed with the number of arguments they take.
 */
public abstract class LambdaBase {
    private final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
