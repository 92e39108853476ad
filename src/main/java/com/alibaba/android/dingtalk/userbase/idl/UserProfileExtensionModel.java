/*
 * Bundles a user's profile page data into one object: the UserProfileModel itself, the person's
 * organization memberships, permissions, friend request, contact, follow, card and account models,
 * and the organizations offered for selection. decode fills each field from the id in its
 * @FieldId, ids 1 to 22, and leaves unknown ids alone. Most fields arrive as whole nested models
 * already built as values, so decode only places them.
 */
package com.alibaba.android.dingtalk.userbase.idl;

import com.alibaba.android.dingtalk.userbase.idl.namecard.CardUserModel;
import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class UserProfileExtensionModel implements Marshal {
    @FieldId(14)
    public AccountModel accountModel;
    /**
     * additionalSelectableOrgs (id 20) and orgSelectOrder (id 21) arrive as separate values;
     * decode does not relate the org ids in the order list to the entries of the other list.
     */
    @FieldId(20)
    public List<OrganizationSelectModel> additionalSelectableOrgs;
    @FieldId(17)
    public AlipayCertifyInfoModel alipayCertifyInfoModel;
    @FieldId(6)
    public Boolean allowChangeDingTalkId;
    @FieldId(12)
    public CardUserModel cardUserModel;
    /**
     * crmContacts and crmContactsV2 share the element type CrmContactModel but use ids 8 and 9, so
     * each is set only by its own id.
     */
    @FieldId(8)
    public List<CrmContactModel> crmContacts;
    @FieldId(9)
    public List<CrmContactModel> crmContactsV2;
    @FieldId(19)
    public String dynamicUI;
    @FieldId(22)
    public ExclusiveModel exclusiveModel;
    @FieldId(4)
    public FriendRequestModel friendRequestModel;
    @FieldId(7)
    public Boolean isEmailComplete;
    @FieldId(18)
    public MarkModel markModel;
    @FieldId(16)
    public MixCrmCustomerModel mixCrmCustomerModel;
    @FieldId(15)
    public MixFollowModel mixFollowModel;
    @FieldId(2)
    public List<OrgEmployeeExtensionModel> orgEmployees;
    @FieldId(21)
    public List<Long> orgSelectOrder;
    @FieldId(11)
    public Boolean partial;
    @FieldId(10)
    public OrgRelationModel relationModel;
    @FieldId(13)
    public SpecialOrgUserModel specialOrgUserModel;
    @FieldId(5)
    public UserOverageModel userOverageModel;
    @FieldId(3)
    public UserPermissionModel userPermissionModel;
    @FieldId(1)
    public UserProfileModel userProfileModel;

    /**
     * The case number picks the field and the cast enforces its declared class. For example,
     * decode(1, aUserProfileModel) sets userProfileModel, decode(11, Boolean.TRUE) sets partial,
     * and passing a String for id 1 throws ClassCastException. List cases use a raw cast and
     * accept any List.
     */
    public final void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                this.userProfileModel = (UserProfileModel) value;
                return;
            case 2:
                this.orgEmployees = (List) value;
                return;
            case 3:
                this.userPermissionModel = (UserPermissionModel) value;
                return;
            case 4:
                this.friendRequestModel = (FriendRequestModel) value;
                return;
            case 5:
                this.userOverageModel = (UserOverageModel) value;
                return;
            case 6:
                this.allowChangeDingTalkId = (Boolean) value;
                return;
            case 7:
                this.isEmailComplete = (Boolean) value;
                return;
            case 8:
                this.crmContacts = (List) value;
                return;
            case 9:
                this.crmContactsV2 = (List) value;
                return;
            case 10:
                this.relationModel = (OrgRelationModel) value;
                return;
            case 11:
                this.partial = (Boolean) value;
                return;
            case 12:
                this.cardUserModel = (CardUserModel) value;
                return;
            case 13:
                this.specialOrgUserModel = (SpecialOrgUserModel) value;
                return;
            case 14:
                this.accountModel = (AccountModel) value;
                return;
            case 15:
                this.mixFollowModel = (MixFollowModel) value;
                return;
            case 16:
                this.mixCrmCustomerModel = (MixCrmCustomerModel) value;
                return;
            case 17:
                this.alipayCertifyInfoModel = (AlipayCertifyInfoModel) value;
                return;
            case 18:
                this.markModel = (MarkModel) value;
                return;
            case 19:
                this.dynamicUI = (String) value;
                return;
            case 20:
                this.additionalSelectableOrgs = (List) value;
                return;
            case 21:
                this.orgSelectOrder = (List) value;
                return;
            case 22:
                this.exclusiveModel = (ExclusiveModel) value;
                return;
            default:
                return;
        }
    }
}
