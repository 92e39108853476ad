/*
 * Round-trips a MoziListLicenseDetailResultModel through WireCodec.encode and a reader, checking
 * that nested models, lists of models and a boxed code survive, and that fields never set come
 * back null.
 */
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrovel.idl.WireCodec;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class LicenseDetailWireTest {

    @Test
    public void nestedModelsAndListsComeBackThroughDecode() {
        // The nesting runs result, action info, alert info, then a list of buttons, so decoding
        // must recurse at least three levels.
        MoziFunctionAlertButtonModel button = new MoziFunctionAlertButtonModel();
        button.name = "Upgrade";
        MoziActionInfoModel action = new MoziActionInfoModel();
        action.alertInfo = new MoziFunctionAlertInfoModel();
        action.alertInfo.title = "Limit reached";
        action.alertInfo.buttons = Collections.singletonList(button);
        MoziLicenseFunctionModel a = new MoziLicenseFunctionModel();
        a.functionId = "record";
        MoziLicenseFunctionModel b = new MoziLicenseFunctionModel();
        b.functionId = "live";
        MoziListLicenseDetailResultModel sent = new MoziListLicenseDetailResultModel();
        // The int is boxed on assignment. The read side compares against Integer.valueOf, so the
        // field holds an Integer.
        sent.code = 200;
        sent.actionInfo = action;
        sent.baseFunctions = Arrays.asList(a, b);

        // The reader returns a plain object of the requested class, hence the cast.
        MoziListLicenseDetailResultModel got = (MoziListLicenseDetailResultModel) WireCodec
                .reader(WireCodec.encode(sent)).read(MoziListLicenseDetailResultModel.class);

        assertEquals(Integer.valueOf(200), got.code);
        assertEquals("Limit reached", got.actionInfo.alertInfo.title);
        assertEquals("Upgrade", got.actionInfo.alertInfo.buttons.get(0).name);
        assertEquals("live", got.baseFunctions.get(1).functionId);
        // Fields left unset come back null, not as empty lists or default objects.
        assertNull(got.advancedFunctions);
        assertNull(got.purchaseGuide);
    }
}
