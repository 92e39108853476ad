package unnamed;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;

/** The conference SDK's conversion of a pushed user into a member. */
public final class hfo {
    private hfo() {
    }

    public static ConfMember a(MoziConfUserModel user) {
        ConfMember member = new ConfMember();
        member.uid = hky.b(user.userId);
        member.participantId = user.participantId;
        return member;
    }
}
