/*
 * Stand-in for the IM SDK's group picture result: the picture a group shows after an update.
 */
package com.alibaba.wukong.im;

public class GroupIconObject {

    public String groupIcon;
}
