/*
 * Composable content lambda that draws AccountScreens.CartScreen from a Product, a ProductCard, an
 * integer and four no-argument actions, all captured at construction. Whatever integer invoke
 * receives, CartScreen gets L.d_2.Y(1) as its last argument. The call returns Q2.q_2.a.
 */
package app.ui;

public final class SectionContent implements d3.e_2 {
    public final Product palette;
    public final ProductCard typography;
    /**
     * Stored unchanged and handed to CartScreen as its third argument, between the ProductCard and
     * the first action.
     */
    public final int flags;
    public final d3.a_2 firstAction;
    public final d3.a_2 secondAction;
    public final d3.a_2 thirdAction;
    public final d3.a_2 fourthAction;

    public SectionContent(
            Product palette,
            ProductCard typography,
            int flags,
            d3.a_2 firstAction,
            d3.a_2 secondAction,
            d3.a_2 thirdAction,
            d3.a_2 fourthAction,
            int i) {
        this.palette = palette;
        this.typography = typography;
        this.flags = flags;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = L.d_2.Y(1);
        AccountScreens.CartScreen(this.palette, this.typography, this.flags, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, changedFlags);
        return Q2.q_2.a;
    }
}
