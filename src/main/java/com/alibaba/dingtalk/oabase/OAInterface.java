/*
 * Loads the user's org directory once into an in-memory list and answers every org and micro-app
 * lookup by scanning that list in order, so the first match wins. Orgs are found by oid or corpId,
 * and apps are reached through their org's corpId. Calls that take a listener answer it at once on
 * the caller's thread.
 */
package com.alibaba.dingtalk.oabase;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.oabase.models.MicroAPPObject;
import com.alibaba.dingtalk.oabase.models.OrgMicroAPPObject;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The OA module's public calls: the signed-in user's orgs (by org id and corp id) and the micro
 * apps each opened. The directory is what the user receives from the server; it is read from the
 * file that the setting "oa.seed" names (default: oa_seed.json on the class path). The first org
 * is the current one.
 */
public class OAInterface {
    private static OAInterface instance;

    private final List<OrgMicroAPPObject> orgs = new ArrayList<>();

    private OAInterface() {
        String seed = System.getProperty("oa.seed");
        // Without the property the class-path resource is read; if it is absent the stream is
        // null, the read fails and the catch below rethrows.
        try (InputStream in = seed == null ? OAInterface.class.getResourceAsStream("/oa_seed.json")
                : new FileInputStream(seed)) {
            JSONArray list = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("orgs");
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                OrgMicroAPPObject org = new OrgMicroAPPObject();
                // fastjson's getLongValue gives 0 for a missing oid, the same value getCurrentOid
                // returns for an empty directory.
                org.oid = item.getLongValue("oid");
                org.corpId = item.getString("corpId");
                org.orgName = item.getString("orgName");
                // Each org needs an "apps" array; without one the whole load ends in the exception
                // below.
                org.microApps = item.getJSONArray("apps").toJavaList(MicroAPPObject.class);
                orgs.add(org);
            }
        } catch (Exception e) {
            // Any read or parse failure reaches the caller of getInstance; the message shows null
            // when the class-path resource was used.
            throw new IllegalStateException("OA seed unreadable: " + seed, e);
        }
    }

    /**
     * Synchronized so the directory is built only once; a failed build leaves instance null, so a
     * later call reads the seed again.
     */
    public static synchronized OAInterface getInstance() {
        if (instance == null) {
            instance = new OAInterface();
        }
        return instance;
    }

    public long getCurrentOid(Context context) {
        return orgs.isEmpty() ? 0L : orgs.get(0).oid;
    }

    public String getCorpId(long oid) {
        for (OrgMicroAPPObject org : orgs) {
            if (org.oid == oid) {
                return org.corpId;
            }
        }
        return null;
    }

    /**
     * Gets null when no org has that oid.
     */
    public void getCorpIdByOid(long oid, ApiEventListener listener) {
        listener.onDataReceived(getCorpId(oid));
    }

    public String replaceCorpIdHolder(String url, String corpId) {
        // String.replace swaps every occurrence of the holder, not just the first.
        return url.replace("$CORPID$", corpId);
    }

    public OrgMicroAPPObject getOrgMicroApp(String corpId) {
        for (OrgMicroAPPObject org : orgs) {
            if (TextUtils.equals(org.corpId, corpId)) {
                return org;
            }
        }
        return null;
    }

    /** The ids of the user's orgs that opened the micro app, in directory order. */
    public void getOpenedAppOidList(String appId, ApiEventListener listener) {
        List<Long> oids = new ArrayList<>();
        for (OrgMicroAPPObject org : orgs) {
            // Goes back through corpId, so the org checked is the first one that has this corpId.
            if (getMicroAppByAppId(org.corpId, appId) != null) {
                oids.add(org.oid);
            }
        }
        listener.onDataReceived(oids);
    }

    public MicroAPPObject getMicroAppByAppId(String corpId, String appId) {
        OrgMicroAPPObject org = getOrgMicroApp(corpId);
        if (org != null) {
            for (MicroAPPObject app : org.microApps) {
                if (TextUtils.equals(app.appId, appId)) {
                    return app;
                }
            }
        }
        return null;
    }

    /** The app as the first org that opened it has it. */
    public MicroAPPObject getMicroApp(String appId) {
        for (OrgMicroAPPObject org : orgs) {
            MicroAPPObject app = getMicroAppByAppId(org.corpId, appId);
            if (app != null) {
                return app;
            }
        }
        return null;
    }

    public String getHomepageUrl(MicroAPPObject microAPPObject) {
        return microAPPObject == null ? null : microAPPObject.homepage;
    }

    public void getAppHomeUrl(long appId, ApiEventListener listener) {
        // The numeric id is matched as text, e.g. 42 against an appId of "42".
        MicroAPPObject app = getMicroApp(String.valueOf(appId));
        if (app == null) {
            // Code "2" means no org in the directory has the app.
            listener.onException("2", "no micro app " + appId);
        } else {
            listener.onDataReceived(app.homepage);
        }
    }
}
