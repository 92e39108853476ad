/*
 * Touches build strokes into one Path, which onDraw paints. Done renders the whole view into a
 * bitmap, saves it as a PNG in the cache dir and hands its Uri to the callback. When the callback
 * calls onDone, the path is cleared and the pad hides. Every visibility change is copied onto the
 * tool box and reported to the callback. finishWriting uses the callback without a null check, so
 * setOnHandWritingCallback must run before Done can be pressed.
 */
package com.alibaba.alimei.mail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.R;

/**
 * The handwriting pad of the compose page: a finger writes on it, and Done turns the writing into
 * a PNG picture that the callback takes; nothing written gives no picture. Its tool box (Done)
 * goes where the callback puts it, and shows with the pad.
 */
public class HWHandWritingLayout extends View {

    public interface OnHandWritingCallback {
        void onHandWritingEditDone(boolean forAliWebView, Bitmap textImage, Uri handWritingImage,
                OnHandWritingAddToAttachmentsCallback onAddToAttachmentsCallback);

        void onRemoveToolBox(View toolBox);

        void onVisibilityChange(int visibility);
    }

    /** Told once the picture is taken: the pad is emptied and closed. */
    public interface OnHandWritingAddToAttachmentsCallback {
        void onDone(boolean addedToAttachments);
    }

    private final boolean forAliWebView;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout toolBox;
    private boolean written;
    private OnHandWritingCallback callback;

    public HWHandWritingLayout(Context context, boolean forAliWebView) {
        super(context);
        this.forAliWebView = forAliWebView;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.BLACK);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(300);
        toolBox = new LinearLayout(context);
        Button done = new Button(context);
        done.setText(R.string.mail_compose_handwriting_done);
        done.setOnClickListener(v -> finishWriting());
        toolBox.addView(done);
        // Starts hidden. The super call and the separate tool box call avoid the overridden
        // setVisibility, so no visibility callback fires during construction.
        super.setVisibility(GONE);
        toolBox.setVisibility(GONE);
    }

    public void setOnHandWritingCallback(OnHandWritingCallback callback) {
        this.callback = callback;
        callback.onRemoveToolBox(toolBox);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The tool box shows and hides with the pad. Once a callback is set, it hears every
        // change, including the GONE after onDone.
        toolBox.setVisibility(visibility);
        if (callback != null) {
            callback.onVisibilityChange(visibility);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each ACTION_DOWN starts a new stroke in the same path, so earlier strokes stay. Only a
        // move sets written, so a bare tap leaves nothing to save.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            written = true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    private void finishWriting() {
        Uri image = null;
        // A picture is made only after a stroke has moved and the view has been laid out with a
        // nonzero size. Otherwise the callback gets a null Uri.
        if (written && getWidth() > 0 && getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            // The timestamp in the name gives each save its own file in the app cache dir.
            File file = new File(getContext().getCacheDir(), "handwriting_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                image = Uri.fromFile(file);
            } catch (IOException e) {
                image = null;
            }
            // The bitmap is needed only for the PNG, so it is recycled whether or not the write
            // worked.
            bitmap.recycle();
        }
        // The text image argument is always null here. The reset happens only when the callback
        // calls onDone, whatever boolean it passes.
        callback.onHandWritingEditDone(forAliWebView, null, image, added -> {
            path.reset();
            written = false;
            setVisibility(GONE);
        });
    }
}
