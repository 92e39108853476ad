package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.wukong.im.Message;

/**
 * The cloud-space file that a file message carries ("spaceId/fileId", and its "fileType"
 * extension), and the address the file is fetched and cached under.
 */
public final class SpaceFileResolver {

    private SpaceFileResolver() {
    }

    /** @return the message's file, null for a message that carries none */
    public static SpaceDo getSpaceDo(Message message) {
        String file = message.spaceFile();
        if (file == null || file.indexOf('/') < 0) {
            return null;
        }
        SpaceDo spaceDo = new SpaceDo();
        spaceDo.spaceId = file.substring(0, file.indexOf('/'));
        spaceDo.fileId = file.substring(file.indexOf('/') + 1);
        spaceDo.fileType = message.extension("fileType");
        return spaceDo;
    }

    /** @return the file's address, empty when its space or id is unknown */
    public static String getFileUrl(String spaceId, String fileId, String fileType) {
        if (TextUtils.isEmpty(spaceId) || TextUtils.isEmpty(fileId)) {
            return "";
        }
        return "space://" + spaceId + "/" + fileId + (TextUtils.isEmpty(fileType) ? "" : "." + fileType);
    }
}
