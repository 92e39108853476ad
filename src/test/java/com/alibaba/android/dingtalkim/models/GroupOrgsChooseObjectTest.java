/*
 * Builds a GroupOrgsChooseModel of two orgs, converts it with fromIdl, flattens the result with
 * convertToCommon, and checks the order, flags, parent and type of each entry before converting
 * back with toIdl. The current org comes from the "user.orgId" system property, which tearDown
 * clears so it cannot leak into other tests in the same JVM.
 */
package com.alibaba.android.dingtalkim.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalkim.models.idl.EcologicalOrgChooseModel;
import com.alibaba.android.dingtalkim.models.idl.GroupOrgsChooseModel;
import com.alibaba.android.dingtalkim.models.idl.OrgWithEcologicalOrgChooseModel;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupOrgsChooseObjectTest {

    @After
    public void tearDown() {
        System.clearProperty("user.orgId");
    }

    /**
     * Each org built here can be chosen. With no ecosystem orgs the list is null rather than
     * empty, so org 8 exercises the null path of the conversion.
     */
    private static OrgWithEcologicalOrgChooseModel org(long id, EcologicalOrgChooseModel... subs) {
        OrgWithEcologicalOrgChooseModel org = new OrgWithEcologicalOrgChooseModel();
        org.orgId = id;
        org.canChoose = true;
        org.ecologicalOrgChooseModels = subs.length == 0 ? null : Arrays.asList(subs);
        return org;
    }

    private static EcologicalOrgChooseModel sub(long id) {
        EcologicalOrgChooseModel sub = new EcologicalOrgChooseModel();
        sub.orgId = id;
        return sub;
    }

    @Test
    public void theChooserListsEachOrgFollowedByItsEcosystemAndMarksTheCurrentTopLevelOrg() {
        // "7" matches the first org and the only common org id, which is why that entry is the one
        // marked current.
        System.setProperty("user.orgId", "7");
        GroupOrgsChooseModel model = new GroupOrgsChooseModel();
        model.commonOrgIds = Collections.singletonList(7L);
        // Org 7 lists 71 and also an ecosystem org whose id is 7 again. This shows that sharing
        // the parent's id makes an entry neither top-level, current nor choosable.
        model.orgWithEcologicalOrgChooseModels = Arrays.asList(org(7, sub(71), sub(7)), org(8));

        GroupOrgsChooseObject object = GroupOrgsChooseObject.fromIdl(model);
        List<GroupOrgsChooseObject.CommonOrgChooseObject> common =
                GroupOrgsChooseObject.convertToCommon(object.orgWithEcologicalOrgChooseObjects);

        // Four entries come out: org 7, its subs 71 and 7 in their given order, then org 8 with
        // none.
        assertEquals(4, common.size());
        assertEquals(Arrays.asList(7L, 71L, 7L, 8L), Arrays.asList(common.get(0).orgId, common.get(1).orgId,
                common.get(2).orgId, common.get(3).orgId));
        assertTrue(common.get(0).isCurrentOrg && common.get(0).isTopLevel && common.get(0).canChoose);
        assertFalse(common.get(2).isCurrentOrg || common.get(2).isTopLevel || common.get(2).canChoose);
        // An ecosystem entry points back to the org it was listed under and carries type 3.
        assertEquals(7L, common.get(1).parentOrgId);
        assertEquals(3, common.get(1).type);
        // Converting back keeps the ecosystem list of the first org with 71 still at its head.
        assertEquals(71L, (long) GroupOrgsChooseObject.toIdl(object).orgWithEcologicalOrgChooseModels.get(0)
                .ecologicalOrgChooseModels.get(0).orgId);
    }
}
