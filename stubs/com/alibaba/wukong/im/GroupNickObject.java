/*
 * Stand-in for the IM SDK's group nickname of a member.
 */
package com.alibaba.wukong.im;

public interface GroupNickObject {

    String getGroupNick();
}
