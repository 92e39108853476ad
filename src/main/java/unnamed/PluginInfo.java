package unnamed;

import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;

/**
 * What the registry keeps of one plugin impl name: its builder.
 */
public final class PluginInfo {

    final PluginBuilder builder;

    PluginInfo(PluginBuilder builder) {
        this.builder = builder;
    }
}
