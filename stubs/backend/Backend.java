package backend;

import com.alibaba.android.avbase.idl.service.CommentIService;
import com.alibaba.android.dingtalk.live.idl.service.LiveIService;
import com.alibaba.alimei.idl.service.MailIService;
import com.alibaba.android.calendar.idl.CalendarIService;
import com.alibaba.android.dingtalk.circle.profession.idl.service.ContentIService;
import com.alibaba.android.dingtalk.feedscore.idl.service.CircleIService;
import com.alibaba.android.dingtalkbase.hotpatch.HotPatchIService;
import com.alibaba.android.dingtalkim.models.idl.service.EmotionIService;
import com.alibaba.android.dingtalkim.models.idl.service.IMIService;
import com.alibaba.android.mozisdk.mozi.idl.service.MoziConfAppService;
import com.alibaba.android.tangle.sdk.platform.network.service.TangleNetworkIService;
import com.alibaba.android.teleconf.sdk.idl.service.ApmtConfIService;
import com.alibaba.android.teleconf.sdk.idl.service.FocusVideoIService;
import com.alibaba.android.teleconf.sdk.idl.service.RecommendIService;
import com.alibaba.android.teleconf.sdk.idl.service.VideoConfMgrIService;
import com.alibaba.dingtalk.cspacebase.idl.service.SpaceIService;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selrovel.idl.WireCodec;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (a server that cannot be had): one in-process server behind the
 * RPC runtime's stand-in. Each RPC service interface has a server object here with methods of the
 * same names that take the call's arguments (less the callback) and return the reply, or throw
 * {@link RpcError} with the error code that the caller's failure path gets. The servers keep their
 * state in memory; what a job only receives comes from the seed file that the setting
 * {@code backend.seed} names (default {@code stubs/backend/seed.json}).
 */
public final class Backend {
    private static Backend instance;

    private final Map<String, Object> servers = new HashMap<>();

    private Backend() {
        JSONObject seed = seed(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        servers.put(FocusVideoIService.class.getName(), new FocusVideoServer(seed));
        servers.put(RecommendIService.class.getName(), new RecommendServer());
        LiveServer live = new LiveServer(seed);
        servers.put(CommentIService.class.getName(), live);
        servers.put(LiveIService.class.getName(), live);
        servers.put(IMIService.class.getName(), new IMServer());
        servers.put(MailIService.class.getName(), new MailServer());
        ConfServer conf = new ConfServer(seed);
        servers.put(ApmtConfIService.class.getName(), conf);
        servers.put(VideoConfMgrIService.class.getName(), conf);
        servers.put(MoziConfAppService.class.getName(), conf);
        servers.put(TangleNetworkIService.class.getName(), new TangleServer());
        servers.put(CalendarIService.class.getName(), new CalendarServer(seed));
        CircleServer circle = new CircleServer(seed);
        servers.put(CircleIService.class.getName(), circle);
        servers.put(ContentIService.class.getName(), circle);
        servers.put(HotPatchIService.class.getName(), new HotPatchServer(seed));
        servers.put(SpaceIService.class.getName(), new SpaceServer(seed));
        servers.put(EmotionIService.class.getName(), new EmotionServer(seed));
    }

    public static synchronized Backend get() {
        if (instance == null) {
            instance = new Backend();
        }
        return instance;
    }

    /** Answers one request (service, method, arguments) with (error code, reason, reply). */
    public synchronized byte[] serve(byte[] request) {
        WireCodec.Reader in = WireCodec.reader(request);
        String service = (String) in.read(String.class);
        String name = (String) in.read(String.class);
        Object server = servers.get(service);
        Method method = null;
        for (Method candidate : server == null ? new Method[0] : server.getClass().getDeclaredMethods()) {
            if (candidate.getName().equals(name)) {
                method = candidate;
            }
        }
        if (method == null) {
            return WireCodec.encode("404", "no such service method: " + service + "." + name, null);
        }
        Type[] types = method.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = in.read(types[i]);
        }
        try {
            method.setAccessible(true);
            return WireCodec.encode(null, null, method.invoke(server, args));
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RpcError) {
                return WireCodec.encode(((RpcError) e.getCause()).code, e.getCause().getMessage(), null);
            }
            return WireCodec.encode("500", String.valueOf(e.getCause()), null);
        } catch (IllegalAccessException e) {
            return WireCodec.encode("500", e.toString(), null);
        }
    }

    private static JSONObject seed(Path path) {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new JSONObject();
        }
    }

    /** An error reply: the code and reason reach the caller's onException. */
    public static final class RpcError extends RuntimeException {
        final String code;

        public RpcError(String code, String reason) {
            super(reason);
            this.code = code;
        }
    }
}
