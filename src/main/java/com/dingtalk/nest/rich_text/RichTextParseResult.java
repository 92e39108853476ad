/*
 * Holds the outcome of a rich-text to HTML conversion: a NestError and the HTML string, both in
 * public fields with getters. The no-argument constructor leaves both null, and toString prints
 * unset ones as "null".
 */
package com.dingtalk.nest.rich_text;

import com.dingtalk.nest.core.NestError;

public final class RichTextParseResult {
    public RichTextParseResult(NestError errorResult,
            String htmlText) {
        this.errorResult = errorResult;
        this.htmlText = htmlText;
    }

    public RichTextParseResult() {
    }

    public final NestError getErrorResult() {
        return errorResult;
    }

    public final String getHtmlText() {
        return htmlText;
    }

    @Override
    public final String toString() {
        return "RichTextParseResult{"
                + "errorResult=" + errorResult
                + ",htmlText=" + htmlText
                + "}";
    }

    public NestError errorResult;
    public String htmlText;
}
