/*
 * Stand-in for the IM SDK's chosen group picture: the media id of the picture the user chose.
 */
package com.alibaba.wukong.im;

import java.io.Serializable;

public class CustomIconObject implements Serializable {

    public String customIconMediaId;
}
