package unnamed;
import com.aliaba.android.dingtalk.redpackets.base.RedPacketInterface$$Impl;
import com.alibaba.alimei.CCBaseInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.alipay.inside.account.AlipayAccountImpl$$Impl;
import com.alibaba.android.dingtalk.alipayinterface.AlipayAccountInterface$$Impl;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.extension.service.PermissionService$$Impl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService$$Impl;
import com.alibaba.android.dingtalk.wallet.WalletInterfaceImpl$$Impl;
import com.alibaba.android.rimet.extension.openapi.bridge.OpenApiNativeServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtPermissionServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl$$Impl;
import com.alibaba.android.teleplugin.danmaku.TeleDanmakuFragment$$Impl;
import com.alibaba.android.user.impl.ContactInterfaceImpl$$Impl;
import com.alibaba.android.user.open.RelationServiceImpl$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.v2.EmptyDividerV2$$Impl;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.EducationChatTitlePlugin$$Impl;
import java.util.HashMap;
import java.util.Map;

// Each nested builder creates a fresh instance of one registered plugin implementation.
public final class PluginRegistry implements GeneratedCode {
    /**
     * Keys are Strings. HashMap permits one null key and null values, and it gives no ordering of
     * entries.
     */
    private Map<String, RawConfig> configData = new HashMap<>();

