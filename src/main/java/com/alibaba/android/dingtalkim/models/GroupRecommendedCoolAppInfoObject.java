/*
 * Wraps a JSON string of recommended cool apps for a group and parses it on demand into one of two
 * shapes. fromIdl and toIdl only copy the raw string to and from GroupRecommendedCoolAppInfo.
 * toRecommendOfficial reads the string as an object holding an officialCoolAppGroup entry.
 * toRecommendList reads it as an object with a top-level coolAppInfoList. The nested classes are
 * these parse targets, and their fields carry both fastjson names and Gson Expose markers.
 */
package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.models.idl.GroupRecommendedCoolAppInfo;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonUtils;

public class GroupRecommendedCoolAppInfoObject implements Serializable {
    private static final long serialVersionUID = -7778031007920088061L;

    /**
     * The JSON is kept unparsed. Each call to toRecommendOfficial or toRecommendList parses it
     * again through JsonUtils.
     */
    @JSONField(name = "recommendInfoJson")
    @Expose
    public String recommendInfoJson;

    /**
     * One recommended app entry, used by both parse shapes.
     */
    public static class RecommendInfoItem implements Serializable {
        private static final long serialVersionUID = 7447140170790797892L;

        @JSONField(name = "coolAppCode")
        @Expose
        public String coolAppCode;

        @JSONField(name = "coolAppName")
        @Expose
        public String coolAppName;

        @JSONField(name = "coolAppDesc")
        @Expose
        public String coolAppDesc;

        @JSONField(name = "posterUrl")
        @Expose
        public String posterUrl;

        @JSONField(name = "mobileRedirectUrl")
        @Expose
        public String mobileRedirectUrl;

        @JSONField(name = "openMode")
        @Expose
        public String openMode;

        @JSONField(name = "isSelected")
        @Expose
        public boolean isSelected;

        @JSONField(name = "appGoodsCode")
        @Expose
        public String appGoodsCode;

        @JSONField(name = "appGoodsName")
        @Expose
        public String appGoodsName;

        @JSONField(name = "cannotUpdate")
        @Expose
        public boolean cannotUpdate;

        @JSONField(name = "cannotUpdateTips")
        @Expose
        public String cannotUpdateTips;

        @JSONField(name = "tipsText")
        @Expose
        public String tipsText;

        @JSONField(name = "marketingRule")
        @Expose
        public String marketingRule;

        @JSONField(name = "utParams")
        @Expose
        public String utParams;
    }

    /**
     * An official app group: its own name, description, poster and redirect, plus the app entries
     * in coolAppInfoList.
     */
    public static class RecommendOfficialInfo implements Serializable {
        private static final long serialVersionUID = 8824439698630594894L;

        @JSONField(name = "name")
        @Expose
        public String name;

        @JSONField(name = "desc")
        @Expose
        public String desc;

        @JSONField(name = "posterUrl")
        @Expose
        public String posterUrl;

        @JSONField(name = "mobileRedirectUrl")
        @Expose
        public String mobileRedirectUrl;

        @JSONField(name = "coolAppInfoList")
        @Expose
        public List<RecommendInfoItem> coolAppInfoList;

        @JSONField(name = "cannotUpdateTips")
        @Expose
        public String cannotUpdateTips;
    }

    /**
     * Parse target for toRecommendList, where the app list sits at the top level of the JSON.
     */
    public static class RecommendInfo implements Serializable {
        private static final long serialVersionUID = 1650701952862126734L;

        @JSONField(name = "coolAppInfoList")
        @Expose
        public List<RecommendInfoItem> coolAppInfoList;
    }

    /**
     * Parse target for toRecommendOfficial, where the group sits under the officialCoolAppGroup
     * key.
     */
    public static class RecommendOfficial implements Serializable {
        private static final long serialVersionUID = -8300744630540964238L;

        @JSONField(name = "officialCoolAppGroup")
        @Expose
        public RecommendOfficialInfo officialCoolAppGroup;
    }

    public static GroupRecommendedCoolAppInfoObject fromIdl(GroupRecommendedCoolAppInfo idlModel) {
        if (idlModel == null) {
            return null;
        }

        GroupRecommendedCoolAppInfoObject obj = new GroupRecommendedCoolAppInfoObject();
        obj.recommendInfoJson = idlModel.recommendInfoJson;
        return obj;
    }

    public static GroupRecommendedCoolAppInfo toIdl(GroupRecommendedCoolAppInfoObject obj) {
        if (obj == null) {
            return null;
        }

        GroupRecommendedCoolAppInfo idlModel = new GroupRecommendedCoolAppInfo();
        idlModel.recommendInfoJson = obj.recommendInfoJson;
        return idlModel;
    }

    /**
     * obj is dereferenced without a check, so it must not be null. The parse result is returned as
     * is, without the null check that toRecommendList applies.
     */
    public static RecommendOfficial toRecommendOfficial(GroupRecommendedCoolAppInfoObject obj) {
        return JsonUtils.fromJson(obj.recommendInfoJson, RecommendOfficial.class);
    }

    /**
     * obj must not be null. Returns null when the parse yields no object. Otherwise it returns the
     * parsed coolAppInfoList, which is null if the parse left that field unset.
     */
    public static List<RecommendInfoItem> toRecommendList(GroupRecommendedCoolAppInfoObject obj) {
        RecommendInfo info = JsonUtils.fromJson(obj.recommendInfoJson, RecommendInfo.class);
        if (info == null) {
            return null;
        }
        return info.coolAppInfoList;
    }
}
