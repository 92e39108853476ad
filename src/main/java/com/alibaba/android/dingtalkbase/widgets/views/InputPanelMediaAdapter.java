/*
 * A RecyclerView adapter for the media thumbnails in an input panel, with one row per MediaItem in
 * the public items list. Each thumbnail loads from the item's media id, converted to an HTTP URL,
 * or else from its local path. Delete and tap on a row are reported to the InputPanelMediaCallback
 * as JSON built by toJson. A delete first removes the item from the list and refreshes the
 * adapter. Code that changes items directly must call a notify method itself.
 */
package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkbase.widgets.views.input.InputPanelMediaCallback;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.fastjson.JSONObject;
import com.selrovel.protocol.media.MediaIdEncodingException;
import com.selrovel.protocol.media.MediaIdManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.R2;

public class InputPanelMediaAdapter extends RecyclerView.Adapter {

    /**
     * The position serves as the id, so ids shift when items are removed. The adapter does not
     * call setHasStableIds itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Public and mutable. It is read on every bind, and the delete handler removes entries from
     * it.
     */
    public List<MediaItem> items = new ArrayList<MediaItem>();

    private ImageMagician imageLoader;
    private LayoutInflater inflater;

    InputPanelMediaCallback callback;

    /**
     * type is compared with "video" to decide whether the length label shows. length is displayed
     * as given, as a string.
     */
    public static final class MediaItem {
        public String type;
        public String mediaId;
        public String localPath;
        public String length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        TextView lengthText;

        View deleteButton;

        View imageContainer;

        public ViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R2.id.input_panel_iv_image);
            this.lengthText = view.findViewById(R2.id.input_panel_tv_length);
            this.deleteButton = view.findViewById(R2.id.input_panel_fl_del);
            this.imageContainer = view.findViewById(R2.id.rl_input_panel_iv_image);
        }

    }


    /**
     * The keys mediaType, mediaId, localPath and length map to the item's fields. A null item
     * yields an empty object rather than null.
     */
    public static JSONObject toJson(MediaItem mediaItem) {
        JSONObject jsonObject = new JSONObject();
        if (mediaItem != null) {
            jsonObject.put("mediaType", mediaItem.type);
            jsonObject.put("mediaId", mediaItem.mediaId);
            jsonObject.put("localPath", mediaItem.localPath);
            jsonObject.put("length", mediaItem.length);
        }
        return jsonObject;
    }

    public InputPanelMediaAdapter(Context context, InputPanelMediaCallback callback) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = (ImageMagician) Doraemon.getArtifact("IMAGE");
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R2.layout.layout_input_panel_image_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        MediaItem mediaItem = null;
        // An out-of-range position leaves mediaItem null. The else branch then clears the row's
        // text, image and listeners, so a recycled holder keeps nothing stale.
        if (position >= 0 && position < items.size()) {
            mediaItem = items.get(position);
        }
        if (mediaItem != null) {
            // Only video items show a length label. Other types clear it, so a recycled row does
            // not keep an earlier value.
            if ("video".equals(mediaItem.type)) {
                viewHolder.lengthText.setText(mediaItem.length);
            } else {
                viewHolder.lengthText.setText("");
            }
            final MediaItem item = mediaItem;
            // Removes the captured object rather than an index, so the right item is deleted even
            // if the row's position has shifted since binding.
            viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    items.remove(item);
                    notifyDataSetChanged();
                    if (callback != null) {
                        JSONObject json = toJson(item);
                        callback.onDeleteMedia(json);
                    }
                }
            });
            viewHolder.imageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        JSONObject json = toJson(item);
                        callback.onClickMedia(json);
                    }
                }
            });
            // The media id takes priority over the local path. If converting the id throws, the
            // raw id is used as the URL. With neither value set, the loader is given null.
            String mediaId = item.mediaId;
            String localPath = item.localPath;
            if (!TextUtils.isEmpty(mediaId)) {
                String url = mediaId;
                try {
                    url = MediaIdManager.transferToHttpUrl(mediaId);
                } catch (MediaIdEncodingException e) {
                    e.printStackTrace();
                }
                this.imageLoader.setImageDrawable(viewHolder.image, url, null);
            } else if (!TextUtils.isEmpty(localPath)) {
                this.imageLoader.setImageDrawable(viewHolder.image, localPath, null);
            } else {
                this.imageLoader.setImageDrawable(viewHolder.image, null, null);
            }
        } else {
            viewHolder.lengthText.setText("");
            this.imageLoader.setImageDrawable(viewHolder.image, null, null);
            viewHolder.deleteButton.setOnClickListener(null);
            viewHolder.imageContainer.setOnClickListener(null);
        }
    }

}
