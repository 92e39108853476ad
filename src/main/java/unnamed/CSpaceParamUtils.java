package unnamed;

import com.alibaba.dingtalk.cspacebase.constants.EnumCSpaceSourceOperate;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.wukong.im.Conversation;

/**
 * Builds the cloud-space parameters of a chat's files.
 */
public final class CSpaceParamUtils {

    private CSpaceParamUtils() {
    }

    /** The files go to conversation, by operate. */
    public static CSpaceSourceParam buildSourceParam(Conversation conversation, EnumCSpaceSourceOperate operate) {
        CSpaceSourceParam param = new CSpaceSourceParam();
        param.cid = conversation.conversationId();
        param.operate = operate.name();
        return param;
    }
}
