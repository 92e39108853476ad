/*
 * Holds the fields of a profile page request: uid, staffId, mobile, uidCipher, orgId, utmSource,
 * utmMedium and two string maps, filled by decode from ids 1 to 9. Unlike the other models here,
 * the class and decode are not final, so a subclass can extend or replace the mapping.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

public class UserProfilePageRequest implements Marshal {
    @FieldId(9)
    public Map<String, String> additionalCtrl;
    @FieldId(5)
    public Map<String, String> interconnect;
    @FieldId(3)
    public String mobile;
    @FieldId(6)
    public Long orgId;
    @FieldId(2)
    public String staffId;
    @FieldId(1)
    public Long uid;
    @FieldId(4)
    public String uidCipher;
    @FieldId(8)
    public String utmMedium;
    @FieldId(7)
    public String utmSource;

    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.uid = (Long) value;
                return;
            case 2:
                this.staffId = (String) value;
                return;
            case 3:
                this.mobile = (String) value;
                return;
            case 4:
                this.uidCipher = (String) value;
                return;
            case 5:
                // The raw Map cast does not check key or value types; a wrong entry fails only
                // when it is read as a String.
                this.interconnect = (Map) value;
                return;
            case 6:
                this.orgId = (Long) value;
                return;
            case 7:
                this.utmSource = (String) value;
                return;
            case 8:
                this.utmMedium = (String) value;
                return;
            case 9:
                this.additionalCtrl = (Map) value;
                return;
            default:
                return;
        }
    }
}