    /**
     * AmberPlugin and every other unimported *Plugin type here resolves from package unnamed,
     * because Java looks up a simple name in the current package when no import covers it. Moving
     * any of them to another package means adding an import to this file, or this file stops
     * compiling.
     */
    public static final class AmberPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // No instance is cached, so two calls give two distinct objects. A caller that needs
            // one shared instance must keep the first result itself. The return type is Object, so
            // the caller has to cast, and a cast to the wrong type fails with ClassCastException
            // at the caller, not here.
            return new AmberPlugin();
        }
    }

    /**
     * Every builder is a static nested class, so it can be created without a PluginRegistry
     * instance. It has no fields, so one builder object can be reused for any number of build()
     * calls.
     */
    public static final class AnchorPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AnchorPlugin();
        }
    }

    /**
     * Builder names for the $$Impl types drop the "Impl$$Impl" ending of the class they build. For
     * example, ContactInterfaceBuilder builds ContactInterfaceImpl$$Impl. Read the return
     * statement, not the builder name, to see the exact type.
     */
    public static final class ContactInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // Anything the constructor throws passes straight out of build(), because nothing in
            // these builders catches it. A failing plugin constructor therefore surfaces at
            // whoever called build().
            return new ContactInterfaceImpl$$Impl();
        }
    }

    public static final class ApexPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ApexPlugin();
        }
    }

    public static final class ArborPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ArborPlugin();
        }
    }

    /**
     * Builds AlipayAccountImpl$$Impl from alipay.inside.account. AlipayAccountInterfaceBuilder
     * builds AlipayAccountInterface$$Impl from the alipayinterface package. The two builders are
     * not interchangeable.
     */
    public static final class AlipayAccountBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlipayAccountImpl$$Impl();
        }
    }

    public static final class AspenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AspenPlugin();
        }
    }

    /**
     * Builds EmptyDividerV2$$Impl from the framework.plugin.v2 package, not from the standard
     * plugin packages that MyListPlugin$$Impl and MySettingPlugin$$Impl come from.
     */
    public static final class EmptyDividerV2Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmptyDividerV2$$Impl();
        }
    }

    public static final class AsterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AsterPlugin();
        }
    }

    public static final class MainModuleInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MainModuleInterfaceImpl$$Impl();
        }
    }

    /**
     * ChatTitlePlugin$$Impl, EducationChatTitlePlugin$$Impl and CooperativeChatTitlePlugin$$Impl
     * all come from the same conversion.title package. Each has its own builder, and this one
     * produces only the plain chat title variant.
     */
    public static final class ChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ChatTitlePlugin$$Impl();
        }
    }

    public static final class AtlasPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AtlasPlugin();
        }
    }

    public static final class AuroraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AuroraPlugin();
        }
    }

    public static final class AzurePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AzurePlugin();
        }
    }

    public static final class BadgerPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BadgerPlugin();
        }
    }

    public static final class CCBaseInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CCBaseInterfaceImpl$$Impl();
        }
    }

    public static final class BasaltPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BasaltPlugin();
        }
    }

    public static final class BeaconPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BeaconPlugin();
        }
    }

    public static final class BirchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BirchPlugin();
        }
    }

    public static final class BisonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BisonPlugin();
        }
    }

    public static final class BluffPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BluffPlugin();
        }
    }

    public static final class BoulderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BoulderPlugin();
        }
    }

    public static final class UserEngineInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserEngineInterfaceImpl$$Impl();
        }
    }

    public static final class BramblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BramblePlugin();
        }
    }

    public static final class BrookPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BrookPlugin();
        }
    }

    public static final class CairnPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CairnPlugin();
        }
    }

    public static final class CanyonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CanyonPlugin();
        }
    }

    public static final class CedarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CedarPlugin();
        }
    }

    public static final class CinderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CinderPlugin();
        }
    }

    public static final class LiveInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LiveInterfaceImpl$$Impl();
        }
    }

    public static final class CirrusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CirrusPlugin();
        }
    }

    public static final class CloverPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CloverPlugin();
        }
    }

    public static final class CobaltPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CobaltPlugin();
        }
    }

    public static final class CometPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CometPlugin();
        }
    }

    public static final class CoralPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CoralPlugin();
        }
    }

    public static final class CovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CovePlugin();
        }
    }

    public static final class CrestPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CrestPlugin();
        }
    }

    public static final class CrystalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CrystalPlugin();
        }
    }

    public static final class CypressPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CypressPlugin();
        }
    }

    public static final class DahliaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DahliaPlugin();
        }
    }

    public static final class DeltaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DeltaPlugin();
        }
    }

    public static final class DunePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DunePlugin();
        }
    }

    public static final class EmberPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmberPlugin();
        }
    }

    public static final class FalconPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FalconPlugin();
        }
    }

    /**
     * Builds MySettingPlugin$$Impl. MyListPluginBuilder builds the other class from the same
     * standard.my package.
     */
    public static final class MySettingPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MySettingPlugin$$Impl();
        }
    }

    public static final class FernPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FernPlugin();
        }
    }

    public static final class FjordPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FjordPlugin();
        }
    }

    public static final class FlintPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FlintPlugin();
        }
    }

    public static final class GarnetPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GarnetPlugin();
        }
    }

    public static final class GeyserPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GeyserPlugin();
        }
    }

    public static final class GlacierPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlacierPlugin();
        }
    }

    public static final class GranitePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GranitePlugin();
        }
    }

    public static final class GrovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GrovePlugin();
        }
    }

    /**
     * Builds RelationServiceImpl$$Impl from user.open, not RelationService$$Impl.
     * RelationServiceInterfaceBuilder is the builder for that other class.
     */
    public static final class RelationServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RelationServiceImpl$$Impl();
        }
    }

    public static final class HarborPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HarborPlugin();
        }
    }

    public static final class HawkPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HawkPlugin();
        }
    }

    public static final class HeronPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeronPlugin();
        }
    }

    public static final class HickoryPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HickoryPlugin();
        }
    }

    public static final class IndigoPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IndigoPlugin();
        }
    }

    public static final class IrisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IrisPlugin();
        }
    }

    public static final class IvyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IvyPlugin();
        }
    }

    public static final class JadePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JadePlugin();
        }
    }

    /**
     * Builds MyListPlugin$$Impl. MySettingPluginBuilder builds the other class from the same
     * standard.my package.
     */
    public static final class MyListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyListPlugin$$Impl();
        }
    }

    public static final class JasperPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JasperPlugin();
        }
    }

    public static final class JuniperPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JuniperPlugin();
        }
    }

    public static final class IMServiceOpenWrapperBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMServiceOpenWrapper$$Impl();
        }
    }

    /**
     * Builds DtPermissionServiceImpl$$Impl from rimet.extension.service. PermissionServiceBuilder
     * builds PermissionService$$Impl from dingtalk.extension.service. They are two separate
     * classes, so keep each builder tied to its own import.
     */
    public static final class DtPermissionServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtPermissionServiceImpl$$Impl();
        }
    }

    public static final class KestrelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new KestrelPlugin();
        }
    }

    public static final class LagoonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LagoonPlugin();
        }
    }

    public static final class LarchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarchPlugin();
        }
    }

    public static final class LaurelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LaurelPlugin();
        }
    }

    public static final class LotusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LotusPlugin();
        }
    }

    public static final class LynxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LynxPlugin();
        }
    }

    public static final class MagnoliaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MagnoliaPlugin();
        }
    }

    public static final class MaplePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MaplePlugin();
        }
    }

    /**
     * Builds TeleDanmakuFragment$$Impl through the same no-argument constructor as every other
     * entry. That type therefore needs a public no-argument constructor for this line to compile.
     */
    public static final class TeleDanmakuFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TeleDanmakuFragment$$Impl();
        }
    }

    public static final class MarblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarblePlugin();
        }
    }

    public static final class MeadowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MeadowPlugin();
        }
    }

    public static final class MesaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MesaPlugin();
        }
    }

    public static final class MicaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MicaPlugin();
        }
    }

    public static final class MistralPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MistralPlugin();
        }
    }

    public static final class MonsoonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MonsoonPlugin();
        }
    }

    public static final class MossPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MossPlugin();
        }
    }

    public static final class NebulaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NebulaPlugin();
        }
    }

    public static final class NimbusPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NimbusPlugin();
        }
    }

    public static final class OakPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OakPlugin();
        }
    }

    public static final class OasisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OasisPlugin();
        }
    }

    public static final class ObsidianPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ObsidianPlugin();
        }
    }

    public static final class OnyxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OnyxPlugin();
        }
    }

    public static final class OpalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OpalPlugin();
        }
    }

    /**
     * The trailing 2 is part of this builder's name as declared. Any lookup by class name must use
     * it exactly, because no RedPacketInterfaceBuilder without the suffix exists in this file.
     */
    public static final class RedPacketInterfaceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new RedPacketInterface$$Impl();
        }
    }

    public static final class OrchidPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrchidPlugin();
        }
    }

    public static final class OspreyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OspreyPlugin();
        }
    }

    public static final class OtterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OtterPlugin();
        }
    }

    public static final class PebblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PebblePlugin();
        }
    }

    public static final class PinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PinePlugin();
        }
    }

    public static final class PlateauPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PlateauPlugin();
        }
    }

    public static final class PrairiePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PrairiePlugin();
        }
    }

    public static final class QuartzPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuartzPlugin();
        }
    }

    public static final class QuillPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuillPlugin();
        }
    }

    public static final class RapidsPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RapidsPlugin();
        }
    }

    public static final class RavenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RavenPlugin();
        }
    }

    public static final class ReefPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ReefPlugin();
        }
    }

    public static final class RidgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RidgePlugin();
        }
    }

    public static final class RobinPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RobinPlugin();
        }
    }

    public static final class RubyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RubyPlugin();
        }
    }

    public static final class SagePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SagePlugin();
        }
    }

    public static final class SapphirePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SapphirePlugin();
        }
    }

    public static final class SequoiaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SequoiaPlugin();
        }
    }

    public static final class SierraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SierraPlugin();
        }
    }

    public static final class SlatePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SlatePlugin();
        }
    }

    public static final class SparrowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SparrowPlugin();
        }
    }

    public static final class SprucePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SprucePlugin();
        }
    }

    public static final class DiscoveryListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DiscoveryListPlugin$$Impl();
        }
    }

    public static final class SummitPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SummitPlugin();
        }
    }

    public static final class OpenApiNativeServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OpenApiNativeServiceImpl$$Impl();
        }
    }

    /**
     * This builds RelationService$$Impl from the openapi.user.service package.
     * RelationServiceBuilder builds RelationServiceImpl$$Impl from user.open, a different class.
     * The builder names differ only by "Interface", so check the import before renaming or
     * swapping either one.
     */
    public static final class RelationServiceInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RelationService$$Impl();
        }
    }

    public static final class TundraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TundraPlugin();
        }
    }

    public static final class TopazPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TopazPlugin();
        }
    }

    public static final class TulipPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TulipPlugin();
        }
    }

    public static final class ValleyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ValleyPlugin();
        }
    }

    public static final class VioletPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new VioletPlugin();
        }
    }

    /**
     * Builds PermissionService$$Impl from dingtalk.extension.service. DtPermissionServiceBuilder
     * builds the other permission class.
     */
    public static final class PermissionServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PermissionService$$Impl();
        }
    }

    public static final class WalnutPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalnutPlugin();
        }
    }

    public static final class WillowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WillowPlugin();
        }
    }

    /**
     * Produces only the education variant of the chat title plugins. It is separate from
     * ChatTitleBuilder and CooperativeChatTitleBuilder.
     */
    public static final class EducationChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EducationChatTitlePlugin$$Impl();
        }
    }

    public static final class ZephyrPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ZephyrPlugin();
        }
    }

    public static final class AcaciaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AcaciaPlugin();
        }
    }

    public static final class AlderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlderPlugin();
        }
    }

    public static final class BerylPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BerylPlugin();
        }
    }

    public static final class DtDialogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtDialogServiceImpl$$Impl();
        }
    }

    public static final class BayouPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BayouPlugin();
        }
    }

    /**
     * Builds AlipayAccountInterface$$Impl. The similarly named AlipayAccountBuilder creates
     * AlipayAccountImpl$$Impl from a different package.
     */
    public static final class AlipayAccountInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlipayAccountInterface$$Impl();
        }
    }

    public static final class CliffPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CliffPlugin();
        }
    }

    public static final class CondorPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CondorPlugin();
        }
    }

    public static final class DovePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DovePlugin();
        }
    }

    public static final class TelPhoneContactInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TelPhoneContactInterfaceImpl$$Impl();
        }
    }

    public static final class ElmPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ElmPlugin();
        }
    }

    /**
     * Produces only the cooperative variant of the chat title plugins. It is separate from
     * ChatTitleBuilder and EducationChatTitleBuilder.
     */
    public static final class CooperativeChatTitleBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CooperativeChatTitlePlugin$$Impl();
        }
    }

    public static final class FinchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FinchPlugin();
        }
    }

    public static final class GalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GalePlugin();
        }
    }

    public static final class HazelPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HazelPlugin();
        }
    }

    public static final class HeathPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeathPlugin();
        }
    }

    public static final class WalletInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalletInterfaceImpl$$Impl();
        }
    }

    public static final class IslePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IslePlugin();
        }
    }

    public static final class LinkVersionInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LinkVersionInterfaceImpl$$Impl();
        }
    }

    public static final class JettyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JettyPlugin();
        }
    }

    public static final class KelpPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new KelpPlugin();
        }
    }

    public static final class LarkPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarkPlugin();
        }
    }

    public static final class LindenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LindenPlugin();
        }
    }

    public static final class MarshPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarshPlugin();
        }
    }

    public static final class NectarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NectarPlugin();
        }
    }

    public static final class OrcaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrcaPlugin();
        }
    }

    public static final class PampasPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PampasPlugin();
        }
    }

    public static final class PoplarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PoplarPlugin();
        }
    }

    public static final class PuffinPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PuffinPlugin();
        }
    }

    public static final class RowanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RowanPlugin();
        }
    }

    public static final class DtWebServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtWebServiceImpl$$Impl();
        }
    }

    public static final class SablePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SablePlugin();
        }
    }

    public static final class ShoalPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShoalPlugin();
        }
    }

    public static final class TernPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TernPlugin();
        }
    }

    public static final class ThistlePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThistlePlugin();
        }
    }

    public static final class WrenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WrenPlugin();
        }
    }

    public static final class YarrowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new YarrowPlugin();
        }
    }

    public static final class HemlockPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HemlockPlugin();
        }
    }

    public static final class HeatherPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeatherPlugin();
        }
    }

    /**
     * Builders are declared final and their build() methods final, so no subclass can change what
     * a builder returns. Each one always yields an object of exactly the type named in its return
     * statement.
     */
    public static final class ThrushPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThrushPlugin();
        }
    }
}
