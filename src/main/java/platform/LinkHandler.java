// platform.LinkHandler: androidx.compose.ui.platform.UriHandler, open = openUri.
package platform;

import androidx.compose.ui.platform.UriHandler;

public interface LinkHandler extends UriHandler {
    void open(String uri);

    @Override
    default void openUri(String uri) { open(uri); }
}
