package unnamed;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.extension.service.NativeApiService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ThreadService$$Impl;
import com.alibaba.android.dingtalk.openapi.config.ConfigService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService$$Impl;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface$$Impl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin$$Impl;
import com.alibaba.android.teleconf.mozi.v3.video.vbackground.TeleVBFragment$$Impl;
import com.alibaba.android.user.impl.NameInterfaceImpl$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin$$Impl;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface$$Impl;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl$$Impl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl$$Impl;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface$$Impl;
import com.alibaba.dingtalk.oabase.OAInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface$$Impl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl$$Impl;
import com.alibaba.impl.WebViewFragmentContainerImpl$$Impl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin$$Impl;
import java.util.HashMap;
import java.util.Map;

/**
 * 生成的插件构造器注册类
 */
public final class PluginRegistry implements GeneratedCode {

    /**
     * 插件信息映射
     * @see PluginInfo
     */
    private Map<String, PluginInfo> pluginInfoMap = new HashMap<>();

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder1 implements PluginBuilder {

        /**
         * Each builder here keeps the same contract: build() takes no input, has no fields and
         * returns a newly constructed object on every call, so two calls never hand back the same
         * instance. Any caching or single-instance behaviour has to come from whoever calls
         * build(). The builders are static nested classes, so they hold no reference to a
         * PluginRegistry and can be created without one.
         */
        @Override
        public final Object build() {
            // The return type is Object, so the caller has to cast to the interface it expects. A
            // wrong target class shows up as a ClassCastException at the caller, never here.
            // Nothing is caught, so an exception thrown by the constructor passes out of build()
            // unchanged.
            return new PluginImpl1();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder2 implements PluginBuilder {

        /**
         * This builder keeps the same contract as PluginBuilder1: one new PluginImpl2 per call, no
         * shared state between calls, and constructor exceptions pass straight through.
         */
        @Override
        public final Object build() {
            return new PluginImpl2();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder3 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl3();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class OAInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This is the first builder whose target is an imported class (OAInterface$$Impl from
            // com.alibaba.dingtalk.oabase) rather than a PluginImpl-numbered one. Pointing the
            // import at a different class silently changes what every user of this builder
            // receives. Because build() returns Object, the compiler cannot catch such a mismatch.
            return new OAInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder5 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl5();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder6 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl6();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder7 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl7();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder8 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl8();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder9 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl9();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder10 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl10();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder11 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl11();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder12 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl12();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder13 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl13();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder14 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl14();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder15 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl15();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder16 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl16();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder17 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl17();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder18 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl18();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder19 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl19();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder20 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl20();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder21 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl21();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder22 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl22();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder23 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl23();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder24 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl24();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder25 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl25();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder26 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl26();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder27 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl27();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder28 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl28();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder29 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl29();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder30 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl30();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder31 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl31();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder32 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl32();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder33 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl33();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FavoriteInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This builds FavoriteInterfaceImpl$$Impl from
            // com.alibaba.dingtalk.cspace.favorite.impl. As with the other imported targets, the
            // class must keep a no-argument constructor that can be reached from here, or this
            // line stops compiling.
            return new FavoriteInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder35 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl35();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder36 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl36();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder37 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl37();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class WebViewFragmentContainerBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new WebViewFragmentContainerImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder39 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl39();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder40 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl40();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder41 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl41();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder42 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl42();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder43 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl43();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder44 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl44();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder45 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl45();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder46 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl46();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder47 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl47();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder48 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl48();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FlashMinutesInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new FlashMinutesInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder50 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl50();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder51 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl51();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder52 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl52();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder53 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl53();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder54 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl54();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder55 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl55();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class NativeApiServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new NativeApiService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder57 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl57();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder58 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl58();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder59 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl59();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder60 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl60();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder61 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl61();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder62 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl62();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder63 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl63();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder64 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl64();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder65 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl65();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder66 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl66();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder67 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl67();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder68 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl68();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder69 implements PluginBuilder {

        @Override
        public final Object build() {
            // The diamond takes its type argument from the Object return context. Generic type
            // arguments are erased at run time, so the object handed back is the same whatever
            // argument is inferred, and the caller only ever sees Object. Casting the result to a
            // parameterized type at the caller is unchecked.
            return new PluginImpl69<>();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder70 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl70();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder71 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl71();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder72 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl72();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class TelConfInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new TelConfInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class FeedbackInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new FeedbackInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class RedPacketsInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new RedPacketsInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder76 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl76();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder77 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl77();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder78 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl78();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder79 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl79();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder80 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl80();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder81 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl81();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder82 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl82();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder83 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl83();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder84 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl84();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MeetingChatTitlePluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MeetingChatTitlePlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder86 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl86();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder87 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl87();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder88 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl88();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder89 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl89();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ShareReverseInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is ShareReverseInterfaceImpl$$Impl; the trailing 2 belongs to
            // the builder's own name only. Callers that refer to this builder by class name depend
            // on that exact spelling.
            return new ShareReverseInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ThreadServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new ThreadService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder92 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl92();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder93 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl93();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder94 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl94();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder95 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl95();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MyBetaFeaturePluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MyBetaFeaturePlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder97 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl97();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MailInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MailInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MainModuleInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MainModuleInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LightAppRuntimeReverseInterfaceImplBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This builder and LightAppRuntimeReverseInterfaceBuilder construct two different
            // classes. This one builds LightAppRuntimeReverseInterfaceImpl$$Impl from
            // com.alibaba.lightapp.runtime; the other builds LightAppRuntimeReverseInterface$$Impl
            // from com.alibaba.dingtalk.runtimebase. The names differ only by "Impl". Because both
            // return Object, swapping the two would still compile and would only fail at the
            // caller's cast or in behaviour.
            return new LightAppRuntimeReverseInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder101 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl101();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder102 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl102();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class TeleVBFragmentBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new TeleVBFragment$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder104 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl104();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder105 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl105();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder106 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl106();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder107 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl107();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder108 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl108();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder109 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl109();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder110 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl110();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class NameInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is NameInterfaceImpl$$Impl from com.alibaba.android.user.impl;
            // the trailing 2 belongs to the builder's name only.
            return new NameInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder112 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl112();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LightAppRuntimeReverseInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // This is the counterpart of LightAppRuntimeReverseInterfaceImplBuilder. It builds the
            // com.alibaba.dingtalk.runtimebase class, not the com.alibaba.lightapp.runtime one,
            // and the two must not be merged or swapped.
            return new LightAppRuntimeReverseInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder114 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl114();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder115 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl115();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder116 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl116();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder117 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl117();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class MyMomentPluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new MyMomentPlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder119 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl119();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder120 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl120();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder121 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl121();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder122 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl122();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder123 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl123();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder124 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl124();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class LogCollectingPluginBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // LogCollectingPlugin$$Impl and TeleVBFragment$$Impl both come from
            // com.alibaba.android.teleconf.mozi subpackages but sit behind separate builders. Each
            // call still yields a fresh instance, so no state carries over from one built object
            // to the next.
            return new LogCollectingPlugin$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder126 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl126();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder127 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl127();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class WebViewInterfaceBuilder2 implements PluginBuilder {

        @Override
        public final Object build() {
            // The class built here is WebViewInterfaceImpl$$Impl from
            // com.alibaba.android.rimet.impls; the trailing 2 belongs to the builder's name only.
            // WebViewFragmentContainerBuilder builds a different class,
            // WebViewFragmentContainerImpl$$Impl from com.alibaba.impl.
            return new WebViewInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder129 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl129();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class ConfigServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new ConfigService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder131 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl131();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder132 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl132();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder133 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl133();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder134 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl134();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder135 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl135();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder136 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl136();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder137 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl137();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder138 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl138();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder139 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl139();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder140 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl140();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder141 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl141();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class UserEngineInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new UserEngineInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class AccountServiceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // UserEngineInterfaceBuilder and AccountServiceBuilder come one after the other but
            // construct unrelated classes from different packages. Each one depends only on its
            // own import, so changing one leaves the other untouched.
            return new AccountService$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder144 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl144();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder145 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl145();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder146 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl146();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder147 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl147();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class CalendarInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            return new CalendarInterfaceImpl$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder149 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl149();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder150 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl150();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder151 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl151();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder152 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl152();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder153 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl153();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder154 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl154();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder155 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl155();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder156 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl156();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder157 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl157();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder158 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl158();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder159 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl159();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder160 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl160();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder161 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl161();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder162 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl162();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder163 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl163();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class CCBaseInterfaceBuilder implements PluginBuilder {

        @Override
        public final Object build() {
            // CCBaseInterface$$Impl and MailInterface$$Impl both come from
            // com.alibaba.dingtalk.cmailbase packages, yet each has its own builder and each call
            // returns a separate new object. Two objects obtained from these builders never share
            // an instance.
            return new CCBaseInterface$$Impl();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder165 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl165();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder166 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl166();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder167 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl167();
        }
    }

    /**
     * 实例化插件的构造器
     * @see PluginBuilder#build()
     */
    public static final class PluginBuilder168 implements PluginBuilder {

        @Override
        public final Object build() {
            return new PluginImpl168();
        }
    }

}
