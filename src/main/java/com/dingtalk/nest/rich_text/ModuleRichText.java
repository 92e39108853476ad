/*
 * Converts a rich-text payload string into HTML by handing it, with a callback, to native code
 * through a static entry point. The result comes back as a RichTextParseResult that carries an
 * error and the HTML text. CppProxy also keeps the once-only release of a native handle.
 */
package com.dingtalk.nest.rich_text;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ModuleRichText {
    /**
     * No instance is needed: the payload and callback pass to native code unchanged, and the
     * native result is returned as is.
     */
    public static RichTextParseResult payloadToHtml(String payloadText, RichTextParseCallback callback) {
        return CppProxy.payloadToHtml(payloadText, callback);
    }

    static final class CppProxy extends ModuleRichText
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public final void djinniPrivateDestroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected final void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native RichTextParseResult payloadToHtml(String payloadText, RichTextParseCallback callback);

        private native void nativeDestroy(long nativeRef);
    }
}
