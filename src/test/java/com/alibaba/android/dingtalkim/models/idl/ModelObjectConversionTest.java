/*
 * Exercises two IDL-to-object conversions: an activity card with null actions and unset times, and
 * a celebration whose image list and type decide whether it is valid, shows an icon, supports @
 * and sends an image.
 */
package com.alibaba.android.dingtalkim.models.idl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ModelObjectConversionTest {

    private static GroupActivityCardActionModel action(String text) {
        GroupActivityCardActionModel action = new GroupActivityCardActionModel();
        action.text = text;
        return action;
    }

    @Test
    public void anActivityCardKeepsAtMostItsFirstTwoActionsAndZeroForMissingTimes() {
        DeptGroupActivityCardModel model = new DeptGroupActivityCardModel();
        // Only the first two actions are considered, here null and "join". The null is dropped, so
        // one action is left and "later", the third, never appears.
        model.actions = Arrays.asList(null, action("join"), action("later"));
        model.endTimestamp = 99L;

        GroupActivityCardDo card = GroupActivityCardDo.fromIdl(model);

        assertEquals(1, card.actions.size());
        assertEquals("join", card.actions.get(0).text);
        // The start time is never set on the model, and it comes out as 0.
        assertEquals(0L, card.startTimestamp);
        assertEquals(99L, card.endTimestamp);
    }

    @Test
    public void aCelebrationWithoutImagesOrTypeIsInvalidAndShowsNoIcon() {
        QuickLikeModel like = new QuickLikeModel();
        like.text = "+1";
        CelebrateModel model = new CelebrateModel();
        model.keyWords = Collections.singletonList("congrats");
        model.fallImages = Collections.emptyList();
        model.quickLikes = Arrays.asList(null, like);

        CelebrateObject object = CelebrateObject.fromIdl(model);

        // An empty image list is turned into null, not kept as an empty list.
        assertNull(object.fallImageList);
        assertEquals(0, object.type);
        // The null quick like is skipped, so "+1" moves to the first place.
        assertEquals("+1", object.quickLikeObjectList.get(0).text);
        assertFalse(object.checkValid() || object.isWithIcon());
        // One image and type 2 are enough to make the same keywords valid. Under type 2 the object
        // supports @ and does not send an image.
        model.fallImages = Collections.singletonList("m1");
        model.type = 2;
        object = CelebrateObject.fromIdl(model);
        assertTrue(object.checkValid() && object.isSupportAt() && !object.isSendImage());
    }
}
