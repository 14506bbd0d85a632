// R1.i_2: coil ImageRequest.Listener; b = onError.
package R1;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

public interface i_2 extends ImageRequest.Listener {
    void b(ImageRequest request, ErrorResult result);

    @Override
    default void onError(ImageRequest request, ErrorResult result) {
        b(request, result);
    }
}
