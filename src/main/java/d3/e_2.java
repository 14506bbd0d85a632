// d3.e_2 = kotlin.jvm.functions.Function2
package d3;

/**
 * Function2 typed on Object that adds nothing; implementers supply invoke directly.
 */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
