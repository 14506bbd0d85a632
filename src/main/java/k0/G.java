// Borrowed name k0.G: androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType, as its int value).
package k0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class G {
    public static final int a = VectorKt.getDefaultFillType();
}
