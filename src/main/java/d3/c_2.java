// d3.c_2 = kotlin.jvm.functions.Function1
package d3;

/**
 * Raw Function1 that adds nothing; implementers supply invoke(Object) themselves.
 */
@SuppressWarnings("rawtypes")
public interface c_2 extends kotlin.jvm.functions.Function1 {
}
