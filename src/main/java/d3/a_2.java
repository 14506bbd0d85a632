// d3.a_2 = kotlin.jvm.functions.Function0 (a = invoke)
package d3;

@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    /**
     * Forwards to a(), so implementers write only a() and still pass as Function0.
     */
    @Override
    default Object invoke() { return a(); }
}
