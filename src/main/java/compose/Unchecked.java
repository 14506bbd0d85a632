/*
 * Lets Kotlin call sites retype any object, with no check inside this method; a wrong type fails
 * later, where the value is first used as that type.
 */
package compose;

/**
 * An unchecked cast for composable lambda instances: Kotlin's `as` to a function type checks the
 * arity by the first FunctionN the object implements, which fails for a ComposableLambda (it
 * implements Function2 to Function21).
 */
public final class Unchecked {
    private Unchecked() {}

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }
}
