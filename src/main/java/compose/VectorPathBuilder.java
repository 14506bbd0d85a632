// Invented name compose.VectorPathBuilder: androidx.compose.ui.graphics.vector.PathBuilder (nodes = getNodes()).
package compose;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class VectorPathBuilder {
    private final PathBuilder b = new PathBuilder();
    public final List<PathNode> nodes = b.getNodes();

    public VectorPathBuilder(int unused) {}

    public VectorPathBuilder close() { b.close(); return this; }
    public VectorPathBuilder curveToRelative(float a, float b1, float c, float d, float e, float f) { b.curveToRelative(a, b1, c, d, e, f); return this; }
    public VectorPathBuilder horizontalLineToRelative(float dx) { b.horizontalLineToRelative(dx); return this; }
    public VectorPathBuilder lineTo(float x, float y) { b.lineTo(x, y); return this; }
    public VectorPathBuilder moveTo(float x, float y) { b.moveTo(x, y); return this; }
    public VectorPathBuilder reflectiveCurveToRelative(float a, float b1, float c, float d) { b.reflectiveCurveToRelative(a, b1, c, d); return this; }
    public VectorPathBuilder verticalLineToRelative(float dy) { b.verticalLineToRelative(dy); return this; }
}
