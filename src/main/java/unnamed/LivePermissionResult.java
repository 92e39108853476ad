package unnamed;

import android.os.Bundle;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a live permission check: the guides the user must follow first, or the live that
 * is already running (none: a new one is created), and the anchor screen's settings. The caller's
 * extras ride along to the launch intent.
 */
public class LivePermissionResult implements Marshal {
    @FieldId(1)
    public List<PermissionGuide> guides;
    @FieldId(2)
    public LiveInfoObject liveInfo;
    @FieldId(3)
    public boolean degradeMcs;
    @FieldId(4)
    public boolean enableHwCode;
    @FieldId(5)
    public boolean enableHd;
    @FieldId(6)
    public boolean enableHdBeauty;
    @FieldId(7)
    public boolean enableSaveLive;
    @FieldId(8)
    public boolean linkMicOn;
    @FieldId(9)
    public boolean enableHevc;
    @FieldId(10)
    public int h265Bitrate;
    public Bundle extras;
    public String commerceAbility;
    public String startLiveSetting;
    public Bitrate bitrate;
    public Serializable ownerOrgInfo;

    @Override
    @SuppressWarnings("unchecked")
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                guides = (List<PermissionGuide>) value;
                break;
            case 2:
                liveInfo = (LiveInfoObject) value;
                break;
            case 3:
                degradeMcs = (Boolean) value;
                break;
            case 4:
                enableHwCode = (Boolean) value;
                break;
            case 5:
                enableHd = (Boolean) value;
                break;
            case 6:
                enableHdBeauty = (Boolean) value;
                break;
            case 7:
                enableSaveLive = (Boolean) value;
                break;
            case 8:
                linkMicOn = (Boolean) value;
                break;
            case 9:
                enableHevc = (Boolean) value;
                break;
            case 10:
                h265Bitrate = (Integer) value;
                break;
            default:
                break;
        }
    }

    /** Push bitrates of the normal and the HD stream. */
    public static class Bitrate {
        public int normal;
        public int hd;
    }
}
