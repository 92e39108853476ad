/*
 * Keeps the current user's bound Alipay account in shared preferences and converts a cid to and
 * from an encrypted form through the security guard's static data encryption component. Both
 * account writers notify the contact layer after changing the stored value. Both cid converters
 * return an empty string when the manager or component is missing or a call throws, and log any
 * thrown error.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;

public final class RedPacketHelper {
    public static String getBindedAlipay() {
        // The key is the current uid joined with "binded_alipay", so each signed-in user has a
        // separate entry; "" comes back when nothing is stored.
        return SpUtils.getString(AppContextHolder.getInstance().getContext(), StringUtils2.concat(new String[]{String.valueOf(UserEngineInterface.getInstance().getCurrentUid()), "binded_alipay"}), "");
    }

    public static void setBindedAlipay(String account) {
        SpUtils.putString(AppContextHolder.getInstance().getContext(), StringUtils2.concat(new String[]{String.valueOf(UserEngineInterface.getInstance().getCurrentUid()), "binded_alipay"}), account);
        // The notification runs only after the value has been written.
        ContactInterface.getInstance().onAlipayBindChanged();
    }

    public static void clearBindedAlipay() {
        SpUtils.remove(AppContextHolder.getInstance().getContext(), StringUtils2.concat(new String[]{String.valueOf(UserEngineInterface.getInstance().getCurrentUid()), "binded_alipay"}));
        ContactInterface.getInstance().onAlipayBindChanged();
    }

    public static String encryptCid(String cid) {
        String encryptedCid = "";
        try {
            SecurityGuardManager sgmgr = SecurityGuardManager.getInstance(AppContextHolder.getInstance().getContext());
            if (sgmgr == null) {
                return "";
            }
            IStaticDataEncryptComponent comp = sgmgr.getStaticDataEncryptComp();
            if (comp == null) {
                return "";
            }
            // The key index and key name here must match those in decryptCid so that call can
            // reverse this one.
            encryptedCid = comp.staticSafeEncrypt(16, "00011online", cid);
        } catch (Throwable e){
            Logger.log("redpackets", null, StringUtils2.concat(new String[]{"getEncryptedCid error=" + e.getMessage()}));
        }
        return encryptedCid;
    }

    public static String decryptCid(String encryptedCid) {
        String cid = "";
        try {
            SecurityGuardManager sgmgr = SecurityGuardManager.getInstance(AppContextHolder.getInstance().getContext());
            if (sgmgr == null) {
                return "";
            }
            IStaticDataEncryptComponent comp = sgmgr.getStaticDataEncryptComp();
            if (comp == null) {
                return "";
            }
            // An empty result cannot tell a failed lookup from an input that decrypts to "".
            cid = comp.staticSafeDecrypt(16, "00011online", encryptedCid);
        } catch (Throwable e){
            Logger.log("redpackets", null, StringUtils2.concat(new String[]{"getDecryptedCid error=" + e.getMessage()}));
        }
        return cid;
    }
}
