// d3.g_2 = kotlin.jvm.functions.Function4 (i = invoke)
package d3;

@SuppressWarnings("rawtypes")
public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object i(Object p1, Object p2, Object p3, Object p4);

    /**
     * invoke forwards to i with arguments in the same order, so implementers write only i and
     * still pass as Function4.
     */
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return i(p1, p2, p3, p4); }
}
