/*
 * Carries the result of a permission check on minutes: a status code and message, plus users split
 * into lists with and without permission. The split also covers users in the org, users outside it
 * and a realm with its org id and name. decode stores each received value under the FieldId number
 * that tags its field, and ids 1 to 13 are all covered.
 */
package com.alibaba.dingtalk.flashminutes.idl.model;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

/**
 * 闪记权限检查返回体
 */
public final class MinutesPermissionCheckResponseModel implements Marshal {
    /**
     * Set from id 1 as an Integer; it stays null when that id never arrives.
     */
    @FieldId(1)
    public Integer statusCode;
    /**
     * 错误消息
     */
    @FieldId(2)
    public String message;
    /**
     * noPermissionUsers
     */
    @FieldId(3)
    public List<MinutesEamUserModel> noPermissionUsers;
    /**
     * normalUsers
     */
    @FieldId(4)
    public List<MinutesEamUserModel> normalUsers;

    /**
     * noPermissionMsg
     */
    @FieldId(5)
    public String noPermissionMsg;

    /**
     * orgNoPermissionUsers
     */
    @FieldId(6)
    public List<MinutesEamUserModel> orgNoPermissionUsers;

    /**
     * orgNormalUsers
     */
    @FieldId(7)
    public List<MinutesEamUserModel> orgNormalUsers;

    /**
     * outOrgNoPermissionUsers
     */
    @FieldId(8)
    public List<MinutesEamUserModel> outOrgNoPermissionUsers;

    /**
     * outOrgNormalUsers
     */
    @FieldId(9)
    public List<MinutesEamUserModel> outOrgNormalUsers;

    /**
     * openPermission
     */
    @FieldId(10)
    public Boolean openPermission;

    /**
     * realmNoPermissionUsers
     */
    @FieldId(11)
    public List<MinutesEamUserModel> realmNoPermissionUsers;

    /**
     * realmOrgId
     */
    @FieldId(12)
    public String realmOrgId;

    /**
     * realmOrgName
     */
    @FieldId(13)
    public String realmOrgName;


    /**
     * Each call sets at most one field, so fields whose ids never arrive keep their default null.
     */
    @Override
    public final void decode(int i, Object o) {
        // The list casts are unchecked, so only the List type is tested here. An element of
        // another type is not caught until it is read as MinutesEamUserModel.
        switch (i) {
            case 1:
                this.statusCode = (Integer) o;
                break;
            case 2:
                this.message = (String) o;
                break;
            case 3:
                this.noPermissionUsers = (List<MinutesEamUserModel>) o;
                break;
            case 4:
                this.normalUsers = (List<MinutesEamUserModel>) o;
                break;
            case 5:
                this.noPermissionMsg = (String) o;
                break;
            case 6:
                this.orgNoPermissionUsers = (List<MinutesEamUserModel>) o;
                break;
            case 7:
                this.orgNormalUsers = (List<MinutesEamUserModel>) o;
                break;
            case 8:
                this.outOrgNoPermissionUsers = (List<MinutesEamUserModel>) o;
                break;
            case 9:
                this.outOrgNormalUsers = (List<MinutesEamUserModel>) o;
                break;
            case 10:
                // openPermission is a Boolean object, so it can be null as well as true or false
                // when id 10 is absent.
                this.openPermission = (Boolean) o;
                break;
            case 11:
                this.realmNoPermissionUsers = (List<MinutesEamUserModel>) o;
                break;
            case 12:
                this.realmOrgId = (String) o;
                break;
            // Id 13 runs on into default, which only breaks, so only realmOrgName changes.
            case 13:
                this.realmOrgName = (String) o;
            default:
                break;
        }
    }
}
