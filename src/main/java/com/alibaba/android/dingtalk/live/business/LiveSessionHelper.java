/*
 * Converts live sessions to and from their stored DAO form. toDaoList copies selected fields into
 * flat DAO fields and also serialises the whole session into content through
 * LangConfigHasher.toJson. fromDaoList rebuilds sessions only from that content, so the flat
 * fields are never read back here. Null DAOs, DAOs with empty content and content that fails to
 * parse are dropped, the last two with a log line, so the returned list can be shorter than the
 * input.
 */
package com.alibaba.android.dingtalk.live.business;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.livebase.model.LiveSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AvLogger;
import unnamed.LangConfigHasher;
import unnamed.LiveSessionDao;
import unnamed.NumberUtils;

public final class LiveSessionHelper {

    /**
     * Builds exactly one DAO per input session, keeping input order; the list is presized to the
     * input size.
     */
    public static List<LiveSessionDao> toDaoList(Collection<LiveSession> sessionList) {
        List<LiveSessionDao> daoList = new ArrayList<>(sessionList.size());
        for (LiveSession session : sessionList) {
            LiveSessionDao dao = new LiveSessionDao();
            dao.uuid = session.uuid;
            dao.title = NumberUtils.valueOrDefault(session.title, "");
            dao.status = session.status;
            // anchor stays unset when the session has no play object, so a session without one
            // still converts.
            if (session.livePlayObject != null) {
                dao.anchor = session.livePlayObject.anchor;
            }
            dao.startTime = session.startTime;
            dao.timestamp = session.timestamp;
            dao.sticker = session.sticker;
            dao.floatVersion = session.floatVersion;
            dao.nickName = session.nickName;
            dao.convId = session.convId;
            dao.source = session.source;
            dao.floatingWindowType = session.floatingWindowType;
            // The full session is also stored as serialised text, and this is the only DAO field
            // fromDao reads back.
            dao.content = LangConfigHasher.toJson(session);
            daoList.add(dao);
        }
        return daoList;
    }

    /**
     * Null entries and entries that fromDao rejects are skipped, so three DAOs where one has empty
     * content yield two sessions.
     */
    public static List<LiveSession> fromDaoList(Collection<LiveSessionDao> daoList) {
        List<LiveSession> sessionList = new ArrayList<>();
        for (LiveSessionDao dao : daoList) {
            if (dao != null) {
                LiveSession session = fromDao(dao);
                if (session != null) {
                    sessionList.add(session);
                }
            }
        }
        return sessionList;
    }

    /**
     * Returns null for empty content or for any exception thrown while parsing, logging each case,
     * so callers must check for null.
     */
    private static LiveSession fromDao(LiveSessionDao dao) {
        if (TextUtils.isEmpty(dao.content)) {
            AvLogger.log("[AvBar][LiveSessionHelper]：", "fromDao, empty dao.content");
            return null;
        }
        try {
            return LangConfigHasher.fromJson(dao.content, LiveSession.class);
        } catch (Exception e) {
            AvLogger.log("[AvBar][LiveSessionHelper]：", "[ERROR] fromDao, GsonProxy.fromJson occur error: ", e.getMessage());
            return null;
        }
    }

    /**
     * Each constant carries its numeric code in value, for example START is 0 and END is 1.
     */
    public static enum Status {
        /** 直播中 */
        START(0),
        /** 直播结束 */
        END(1),
        ;

        public final int value;

        Status(int value) {
            this.value = value;
        }
    }

    public static enum Sticker {
        /** 展示 */
        SHOW(0),
        /** 隐藏 */
        HIDE(1),
        ;

        public final int value;

        Sticker(int value) {
            this.value = value;
        }
    }

    public static enum FloatingWindowType {
        GROUP(0),// 群直播
        APPOINTMENT(1),// 单播
        FOLLOW(2);// 关注主播开始直播

        public final int value;

        FloatingWindowType(int value) {
            this.value = value;
        }
    }

    /**
     * Unlike the other enums here, value holds a string code rather than an int.
     */
    public static enum Source {
        /** 会话窗口 */
        CONVERSATION("conversation"),
        /** 消息同步 */
        SYNC("sync");

        public final String value;

        Source(String value) {
            this.value = value;
        }
    }

}
