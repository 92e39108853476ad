package unnamed;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl$$Impl;
import com.alibaba.android.ding.base.interfaces.DingInterface$$Impl;
import com.alibaba.android.ding.impl.DingInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.extension.service.DialogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ImageService$$Impl;
import com.alibaba.android.dingtalk.extension.service.LogService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService$$Impl;
import com.alibaba.android.dingtalk.userbase.AccountInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.ContactInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.NameInterface$$Impl;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl$$Impl;
import com.alibaba.android.rimet.realm.RealmImpl$$Impl;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment$$Impl;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment$$Impl;
import com.alibaba.android.user.impl.AccountInterfaceImpl$$Impl;
import com.alibaba.android.user.open.AccountServiceImpl$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl$$Impl;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl$$Impl;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface$$Impl;

/**
 * Builders that create the plugin implementations registered with the framework.
 */
public final class PluginRegistry implements GeneratedCode {

    /**
     * Builds the FeatureSwitchInterface$$Impl class from the userbase package.
     * FeatureSwitchInterfaceImplBuilder builds a different class, FeatureSwitchInterfaceImpl$$Impl
     * from rimet.impls, so the two builders cannot stand in for each other. Registering one under
     * the other's key would hand callers a different type.
     */
    public static final class FeatureSwitchInterfaceBuilder implements PluginBuilder {
        /**
         * Every builder in this registry follows the same contract as this method. It returns a
         * new instance on every call and caches nothing. The return type is Object, so the caller
         * must cast to the type it expects. An exception thrown by the target's constructor
         * propagates out of build() unchanged.
         */
        @Override
        public final Object build() {
            // Keep this as a plain no-argument constructor call. build() receives no context to
            // pass along, so a target that needs constructor arguments cannot be built here.
            return new FeatureSwitchInterface$$Impl();
        }
    }

