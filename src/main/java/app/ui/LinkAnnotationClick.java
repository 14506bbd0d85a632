/*
 * Turns a tap's character offset into opening a link. invoke looks up the string annotations at
 * that offset in the stored AnnotatedString, takes the first one, and passes its item to the
 * UriHandler as a URI. The constructor only stores its three arguments. The variant picks a switch
 * branch, but both branches do the same lookup. Annotations of any tag are considered, so when
 * several cover the offset, the order that getStringAnnotations returns them in decides which link
 * opens.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.UriHandler;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * A click handler that opens the first annotation found at the tapped character offset.
 */
public final class LinkAnnotationClick implements Function1 {
    public final int variant;
    public final AnnotatedString text;
    public final UriHandler linkHandler;

    public LinkAnnotationClick(AnnotatedString annotatedText, UriHandler handler, int i) {
        this.variant = i;
        this.text = annotatedText;
        this.linkHandler = handler;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The offset is used as both start and end, so only annotations covering that
                // single position match. A null obj fails on unboxing here, outside the try.
                int offset = (Integer) obj;
                // firstOrNull turns an empty match list into null, so a tap on plain text opens
                // nothing and still returns Unit.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations(offset, offset));
                if (range != null) {
                    // Any failure, including a non-String annotation item or an error from openUri,
                    // is caught and ignored, so a bad link does nothing instead of crashing.
                    try {
                        this.linkHandler.openUri((String) range.getItem());
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            // This branch behaves exactly like case 0.
            default:
                int defaultOffset = (Integer) obj;
                AnnotatedString.Range defaultRange = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations(defaultOffset, defaultOffset));
                if (defaultRange != null) {
                    try {
                        this.linkHandler.openUri((String) defaultRange.getItem());
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
