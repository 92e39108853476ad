/*
 * Stand-in for the IM SDK's group nickname service. The stand-in's groups hold no nicknames, so a
 * member has none and callers fall back to the member's own name.
 */
package com.alibaba.wukong.im;

public class GroupNickService {

    public GroupNickObject getGroupNickSync(String cid, long uid, boolean fromLocal) {
        return null;
    }
}
