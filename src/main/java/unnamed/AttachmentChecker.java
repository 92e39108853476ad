package unnamed;

import android.net.Uri;

import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.io.File;

/** An attachment can be sent when it has content: a file that is there and not empty, or a size the server gave. */
public class AttachmentChecker {

    public static boolean isValid(AttachmentModel attachment) {
        Uri uri = Uri.parse(attachment.contentUri);
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() && file.length() > 0;
        }
        return attachment.size > 0;
    }
}
