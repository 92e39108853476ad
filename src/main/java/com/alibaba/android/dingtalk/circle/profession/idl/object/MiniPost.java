package com.alibaba.android.dingtalk.circle.profession.idl.object;

/**
 * A post named by its id and access token, as a link or an intent hands it over.
 */
public final class MiniPost {
    public long postId;
    public String token;

    public MiniPost() {
    }

    public MiniPost(long postId, String token) {
        this.postId = postId;
        this.token = token;
    }
}
