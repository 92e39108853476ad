package com.alibaba.dingtalk.cspacebase.space;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.models.dos.space.AliFileMsgDo;
import com.alibaba.android.dingtalkbase.models.dos.space.SpaceDo;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.cspacebase.idl.model.CSpaceSourceParam;
import com.alibaba.dingtalk.cspacebase.idl.service.SpaceIService;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.selrovel.idl.client.RequestHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AppContextHolder;
import unnamed.Logger;
import unnamed.ServiceLocator;
import unnamed.SpaceResultCallback;

/**
 * The cloud-space module's public calls for chats: a file that its members may already open is sent
 * as it is; a private one is first copied into the conversation's space on the server. The org of
 * each space is what the files seen here told of it.
 */
public class SpaceInterface {
    private static SpaceInterface instance;

    private final Map<String, Long> spaceOrgs = new ConcurrentHashMap<>();

    public static synchronized SpaceInterface getInstance() {
        if (instance == null) {
            instance = new SpaceInterface();
        }
        return instance;
    }

    /** The space serves the signed-in user: callback hears it is ready, or "401" when no one is signed in. */
    public void prepare(SpaceResultCallback<Void> callback) {
        if (AppContextHolder.getInstance().userContext.getCurrentUid() == 0) {
            callback.onException("401", "not signed in");
        } else {
            callback.onSuccess(null);
        }
    }

    /** @return the org that holds the space, 0 when no file of it told one */
    public long getOrgId(String spaceId) {
        Long orgId = spaceId == null ? null : spaceOrgs.get(spaceId);
        return orgId == null ? 0L : orgId;
    }

    /** A private file (privateTag 1) must be transferred; any other is sent as it is. */
    public boolean isDirectSend(SpaceDo spaceDo) {
        return spaceDo.privateTag != 1;
    }

    /** Sends the file to conversation as a file message. */
    public void sendDirect(SpaceDo spaceDo, Conversation conversation) {
        remember(spaceDo);
        Message message = IMEngine.getIMService(MessageBuilder.class).buildFileMessage(spaceDo.spaceId, spaceDo.fileId);
        message.putExtension("fileType", spaceDo.fileType);
        message.sendTo(conversation, new Callback<Message>() {
            @Override
            public void onSuccess(Message sent) {
            }

            @Override
            public void onException(String code, String reason) {
                Logger.log("space", "SpaceInterface", "sendDirect failed ", code, reason);
            }

            @Override
            public void onProgress(Message data, int progress) {
            }
        });
    }

    /**
     * Takes each file out of queue and copies it into the space of the conversation that param
     * names; listener gets each copy, in the org of conversation, or the error of a failed one.
     */
    public void transferDentries(Activity activity, Conversation conversation, LinkedList<SpaceDo> queue,
            CSpaceSourceParam param, final ApiEventListener<Object> listener) {
        final String orgId = conversation.extension("orgId");
        SpaceDo source;
        while ((source = queue.pollFirst()) != null) {
            final String fileType = source.fileType;
            ServiceLocator.get(SpaceIService.class).transferDentry(source.spaceId, source.fileId, param.cid,
                    new RequestHandler<String>() {
                        @Override
                        public void onSuccess(String copy) {
                            SpaceDo spaceDo = new SpaceDo();
                            spaceDo.spaceId = copy.substring(0, copy.indexOf('/'));
                            spaceDo.fileId = copy.substring(copy.indexOf('/') + 1);
                            spaceDo.fileType = fileType;
                            spaceDo.orgId = TextUtils.isEmpty(orgId) ? "0" : orgId;
                            remember(spaceDo);
                            listener.onDataReceived(spaceDo);
                        }

                        @Override
                        public void onException(String code, String reason) {
                            listener.onException(code, reason);
                        }
                    });
        }
    }

    /** Fetches the file into the app's cache; listener gets its local path, or the server's error. */
    public void download(final SpaceDo spaceDo, final ApiEventListener<Object> listener) {
        ServiceLocator.get(SpaceIService.class).downloadDentry(spaceDo.spaceId, spaceDo.fileId, new RequestHandler<String>() {
            @Override
            public void onSuccess(String answer) {
                JSONObject file = JSON.parseObject(answer);
                File dir = new File(AppContextHolder.get().getContext().getCacheDir(), "space/" + spaceDo.spaceId + "/" + spaceDo.fileId);
                File local = new File(dir, new File(file.getString("name")).getName());
                try {
                    Files.createDirectories(dir.toPath());
                    Files.write(local.toPath(), file.getString("content").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    listener.onException("io", e.getMessage());
                    return;
                }
                listener.onDataReceived(local.getPath());
            }

            @Override
            public void onException(String code, String reason) {
                listener.onException(code, reason);
            }
        });
    }

    /**
     * Links to the files for a mail, once the server has answered for each: a file it holds gives
     * its name and link (a null entry when it has no link), a file it refuses is left out.
     */
    public void generateAliDocMsgDos(final List<SpaceDo> spaces, final ApiEventListener<Object> listener) {
        final List<AliFileMsgDo> links = new ArrayList<>();
        final int[] answered = {0};
        if (spaces.isEmpty()) {
            listener.onDataReceived(links);
            return;
        }
        for (SpaceDo spaceDo : spaces) {
            ServiceLocator.get(SpaceIService.class).downloadDentry(spaceDo.spaceId, spaceDo.fileId, new RequestHandler<String>() {
                @Override
                public void onSuccess(String answer) {
                    JSONObject file = JSON.parseObject(answer);
                    AliFileMsgDo link = null;
                    if (file.getString("url") != null) {
                        link = new AliFileMsgDo();
                        link.fileName = file.getString("name");
                        link.linkUrl = file.getString("url");
                    }
                    links.add(link);
                    answer();
                }

                @Override
                public void onException(String code, String reason) {
                    Logger.log("space", "SpaceInterface", "generateAliDocMsgDos ", spaceDo.fileId, " ", code, " ", reason);
                    answer();
                }

                private void answer() {
                    if (++answered[0] == spaces.size()) {
                        listener.onDataReceived(links);
                    }
                }
            });
        }
    }

    private void remember(SpaceDo spaceDo) {
        if (spaceDo.spaceId != null && !TextUtils.isEmpty(spaceDo.orgId) && TextUtils.isDigitsOnly(spaceDo.orgId)) {
            spaceOrgs.put(spaceDo.spaceId, Long.parseLong(spaceDo.orgId));
        }
    }
}
