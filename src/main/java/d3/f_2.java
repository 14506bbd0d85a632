// d3.f_2 = kotlin.jvm.functions.Function3 (c = invoke)
package d3;

@SuppressWarnings("rawtypes")
public interface f_2 extends kotlin.jvm.functions.Function3 {
    Object c(Object p1, Object p2, Object p3);

    /**
     * invoke forwards to c with arguments in order, so implementers write only c and still pass as
     * a three-argument function.
     */
    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return c(p1, p2, p3); }
}
