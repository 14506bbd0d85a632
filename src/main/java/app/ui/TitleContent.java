/*
 * Composable content lambda that draws AccountScreens.NewsImage with a stored title, click handler
 * and float. It passes L.d_2.Y(1) as the last argument instead of the incoming integer, and
 * returns Q2.q_2.a.
 */
package app.ui;

public final class TitleContent implements d3.e_2 {
    public final String title;
    public final d3.c_2 onClick;
    public final float weight;

    public TitleContent(String title, d3.c_2 onClick, float weight, int i) {
        this.title = title;
        this.onClick = onClick;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = L.d_2.Y(1);
        AccountScreens.NewsImage(this.title, this.onClick, this.weight, composer, changedFlags);
        return Q2.q_2.a;
    }
}
