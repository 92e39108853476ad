/*
 * Holds the reply to an admin check, namely whether the user is an admin and that admin's
 * nickname. decode fills these fields one at a time by matching the FieldId numbers 1 and 2.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/**
 * 检查user是否是闪记管理员返回体
 */
public class CheckUserAdminResponse implements Marshal {
    /**
     * 是否是管理员
     */
    @FieldId(1)
    public Boolean isAdmin;

    /**
     * 管理员昵称
     */
    @FieldId(2)
    public String adminNickName;

    @Override
    public void decode(int i, Object o) {
        switch (i) {
            case 1:
                isAdmin = (Boolean) o;
                break;
            case 2:
                adminNickName = (String) o;
                break;
        }
    }
}
