// Borrowed name L.m0_2: androidx.compose.ui.graphics.vector.PathBuilder (its members forwarded under the borrowed names).
package L;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class m0_2 {
    /**
     * Each instance owns a fresh PathBuilder, so two m0_2 objects build separate paths.
     */
    private final PathBuilder b = new PathBuilder();
    public final ArrayList<PathNode> d = (ArrayList<PathNode>) b.getNodes();

    public m0_2(int unused) {}

    /**
     * Every command forwards to the same-named PathBuilder method and returns this, so calls
     * chain: k(0,0).h(10).p(10).e() goes (0,0) to (10,0) to (10,10) and closes, a right triangle;
     * f, h, j and p are relative to the current point, g, i and k absolute.
     */
    public m0_2 e() { b.close(); return this; }
    public m0_2 f(float a, float b1, float c, float d1, float e, float f) { b.curveToRelative(a, b1, c, d1, e, f); return this; }
    public m0_2 g(float x) { b.horizontalLineTo(x); return this; }
    public m0_2 h(float dx) { b.horizontalLineToRelative(dx); return this; }
    public m0_2 i(float x, float y) { b.lineTo(x, y); return this; }
    public m0_2 j(float dx, float dy) { b.lineToRelative(dx, dy); return this; }
    public m0_2 k(float x, float y) { b.moveTo(x, y); return this; }
    public m0_2 p(float dy) { b.verticalLineToRelative(dy); return this; }
}
