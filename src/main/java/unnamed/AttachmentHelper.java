package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.alibaba.alimei.sdk.model.AttachmentModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Builds the attachment of a picked file, another attachment or a resource: its name, size and content Uri. */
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

    /** The page's own copy of an attachment: its name, size, kind and content. */
    public static AttachmentModel fromModel(AttachmentModel model) {
        AttachmentModel attachment = new AttachmentModel(model.name, model.size);
        attachment.attachmentType = model.attachmentType;
        attachment.contentUri = model.contentUri;
        return attachment;
    }

    /** An attachment holding a resource of the app (an icon), written to the cache under name; null when it cannot be. */
    public static AttachmentModel fromResource(Activity activity, int resId, String name) {
        File file = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getResources().openRawResource(resId)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            MailLogger.logError("AttachmentHelper.fromResource", e);
            return null;
        }
        return fromUri(Uri.fromFile(file));
    }
}
