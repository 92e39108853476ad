package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.io.File;

/** Builds the attachment of a picked file: its name, size and content Uri. */
public class AttachmentHelper {

    public static AttachmentModel fromUri(Uri uri) {
        String name = uri.getLastPathSegment();
        long size = 0;
        if ("file".equals(uri.getScheme())) {
            size = new File(uri.getPath()).length();
        } else {
            try (Cursor cursor = AppContextHolder.get().getContext().getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
                }
            } catch (RuntimeException e) {
                MailLogger.logError("AttachmentHelper.fromUri", e);
            }
        }
        AttachmentModel attachment = new AttachmentModel(name, size);
        attachment.contentUri = uri.toString();
        return attachment;
    }
}
