package com.alibaba.android.avbase.barrage.plugin;

import java.util.List;

/**
 * Feeds barrage views: loads a room's comments into them, and keeps the linked groups whose
 * messages also show.
 */
public interface IBarragePlugin {

    void getCommentList(BaseBarrageView view, boolean refresh);

    void setWaitForStartSysMsg(boolean wait);

    void setLinkCids(List<String> linkCids);

    List<String> getLinkCids();

    void removeBarrageView(BaseBarrageView view);
}