    /**
     * The *Plugin classes named without an import resolve in package unnamed, the same package as
     * this registry. Moving one of them out of this package requires adding an import here, or
     * this file no longer compiles.
     */
    public static final class AcornPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // A fresh object is created per call. If the framework needs a single shared
            // AcornPlugin, it must keep the first result itself, because calling build() again
            // gives a separate instance.
            return new AcornPlugin();
        }
    }

    public static final class AlderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AlderPlugin();
        }
    }

    public static final class AmberPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AmberPlugin();
        }
    }

    public static final class AnchorPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AnchorPlugin();
        }
    }

    public static final class AnvilPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AnvilPlugin();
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

    public static final class ArchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ArchPlugin();
        }
    }

    public static final class AspenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AspenPlugin();
        }
    }

    /**
     * The builder's name drops the "Impl" that appears in the built class
     * CircleInterfaceImpl$$Impl. Find builders by the class they construct, not by their own
     * names.
     */
    public static final class CircleInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CircleInterfaceImpl$$Impl();
        }
    }

    /**
     * This is the only builder whose target is generic.
     */
    public static final class AtlasPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            // The diamond leaves the type argument to inference. The target type is Object, so no
            // argument is pinned down and it resolves to the parameter's declared bound. Callers
            // that need a specific parameterisation have to cast unchecked.
            return new AtlasPlugin<>();
        }
    }

    /**
     * Builds AccountInterfaceImpl$$Impl from the user.impl package. AccountInterfaceBuilder builds
     * a separate AccountInterface$$Impl from userbase, and AccountServiceImplBuilder builds a
     * third class, AccountServiceImpl$$Impl. These three builders are not aliases of one another.
     */
    public static final class AccountInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountInterfaceImpl$$Impl();
        }
    }

    public static final class AuroraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AuroraPlugin();
        }
    }

    public static final class BadgerPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BadgerPlugin();
        }
    }

    public static final class BasaltPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BasaltPlugin();
        }
    }

    /**
     * DtShareServiceImpl$$Impl comes from the rimet.extension.service package, alongside the
     * DtConfig, DtImage and DtThread service targets below.
     */
    public static final class DtShareServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtShareServiceImpl$$Impl();
        }
    }

    /**
     * The trailing "2" belongs to the builder's name only. What it constructs is
     * IMServiceImpl$$Impl.
     */
    public static final class IMServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMServiceImpl$$Impl();
        }
    }

    public static final class BayPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BayPlugin();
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

    /**
     * Builds DingInterfaceImpl$$Impl from ding.impl. DingInterfaceBuilder builds
     * DingInterface$$Impl from ding.base.interfaces. Both exist side by side, so check which class
     * a caller expects before switching keys.
     */
    public static final class DingInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DingInterfaceImpl$$Impl();
        }
    }

    public static final class BoulderPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BoulderPlugin();
        }
    }

    public static final class BramblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BramblePlugin();
        }
    }

    public static final class BreezePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BreezePlugin();
        }
    }

    public static final class BrookPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new BrookPlugin();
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

    public static final class CliffPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CliffPlugin();
        }
    }

    public static final class CloverPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CloverPlugin();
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

    public static final class CranePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CranePlugin();
        }
    }

    public static final class CraterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CraterPlugin();
        }
    }

    /**
     * The target is a fragment class and not a *Plugin, yet it is created the same way. Each call
     * yields a new, unattached AvScheduleFragment$$Impl.
     */
    public static final class AvScheduleFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AvScheduleFragment$$Impl();
        }
    }

    public static final class CreekPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CreekPlugin();
        }
    }

    public static final class CrestPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CrestPlugin();
        }
    }

    public static final class CypressPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CypressPlugin();
        }
    }

    public static final class DalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DalePlugin();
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

    public static final class EaglePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EaglePlugin();
        }
    }

    public static final class ElmPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ElmPlugin();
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

    public static final class FernPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FernPlugin();
        }
    }

    public static final class FirPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FirPlugin();
        }
    }

    /**
     * MyGridListPlugin$$Impl is imported from the settings plugin package. It is not one of the
     * unimported *Plugin classes in package unnamed, even though its name ends in "Plugin".
     */
    public static final class MyGridListPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyGridListPlugin$$Impl();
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

    public static final class FoxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FoxPlugin();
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

    public static final class GladePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GladePlugin();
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

    public static final class GullPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GullPlugin();
        }
    }

    public static final class HarborPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HarborPlugin();
        }
    }

    public static final class HickoryPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HickoryPlugin();
        }
    }

    public static final class HeathPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeathPlugin();
        }
    }

    public static final class HeronPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HeronPlugin();
        }
    }

    public static final class HollowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HollowPlugin();
        }
    }

    public static final class HorizonPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HorizonPlugin();
        }
    }

    public static final class IbexPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IbexPlugin();
        }
    }

    public static final class IbisPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IbisPlugin();
        }
    }

    public static final class IvyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IvyPlugin();
        }
    }

    /**
     * Builds DtImageServiceImpl$$Impl from rimet.extension.service. ImageServiceBuilder builds the
     * separate ImageService$$Impl from dingtalk.extension.service.
     */
    public static final class DtImageServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtImageServiceImpl$$Impl();
        }
    }

    public static final class JadePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JadePlugin();
        }
    }

    /**
     * The target comes from runtimebase.web. As with every builder here, each call returns a new
     * WebViewInterface$$Impl.
     */
    public static final class WebViewInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebViewInterface$$Impl();
        }
    }

    public static final class JuniperPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new JuniperPlugin();
        }
    }

    public static final class ExclusiveImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ExclusiveImpl$$Impl();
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

    /**
     * Builds AccountInterface$$Impl from userbase. This is not the same class that
     * AccountInterfaceImplBuilder builds.
     */
    public static final class AccountInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountInterface$$Impl();
        }
    }

    public static final class NameInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NameInterface$$Impl();
        }
    }

    public static final class LarchPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarchPlugin();
        }
    }

    public static final class LarkPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LarkPlugin();
        }
    }

    public static final class LupinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LupinePlugin();
        }
    }

    public static final class LedgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LedgePlugin();
        }
    }

    /**
     * Like AvScheduleFragmentBuilder, this builder returns a new fragment instance on each call.
     */
    public static final class ConfHomeFragmentBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ConfHomeFragment$$Impl();
        }
    }

    public static final class LichenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LichenPlugin();
        }
    }

    public static final class LindenPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LindenPlugin();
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

    public static final class ContactInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ContactInterface$$Impl();
        }
    }

    public static final class MarblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarblePlugin();
        }
    }

    public static final class MarshPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MarshPlugin();
        }
    }

    public static final class OrgServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrgService$$Impl();
        }
    }

    /**
     * Builds FeatureSwitchInterfaceImpl$$Impl from rimet.impls. It is distinct from the userbase
     * FeatureSwitchInterface$$Impl that FeatureSwitchInterfaceBuilder creates.
     */
    public static final class FeatureSwitchInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new FeatureSwitchInterfaceImpl$$Impl();
        }
    }

    public static final class MeadowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MeadowPlugin();
        }
    }

    /**
     * MailInterfaceImpl$$Impl is the only target imported from the cmail.impl package.
     */
    public static final class MailInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailInterfaceImpl$$Impl();
        }
    }

    public static final class MesaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MesaPlugin();
        }
    }

    public static final class UserNavServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserNavService$$Impl();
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

    public static final class NutmegPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new NutmegPlugin();
        }
    }

    /**
     * Builds GlobalTagInterface$$Impl from globaltag.base. GlobalTagImplBuilder builds
     * GlobalTagImpl$$Impl from globaltag, and the two classes are different.
     */
    public static final class GlobalTagInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlobalTagInterface$$Impl();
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

    public static final class OsierPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OsierPlugin();
        }
    }

    public static final class OnyxPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OnyxPlugin();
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

    /**
     * Builds ImageService$$Impl from dingtalk.extension.service. This is not the
     * DtImageServiceImpl$$Impl that DtImageServiceBuilder constructs.
     */
    public static final class ImageServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ImageService$$Impl();
        }
    }

    public static final class OwlPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OwlPlugin();
        }
    }

    public static final class PalmPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PalmPlugin();
        }
    }

    public static final class PebblePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PebblePlugin();
        }
    }

    public static final class DtConfigServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtConfigServiceImpl$$Impl();
        }
    }

    public static final class PelicanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PelicanPlugin();
        }
    }

    public static final class PinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PinePlugin();
        }
    }

    public static final class DialogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DialogService$$Impl();
        }
    }

    public static final class PlateauPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PlateauPlugin();
        }
    }

    public static final class PoplarPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PoplarPlugin();
        }
    }

    public static final class PrairiePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PrairiePlugin();
        }
    }

    public static final class QuailPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuailPlugin();
        }
    }

    public static final class QuartzPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new QuartzPlugin();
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

    /**
     * Builds DingInterface$$Impl from ding.base.interfaces. DingInterfaceImplBuilder targets the
     * separate ding.impl class.
     */
    public static final class DingInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DingInterface$$Impl();
        }
    }

    public static final class ReedPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ReedPlugin();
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

    public static final class RookPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RookPlugin();
        }
    }

    public static final class RowanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RowanPlugin();
        }
    }

    public static final class LogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LogService$$Impl();
        }
    }

    public static final class SedgePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SedgePlugin();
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

    public static final class ShalePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShalePlugin();
        }
    }

    public static final class ShorePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShorePlugin();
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

    public static final class SummitPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SummitPlugin();
        }
    }

    public static final class SwallowPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SwallowPlugin();
        }
    }

    /**
     * Builds GlobalTagImpl$$Impl. Compare GlobalTagInterfaceBuilder, which builds a different
     * class.
     */
    public static final class GlobalTagImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new GlobalTagImpl$$Impl();
        }
    }

    public static final class SwanPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SwanPlugin();
        }
    }

    public static final class SycamorePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SycamorePlugin();
        }
    }

    public static final class ThicketPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThicketPlugin();
        }
    }

    public static final class ThistlePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThistlePlugin();
        }
    }

    public static final class ThornPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ThornPlugin();
        }
    }

    public static final class TidePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TidePlugin();
        }
    }

    public static final class TopazPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TopazPlugin();
        }
    }

    public static final class TundraPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TundraPlugin();
        }
    }

    public static final class ValleyPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ValleyPlugin();
        }
    }

    public static final class VinePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new VinePlugin();
        }
    }

    /**
     * The builder's name omits the "Dt" prefix of the class it builds. The target is
     * DtThreadServiceImpl$$Impl, which matches the naming of the other Dt*Service builders.
     */
    public static final class ThreadServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtThreadServiceImpl$$Impl();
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

    public static final class YewPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new YewPlugin();
        }
    }

    /**
     * MyNameCardPlugin$$Impl is imported from the same settings package as MyGridListPlugin$$Impl.
     * It does not resolve in package unnamed.
     */
    public static final class MyNameCardPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyNameCardPlugin$$Impl();
        }
    }

    public static final class RealmImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RealmImpl$$Impl();
        }
    }

    public static final class ZenithPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ZenithPlugin();
        }
    }

    /**
     * Builds AccountServiceImpl$$Impl from user.open. This is separate from both account-interface
     * builders above.
     */
    public static final class AccountServiceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new AccountServiceImpl$$Impl();
        }
    }

    public static final class ZephyrPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ZephyrPlugin();
        }
    }

    public static final class HemlockPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new HemlockPlugin();
        }
    }

    public static final class LavaPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new LavaPlugin();
        }
    }

    public static final class OrbitPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrbitPlugin();
        }
    }

    public static final class CairnPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new CairnPlugin();
        }
    }
}
