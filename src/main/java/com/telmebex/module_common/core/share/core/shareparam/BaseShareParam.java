/*
 * Holds the three immutable strings that ShareManager sends for a link share: title and content
 * become the message title and description, and targetUrl is the web page it opens.
 */
package com.telmebex.module_common.core.share.core.shareparam;

/**
 * A link share: title, text and the page it opens.
 */
public class BaseShareParam {

    private final String title;
    private final String content;
    private final String targetUrl;

    public BaseShareParam(String title, String content, String targetUrl) {
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
