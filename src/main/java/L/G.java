// Borrowed name L.G: androidx.compose.runtime.DisposableEffectResult (a() = dispose).
package L;

import androidx.compose.runtime.DisposableEffectResult;

public interface G extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() { a(); }
}
