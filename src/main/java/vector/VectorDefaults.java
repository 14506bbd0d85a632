// Invented name vector.VectorDefaults: androidx.compose.ui.graphics.vector.VectorKt (defaultFillType = DefaultFillType, as its int value).
package vector;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
