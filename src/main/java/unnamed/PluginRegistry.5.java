package unnamed;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.doc.WEDocInterface$$Impl;
import com.alibaba.android.dingtalk.extension.service.ToastService$$Impl;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService$$Impl;
import com.alibaba.android.dingtalk.openapi.web.service.WebService$$Impl;
import com.alibaba.android.dingtalk.search.base.SearchInterface$$Impl;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface$$Impl;
import com.alibaba.android.dingtalkim.base.IMInterface$$Impl;
import com.alibaba.android.dingtalkim.impls.IMInterfaceImpl$$Impl;
import com.alibaba.android.oa.impl.OAInterfaceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl$$Impl;
import com.alibaba.android.search.impls.SearchInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl$$Impl;
import com.alibaba.android.user.open.OrgServiceImpl$$Impl;
import com.alibaba.android.user.open.UserNavServiceImpl$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyWalletPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider$$Impl;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface$$Impl;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.im.openservice.service.IMService$$Impl;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface$$Impl;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.realm.RealmConversationFilterPlugin$$Impl;

/**
 * Builders that each create one registered plugin implementation.
 */
public final class PluginRegistry implements GeneratedCode {
    /**
     * Each builder is a static nested class, so it can be created without a PluginRegistry
     * instance. It is final, so build() cannot be replaced by a subclass. PluginImpl001 is not
     * imported, so it resolves from package unnamed. Moving this file to another package breaks
     * every PluginImplNNN reference at once.
     */
    public static final class PluginImpl001Builder implements PluginBuilder {
        /**
         * build() is declared to return Object, so the caller must cast the result to the type it
         * expects. A builder mapped to the wrong class compiles without complaint and only fails
         * with a ClassCastException at that cast.
         */
        @Override
        public final Object build() {
            // Every call makes a new instance, and nothing is cached here. A caller that needs one
            // shared object must keep the first result itself. Any exception thrown by the
            // constructor passes straight through build() to its caller.
            return new PluginImpl001();
        }
    }
    /**
     * MyWalletPlugin$$Impl is a different type from the WalletInterface$$Impl made by
     * WalletInterfaceBuilder, and the two are not interchangeable. Keep each builder pointed at
     * its own class.
     */
    public static final class MyWalletPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MyWalletPlugin$$Impl();
        }
    }
    /**
     * This makes MailCalendarInterface$$Impl from the cmailbase calendar package.
     * MailCalendarInterfaceImplBuilder makes MailCalendarInterfaceImpl$$Impl from a different
     * package. The builder names differ only by "Impl", so check both before editing either.
     */
    public static final class MailCalendarInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailCalendarInterface$$Impl();
        }
    }
    /**
     * The builder name leaves out "Impl", but the object made is TelConfProjectionImpl$$Impl.
     */
    public static final class TelConfProjectionBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new TelConfProjectionImpl$$Impl();
        }
    }
    /**
     * The number in a PluginImplNNN class name always matches the number in its builder's name.
     * That name is the only link between the two, so renumbering one without the other pairs a
     * builder with a different plugin.
     */
    public static final class PluginImpl002Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl002();
        }
    }
    /**
     * SearchInterfaceBuilder makes SearchInterfaceImpl$$Impl, while SearchInterfaceApiBuilder
     * makes SearchInterface$$Impl. The names are easy to confuse, and swapping the two targets
     * changes which type every holder of either builder receives.
     */
    public static final class SearchInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SearchInterfaceImpl$$Impl();
        }
    }
    public static final class PluginImpl003Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl003();
        }
    }
    public static final class PluginImpl004Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl004();
        }
    }
    public static final class PluginImpl005Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl005();
        }
    }
    /**
     * This follows the same split as search. IMInterfaceBuilder makes IMInterfaceImpl$$Impl, and
     * IMInterfaceApiBuilder makes IMInterface$$Impl. The two targets are distinct imported classes
     * from different packages.
     */
    public static final class IMInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMInterfaceImpl$$Impl();
        }
    }
    public static final class PluginImpl006Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl006();
        }
    }
    public static final class PluginImpl007Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl007();
        }
    }
    public static final class PluginImpl008Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl008();
        }
    }
    public static final class PluginImpl009Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl009();
        }
    }
    public static final class PluginImpl010Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl010();
        }
    }
    public static final class PluginImpl011Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl011();
        }
    }
    public static final class PluginImpl012Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl012();
        }
    }
    public static final class PluginImpl013Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl013();
        }
    }
    public static final class PluginImpl014Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl014();
        }
    }
    public static final class PluginImpl015Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl015();
        }
    }
    public static final class PluginImpl016Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl016();
        }
    }
    public static final class PluginImpl017Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl017();
        }
    }
    public static final class PluginImpl018Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl018();
        }
    }
    public static final class PluginImpl019Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl019();
        }
    }
    public static final class PluginImpl020Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl020();
        }
    }
    public static final class PluginImpl021Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl021();
        }
    }
    public static final class PluginImpl022Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl022();
        }
    }
    public static final class PluginImpl023Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl023();
        }
    }
    public static final class PluginImpl024Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl024();
        }
    }
    public static final class PluginImpl025Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl025();
        }
    }
    public static final class PluginImpl026Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl026();
        }
    }
    public static final class PluginImpl027Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl027();
        }
    }
    public static final class PluginImpl028Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl028();
        }
    }
    public static final class PluginImpl029Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl029();
        }
    }
    public static final class PluginImpl030Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl030();
        }
    }
    public static final class PluginImpl031Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl031();
        }
    }
    /**
     * The "2" suffix is part of the class name, and this file has no OAInterfaceBuilder without
     * it. The same holds for OrgServiceBuilder2 and UserNavServiceBuilder2. Any reference to these
     * builders has to use the suffixed name exactly.
     */
    public static final class OAInterfaceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new OAInterfaceImpl$$Impl();
        }
    }
    public static final class PluginImpl032Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl032();
        }
    }
    public static final class PluginImpl033Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl033();
        }
    }
    public static final class PluginImpl034Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl034();
        }
    }
    public static final class PluginImpl035Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl035();
        }
    }
    public static final class PluginImpl036Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl036();
        }
    }
    public static final class PluginImpl037Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl037();
        }
    }
    public static final class PluginImpl038Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl038();
        }
    }
    public static final class PluginImpl039Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl039();
        }
    }
    /**
     * ToastService$$Impl comes from the extension service package. DtToastServiceBuilder makes a
     * separate class, DtToastServiceImpl$$Impl, from the rimet extension package. Each has its own
     * builder, and one cannot stand in for the other.
     */
    public static final class ToastServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ToastService$$Impl();
        }
    }
    public static final class PluginImpl040Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl040();
        }
    }
    public static final class PluginImpl041Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl041();
        }
    }
    public static final class PluginImpl042Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl042();
        }
    }
    public static final class PluginImpl043Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl043();
        }
    }
    public static final class PluginImpl044Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl044();
        }
    }
    public static final class PluginImpl045Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl045();
        }
    }
    public static final class PluginImpl046Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl046();
        }
    }
    public static final class PluginImpl047Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl047();
        }
    }
    public static final class PluginImpl048Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl048();
        }
    }
    public static final class PluginImpl049Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl049();
        }
    }
    public static final class PluginImpl050Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl050();
        }
    }
    /**
     * Like every builder here, this one takes no arguments. WEDocInterface$$Impl must therefore
     * keep a no-argument constructor, or this line stops compiling.
     */
    public static final class WEDocInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WEDocInterface$$Impl();
        }
    }
    public static final class PluginImpl051Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl051();
        }
    }
    public static final class PluginImpl052Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl052();
        }
    }
    public static final class PluginImpl053Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl053();
        }
    }
    /**
     * DtLogServiceImpl$$Impl shares the rimet extension service package with
     * DtToastServiceImpl$$Impl, but each has its own builder.
     */
    public static final class DtLogServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtLogServiceImpl$$Impl();
        }
    }
    public static final class PluginImpl054Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl054();
        }
    }
    public static final class PluginImpl055Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl055();
        }
    }
    public static final class PluginImpl056Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl056();
        }
    }
    public static final class PluginImpl057Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl057();
        }
    }
    public static final class PluginImpl058Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl058();
        }
    }
    public static final class PluginImpl059Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl059();
        }
    }
    public static final class PluginImpl060Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl060();
        }
    }
    public static final class PluginImpl061Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl061();
        }
    }
    public static final class DtToastServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new DtToastServiceImpl$$Impl();
        }
    }
    public static final class PluginImpl062Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl062();
        }
    }
    /**
     * This makes IMInterface$$Impl, not the IMInterfaceImpl$$Impl made by IMInterfaceBuilder. See
     * that builder before changing either target.
     */
    public static final class IMInterfaceApiBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMInterface$$Impl();
        }
    }
    public static final class PluginImpl063Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl063();
        }
    }
    public static final class PluginImpl064Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl064();
        }
    }
    public static final class PluginImpl065Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl065();
        }
    }
    public static final class PluginImpl066Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl066();
        }
    }
    /**
     * This makes OrgServiceImpl$$Impl from the user open package. UserNavServiceBuilder2 makes a
     * separate class from the same package.
     */
    public static final class OrgServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new OrgServiceImpl$$Impl();
        }
    }
    public static final class PluginImpl067Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl067();
        }
    }
    public static final class PluginImpl068Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl068();
        }
    }
    public static final class PluginImpl069Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl069();
        }
    }
    public static final class PluginImpl070Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl070();
        }
    }
    public static final class PluginImpl071Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl071();
        }
    }
    public static final class PluginImpl072Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl072();
        }
    }
    public static final class PluginImpl073Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl073();
        }
    }
    public static final class PluginImpl074Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl074();
        }
    }
    public static final class PluginImpl075Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl075();
        }
    }
    public static final class PluginImpl076Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl076();
        }
    }
    public static final class PluginImpl077Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl077();
        }
    }
    public static final class PluginImpl078Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl078();
        }
    }
    public static final class PluginImpl079Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl079();
        }
    }
    /**
     * IMService$$Impl comes from the IM open service package. It is a separate type from both IM
     * interface classes built above.
     */
    public static final class IMServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new IMService$$Impl();
        }
    }
    public static final class PluginImpl080Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl080();
        }
    }
    public static final class PluginImpl081Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl081();
        }
    }
    public static final class PluginImpl082Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl082();
        }
    }
    public static final class PluginImpl083Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl083();
        }
    }
    /**
     * WebService$$Impl and ShareService$$Impl both come from openapi service packages, but each
     * has its own builder.
     */
    public static final class WebServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebService$$Impl();
        }
    }
    /**
     * The builder name leaves out "Impl", but the object made is SpaceInterfaceImpl$$Impl.
     */
    public static final class SpaceInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SpaceInterfaceImpl$$Impl();
        }
    }
    public static final class PluginImpl084Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl084();
        }
    }
    public static final class PluginImpl085Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl085();
        }
    }
    public static final class PluginImpl086Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl086();
        }
    }
    /**
     * ShareReverseInterface$$Impl is separate from the ShareService$$Impl made by
     * ShareServiceBuilder. A change to one builder does not affect the other.
     */
    public static final class ShareReverseInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShareReverseInterface$$Impl();
        }
    }
    public static final class PluginImpl087Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl087();
        }
    }
    public static final class PluginImpl088Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl088();
        }
    }
    public static final class PluginImpl089Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl089();
        }
    }
    public static final class PluginImpl090Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl090();
        }
    }
    public static final class PluginImpl091Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl091();
        }
    }
    public static final class PluginImpl092Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl092();
        }
    }
    public static final class PluginImpl093Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl093();
        }
    }
    public static final class PluginImpl094Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl094();
        }
    }
    public static final class PluginImpl095Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl095();
        }
    }
    public static final class PluginImpl096Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl096();
        }
    }
    public static final class PluginImpl097Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl097();
        }
    }
    public static final class ShareServiceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ShareService$$Impl();
        }
    }
    public static final class PluginImpl098Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl098();
        }
    }
    public static final class PluginImpl099Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl099();
        }
    }
    public static final class PluginImpl100Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl100();
        }
    }
    public static final class PluginImpl101Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl101();
        }
    }
    /**
     * This makes WalletInterface$$Impl from the wallet base package. It is not the settings-page
     * MyWalletPlugin$$Impl made by MyWalletPluginBuilder.
     */
    public static final class WalletInterfaceBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WalletInterface$$Impl();
        }
    }
    public static final class PluginImpl102Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl102();
        }
    }
    public static final class PluginImpl103Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl103();
        }
    }
    public static final class PluginImpl104Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl104();
        }
    }
    public static final class PluginImpl105Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl105();
        }
    }
    public static final class PluginImpl106Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl106();
        }
    }
    public static final class PluginImpl107Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl107();
        }
    }
    public static final class PluginImpl108Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl108();
        }
    }
    /**
     * This makes MailCalendarInterfaceImpl$$Impl, not the MailCalendarInterface$$Impl made by
     * MailCalendarInterfaceBuilder.
     */
    public static final class MailCalendarInterfaceImplBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new MailCalendarInterfaceImpl$$Impl();
        }
    }
    public static final class PluginImpl109Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl109();
        }
    }
    public static final class PluginImpl110Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl110();
        }
    }
    public static final class PluginImpl111Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl111();
        }
    }
    public static final class PluginImpl112Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl112();
        }
    }
    public static final class PluginImpl113Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl113();
        }
    }
    /**
     * The builder name leaves out "Interface", but the object made is
     * WebViewFragmentContainerInterface$$Impl.
     */
    public static final class WebViewFragmentContainerBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new WebViewFragmentContainerInterface$$Impl();
        }
    }
    public static final class PluginImpl114Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl114();
        }
    }
    public static final class PluginImpl115Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl115();
        }
    }
    public static final class PluginImpl116Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl116();
        }
    }
    /**
     * RealmConversationFilterPlugin$$Impl and ClientChatTitlePlugin$$Impl come from separate
     * mobanplugin packages, and each has its own builder.
     */
    public static final class RealmConversationFilterPluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new RealmConversationFilterPlugin$$Impl();
        }
    }
    public static final class PluginImpl117Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl117();
        }
    }
    public static final class ClientChatTitlePluginBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new ClientChatTitlePlugin$$Impl();
        }
    }
    public static final class PluginImpl118Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl118();
        }
    }
    public static final class PluginImpl119Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl119();
        }
    }
    public static final class PluginImpl120Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl120();
        }
    }
    public static final class PluginImpl121Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl121();
        }
    }
    public static final class PluginImpl122Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl122();
        }
    }
    public static final class PluginImpl123Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl123();
        }
    }
    public static final class PluginImpl124Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl124();
        }
    }
    public static final class PluginImpl125Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl125();
        }
    }
    public static final class PluginImpl126Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl126();
        }
    }
    public static final class PluginImpl127Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl127();
        }
    }
    public static final class PluginImpl128Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl128();
        }
    }
    public static final class PluginImpl129Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl129();
        }
    }
    public static final class PluginImpl130Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl130();
        }
    }
    public static final class PluginImpl131Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl131();
        }
    }
    public static final class PluginImpl132Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl132();
        }
    }
    public static final class PluginImpl133Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl133();
        }
    }
    public static final class PluginImpl134Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl134();
        }
    }
    public static final class PluginImpl135Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl135();
        }
    }
    public static final class PluginImpl136Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl136();
        }
    }
    public static final class PluginImpl137Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl137();
        }
    }
    public static final class PluginImpl138Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl138();
        }
    }
    /**
     * This makes SearchInterface$$Impl, not the SearchInterfaceImpl$$Impl made by
     * SearchInterfaceBuilder.
     */
    public static final class SearchInterfaceApiBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new SearchInterface$$Impl();
        }
    }
    public static final class UserNavServiceBuilder2 implements PluginBuilder {
        @Override
        public final Object build() {
            return new UserNavServiceImpl$$Impl();
        }
    }
    /**
     * Each call gives a new EmptyDivider$$Impl. Placing the same divider in several spots means
     * calling build() once per spot, or reusing a kept instance.
     */
    public static final class EmptyDividerBuilder implements PluginBuilder {
        @Override
        public final Object build() {
            return new EmptyDivider$$Impl();
        }
    }
    public static final class PluginImpl139Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl139();
        }
    }
    public static final class PluginImpl140Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl140();
        }
    }
    public static final class PluginImpl141Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl141();
        }
    }
    public static final class PluginImpl142Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl142();
        }
    }
    public static final class PluginImpl143Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl143();
        }
    }
    public static final class PluginImpl144Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl144();
        }
    }
    public static final class PluginImpl145Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl145();
        }
    }
    public static final class PluginImpl146Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl146();
        }
    }
    public static final class PluginImpl147Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl147();
        }
    }
    public static final class PluginImpl148Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl148();
        }
    }
    /**
     * PluginImpl149Builder is the highest-numbered builder. PluginImpl numbers run from 001 to 149
     * with no gaps, in the order the builders appear in this file.
     */
    public static final class PluginImpl149Builder implements PluginBuilder {
        @Override
        public final Object build() {
            return new PluginImpl149();
        }
    }
}
