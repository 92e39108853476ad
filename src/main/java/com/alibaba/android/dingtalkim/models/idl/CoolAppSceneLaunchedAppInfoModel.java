/*
 * Describes one cool app in a launched scene: its name, code, description, poster URL, goods name
 * and code, a utParams string map, a marketing rule, tip text and a selection flag. decode sets
 * one field per call for ids 1 to 11, so filling the object takes one call per present field.
 */
package com.alibaba.android.dingtalkim.models.idl;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.Map;

public final class CoolAppSceneLaunchedAppInfoModel implements Marshal {
    @FieldId(1)
    public String openMode;
    @FieldId(2)
    public String coolAppName;
    @FieldId(3)
    public String coolAppCode;
    @FieldId(4)
    public String coolAppDesc;
    @FieldId(5)
    public String posterUrl;
    @FieldId(6)
    public String appGoodsName;
    @FieldId(7)
    public String appGoodsCode;
    @FieldId(8)
    public Map<String, String> utParams;
    @FieldId(9)
    public String marketingRule;
    @FieldId(10)
    public String tipsText;
    /**
     * isSelected is a boxed Boolean, so it stays null when id 11 never arrives, and unboxing it
     * directly would then throw.
     */
    @FieldId(11)
    public Boolean isSelected;


    @Override
    public final void decode(int fieldId, Object obj) {
        switch (fieldId) {
            case 1:
                openMode = (String) obj;
                break;
            case 2:
                coolAppName = (String) obj;
                break;
            case 3:
                coolAppCode = (String) obj;
                break;
            case 4:
                coolAppDesc = (String) obj;
                break;
            case 5:
                posterUrl = (String) obj;
                break;
            case 6:
                appGoodsName = (String) obj;
                break;
            case 7:
                appGoodsCode = (String) obj;
                break;
            case 8:
                // Unchecked cast, so the map's key and value types are not verified.
                utParams = (Map<String, String>) obj;
                break;
            case 9:
                marketingRule = (String) obj;
                break;
            case 10:
                tipsText = (String) obj;
                break;
            case 11:
                isSelected = (Boolean) obj;
                break;
            default:
                break;
        }
    }
}
