/*
 * Suggests recipients for each filter text by starting a search round that queries several contact
 * sources asynchronously. SearchFilter records the key and schedules SearchTask, which clears the
 * per-source lists, sends a CLEAR message with the key and calls startSearch. Each source callback
 * fills its own list under the addressMap lock and posts a message tagged with its key. The
 * handler drops messages for an older key, appends the list to resultList and sets that source's
 * readyFlags bit. scheduleUpdate then decides when to sort, drop duplicate addresses and swap the
 * result into displayList.
 */
package com.alibaba.alimei.mail.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alibaba.alimei.contact.ContactSDK;
import com.alibaba.alimei.contact.model.SearchContactModel;
import com.alibaba.alimei.contact.model.SearchContactResultModel;
import com.alibaba.alimei.framework.SDKListener;
import com.alibaba.alimei.framework.exception.AlimeiSdkException;
import com.alibaba.alimei.idl.model.MailConversationModel;
import com.alibaba.alimei.idl.model.MailConversationSearchModel;
import com.alibaba.alimei.sdk.model.FrequentContactModel;
import com.alibaba.android.dingtalk.search.base.SearchInterface;
import com.alibaba.android.dingtalk.search.base.model.ContactSearchResultModel;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.Priority;
import com.alibaba.doraemon.eventbus.EventButler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AccountNameFormatter;
import unnamed.ActivityChecker;
import unnamed.CommonAccountManager;
import unnamed.ContactSource;
import unnamed.ContactSourceLocalSearchTask;
import unnamed.ContactSourceServerSearchTask;
import unnamed.LocalSearchTask;
import unnamed.MailAccountHelper;
import unnamed.MailAccountManager;
import unnamed.MailFeatureFlags;
import unnamed.MailLoginChecker;
import unnamed.MailLogger;
import unnamed.MailRpcClient;
import unnamed.R;
import unnamed.RecipientEntry;
import unnamed.ServerSearchTask;
import unnamed.StringUtils2;

/**
 * Searches may report on other threads, while the handler created with this object runs on the
 * constructing thread's looper, so resultList and readyFlags are changed only inside
 * handleMessage.
 */
public class ChipsRecipientAdapter extends BaseAdapter implements Filterable {

    /**
     * Tag passed to MailLogger when sorting the merged results throws.
     */
    protected static final String logTag = ChipsRecipientAdapter.class.getSimpleName();

    /**
     * Told the merged count on every REFRESH; the count is taken before duplicate addresses are
     * removed, so it can exceed the number of rows shown.
     */
    public static interface AdapterSizeChangeListener {

        void onAdapterSizeChanged(int size);
    }

    /**
     * When it is a DingtalkBaseActivity, its destruction makes isReleased true; when non-null, the
     * normal-mode and conversation listeners are replaced by the callbacks EventButler.newCallback
     * returns for it.
     */
    public Activity activity;

    AdapterSizeChangeListener sizeChangeListener;

    private Context context;

    private LayoutInflater inflater;

    private SearchFilter filter;

    protected RecipientsAddressPanel.OnRecipientAddressDomainListener domainListener;

    /**
     * Rows the dropdown shows; publishResults and the REFRESH message replace this reference
     * rather than filling it in place.
     */
    private ArrayList<RecipientEntry> displayList = new ArrayList<RecipientEntry>();

    /**
     * Entries gathered for the current key from every source message since the last CLEAR; it may
     * hold one address several times until REFRESH sorts it and de-duplicates a copy.
     */
    private final ArrayList<RecipientEntry> resultList = new ArrayList<RecipientEntry>();

    /**
     * Per-source result lists: each is rebuilt by its own callback and appended to resultList when
     * that source's message is handled, always under the addressMap lock.
     */
    final ArrayList<RecipientEntry> localList = new ArrayList<RecipientEntry>();

    /**
     * Frequent-contact results; these entries are never put into addressMap, so a later source
     * does not see their addresses as taken.
     */
    private final ArrayList<RecipientEntry> mailList = new ArrayList<RecipientEntry>();

    /**
     * Normal-mode server contact results, stored with sortType 2.
     */
    final ArrayList<RecipientEntry> serverContactList = new ArrayList<RecipientEntry>();

    private final ArrayList<RecipientEntry> serverSearchList = new ArrayList<RecipientEntry>();

    private final ArrayList<RecipientEntry> conversationList = new ArrayList<RecipientEntry>();

    /**
     * Ding-search recommend results, stored with sortType 8.
     */
    final ArrayList<RecipientEntry> recommendList = new ArrayList<RecipientEntry>();

    final ArrayList<RecipientEntry> sameOrgList = new ArrayList<RecipientEntry>();

    final ArrayList<RecipientEntry> friendList = new ArrayList<RecipientEntry>();

    /**
     * Maps an address, lower-cased by most sources, to the entry of the highest-priority source
     * seen this round; a source skips an address held here with a higher sortType and evicts one
     * with a lower. It is also the lock for all per-source lists.
     */
    protected final Map<String, RecipientEntry> addressMap = new HashMap<String, RecipientEntry>();

    /**
     * Looked up by address so that an entry already present is reused instead of a new one being
     * created; SearchTask clears it each round.
     */
    final Map<String, RecipientEntry> emailMap = new HashMap<String, RecipientEntry>();

    /**
     * Entries a subclass supplies; a MSG_TYPE_PENDING message appends them to resultList without
     * consulting addressMap and without setting a ready bit.
     */
    protected final ArrayList<RecipientEntry> pendingList = new ArrayList<RecipientEntry>();

    private String accountName;

    /**
     * True when the current account is on an internal domain; otherwise every source drops
     * internal-domain addresses, and displayComparator ranks entries whose domain status matches
     * this value first.
     */
    boolean isOwnDomain;

    /**
     * Original org id of the first authorized org in the profile extension, or 0 when there is
     * none; only used as the org for the same-org search.
     */
    private long authOrgId;

    /**
     * Read once from the feature flag; selects the source set in startSearch, the mask
     * scheduleUpdate checks first, and rankComparator instead of displayComparator.
     */
    private boolean useDingSearch;

    /**
     * Bitmask of sources that have reported for the current key; each source message ORs in the
     * bit equal to its message type, and CLEAR resets it to 0.
     */
    private int readyFlags = 0;

    /**
     * Set only by release(); isReleased also turns true once a DingtalkBaseActivity host is
     * destroyed.
     */
    private boolean released = false;

    /**
     * One shared Runnable; performFiltering empties the handler queue before running or posting
     * it, so at most one run is queued at a time.
     */
    public SearchTask searchTask = new SearchTask();

    /**
     * Latest filter text, null after a null filter. Callbacks compare the key they started with
     * against it and store no data once the user has typed on.
     */
    String searchKey;

    /**
     * When set, normal-mode local and server contact searches use the ContactSource task variants
     * instead of the default tasks.
     */
    public ContactSource contactSource;

    /**
     * Reads the account, its domain status and the feature flag once; authOrgId stays 0 when the
     * profile extension or its org list is missing or empty.
     */
    public ChipsRecipientAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.accountName = MailAccountHelper.getCurrentAccountName();
        this.isOwnDomain = AccountNameFormatter.isInternalDomain(accountName);
        UserProfileExtensionObject extension = MailLoginChecker.getUserProfileExtension();
        if (extension != null && extension.authOrgs != null && !extension.authOrgs.isEmpty()) {
            this.authOrgId = extension.authOrgs.get(0).originalOrgId;
        }

        useDingSearch = MailFeatureFlags.isComposeContactsSearchSort();
    }

    /**
     * Checked first by the filter, SearchTask, each source's data callback and each handler
     * message, so nothing touches lists, handler or views after release or after the host activity
     * is destroyed.
     */
    public final boolean isReleased() {
        if (released) {
            return true;
        }
        Activity a = this.activity;
        if (a instanceof DingtalkBaseActivity) {
            return ((DingtalkBaseActivity)a).isDestroyed();
        }
        return false;
    }

    @Override
    public int getCount() {
        if (displayList == null) {
            return 0;
        }
        return displayList.size();
    }

    @Override
    public Object getItem(int position) {
        return getRecipient(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public final RecipientEntry getRecipient(int position) {
        if (displayList == null) {
            return null;
        }
        // Throws for a position outside displayList, as ArrayList.get does.
        return displayList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder = null;
        // Holder reuse: a recycled view keeps its ViewHolder as the tag, so findViewById runs only
        // when a row is first inflated.
        if (convertView == null) {
            holder = createViewHolder();
            // Inflated without a parent, so inflate does not apply layout parameters from the
            // item's root element; subclasses choose the layout through getLayoutId.
            view = inflater.inflate(getLayoutId(), null);
            holder.title = (TextView)view.findViewById(android.R.id.title);
            holder.subtitle = (TextView)view.findViewById(android.R.id.text1);
            holder.avatar = (CMailAvatarImageView)view.findViewById(R.id.alm_contact_photo);
            // The layout may lack the avatar view, hence the null check before setting its text
            // size.
            if (holder.avatar != null) {
                holder.avatar.setTextSize(14f);
            }
            this.onViewHolderCreated(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }

        bindView(holder, displayList.get(position), position);
        return view;
    }

    protected int getLayoutId() {
        return R.layout.alm_cspace_chips_recipient_dropdown_item;
    }

    /**
     * Title falls back from displayName to address; the avatar text prefers nickName, then that
     * title; the subtitle always shows the address.
     */
    protected void bindView(ViewHolder holder, RecipientEntry entry, int position) {
        String nickName = entry.nickName;
        String displayName = entry.displayName;
        String address = entry.address;
        String title = null;
        if (TextUtils.isEmpty(displayName)) {
            title = address;
        } else {
            title = displayName;
        }
        holder.subtitle.setText(address);
        String avatarText = null;
        if (TextUtils.isEmpty(nickName)) {
            avatarText = title;
        } else {
            avatarText = nickName;
        }

        // A nickname is appended in parentheses only when it adds something: displayName "Team A"
        // with nickName "Lead" shows "Team A(Lead)", nickName "Team" is already contained so just
        // "Team A" shows, and a displayName holding a parenthesis is left as is. With no
        // displayName the nickname alone is shown.
        if (!TextUtils.isEmpty(nickName)) {
            if (TextUtils.isEmpty(displayName)) {
                holder.title.setText(nickName);
            } else if (!displayName.contains(nickName) && !displayName.contains("(") && !displayName.contains(")")) {
                holder.title.setText(StringUtils2.concat(displayName, "(", nickName, ")"));
            } else {
                holder.title.setText(title);
            }
        } else {
            holder.title.setText(title);
        }

        bindAvatar(holder.avatar, address, avatarText);
    }

    public final void setDomainListener(RecipientsAddressPanel.OnRecipientAddressDomainListener domainListener) {
        this.domainListener = domainListener;
    }

    /**
     * Subclasses return their own ViewHolder subtype here and fill extra views in
     * onViewHolderCreated, which runs once per inflated row before the holder is stored as the
     * tag.
     */
    protected ViewHolder createViewHolder() {
        return new ViewHolder();
    }

    protected void onViewHolderCreated(ViewHolder viewHolder, View convertView) {
    }

    /**
     * Hook for subclasses; the default hands the address and the chosen avatar text to the avatar
     * view.
     */
    protected void bindAvatar(final CMailAvatarImageView avatarImageView, String address, String nameToDisplay) {
        avatarImageView.setAvatar(address, nameToDisplay, false);
    }

    @Override
    public Filter getFilter() {
        // Created lazily and kept for later calls; release() drops it, so a call after release
        // would build a new one.
        if (filter == null){
            filter = new SearchFilter(this);
        }
        return filter;
    }

    /**
     * As with android.widget.Filter, performFiltering runs on a worker thread and publishResults
     * on the thread that started filtering. This filter only schedules searches and hands back the
     * current rows; fresh rows arrive later through the handler.
     */
    static final class SearchFilter extends Filter {

        private ChipsRecipientAdapter adapter;

        public SearchFilter(ChipsRecipientAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence text) {
            final FilterResults result = new FilterResults();
            if (adapter == null || adapter.isReleased()) {
                return result;
            }
            if (adapter.handler == null || adapter.searchTask == null) {
                return result;
            }

            // Cancels everything queued for the previous key, including a pending SearchTask,
            // source messages and delayed PUBLISH or REFRESH, so the new round starts from an
            // empty queue.
            adapter.handler.removeCallbacksAndMessages(null);
            if (text != null) {
                StringUtils2.concat("remove orginal search task:", String.valueOf(System.currentTimeMillis()));

                String lastKey = adapter.searchKey;
                adapter.searchKey = text.toString();
                StringUtils2.concat("search key = ", adapter.searchKey);

                if (adapter.searchTask != null) {
                    // Timing follows the transition: going from empty to text, say "" to "a", runs
                    // SearchTask at once on this worker thread; further non-empty text such as
                    // "ab" posts it to the handler's looper; empty text waits 500 ms, and that run
                    // clears the lists while startSearch returns without querying.
                    if (TextUtils.isEmpty(lastKey) && !TextUtils.isEmpty(adapter.searchKey)) {
                        adapter.searchTask.run();
                    } else if (!TextUtils.isEmpty(adapter.searchKey)) {
                        adapter.handler.post(adapter.searchTask);
                    } else {
                        adapter.handler.postDelayed(adapter.searchTask, 500L);
                    }

                }

                // Returns the rows shown now, not new results, so publishResults keeps the current
                // list until REFRESH replaces it.
                result.values = adapter.displayList;
                result.count = adapter.displayList.size();
            } else {

                // A null text ends searching: the key is cleared and a message of type 0, which is
                // MSG_TYPE_CLEAR, carrying an empty key resets lastKey, readyFlags and resultList,
                // so messages for the old key are then dropped.
                adapter.searchKey = null;

                Message msg = adapter.handler.obtainMessage(0);
                msg.obj = "";
                adapter.handler.sendMessage(msg);

                // An empty list with count 0 makes publishResults call notifyDataSetInvalidated.
                result.values = new ArrayList<RecipientEntry>();
                result.count = 0;
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            StringUtils2.concat("publishResults : ", String.valueOf(System.currentTimeMillis()));

            if (results.values != null) {
                adapter.displayList = (ArrayList)results.values;

                if (results.count > 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetInvalidated();
                }
            }
        }

    }

    /**
     * Starts one query per source for key; each successful callback posts its message type with
     * key as obj, which is how scheduleUpdate learns which sources are done. An empty key starts
     * nothing, so the round's CLEAR is all that happens.
     */
    protected void startSearch(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Ding-search set: recommend, frequent, same org, conversations, server search and
        // friends, whose bits add up to VALUE_READY_DING, 63. When searchConversations or
        // searchServerContacts returns early, that bit never arrives and refreshes go through the
        // delayed PUBLISH path.
        if (useDingSearch) {
            ApiEventListener mCommonContactRecommendListener = new ApiEventListener() {

                @Override
                public void onDataReceived(Object object) {
                    final ContactSearchResultModel resultModel = (ContactSearchResultModel)object;
                    if (isReleased()) {
                        return;
                    }
                    // Data is stored only if the user has not typed on, yet the message is sent
                    // either way; with a stale key the handler's lastKey check discards it.
                    if (TextUtils.equals(key, searchKey)) {
                        if (resultModel != null) {
                            // Recommended contacts get sortType 8, the highest value in addressMap
                            // conflicts and first in rankComparator.
                            ChipsRecipientAdapter.this.setDataFromIdentityList(resultModel.userIdentities, recommendList, 8, key);
                        }
                    }
                    Message msg = handler.obtainMessage(MSG_TYPE_RECOMMEND);
                    msg.obj = key;
                    handler.sendMessage(msg);
                }

                @Override
                public void onProgress(Object id, int progress) {
                }

                @Override
                public void onException(String errorCode, String errorMsg) {
                }
            };
            SearchInterface.getInstance().searchRecommendContacts(key, mCommonContactRecommendListener);

            searchFrequentContacts(key);

            ApiEventListener mSameOrgSearchListener = new ApiEventListener() {

                @Override
                public void onDataReceived(Object object) {
                    final ContactSearchResultModel resultModel = (ContactSearchResultModel)object;
                    if (isReleased()) {
                        return;
                    }
                    if (TextUtils.equals(key, searchKey)) {
                        if (resultModel != null) {
                            ChipsRecipientAdapter.this.setDataFromIdentityList(resultModel.userIdentities,
                                    sameOrgList, 6, key);
                        }
                    }
                    Message msg = handler.obtainMessage(MSG_TYPE_SAME_ORG);
                    msg.obj = key;
                    handler.sendMessage(msg);
                }

                @Override
                public void onProgress(Object id, int progress) {
                }

                @Override
                public void onException(String errorCode, String errorMsg) {
                }
            };
            SearchInterface.getInstance().searchOrgContacts(key, authOrgId, mSameOrgSearchListener);

            searchConversations(key);

            searchServerContacts(key);

            ApiEventListener mFriendsSearchListener = new ApiEventListener() {

                @Override
                public void onDataReceived(Object object) {
                    final ContactSearchResultModel resultModel = (ContactSearchResultModel)object;
                    if (isReleased()) {
                        return;
                    }
                    if (TextUtils.equals(key, searchKey)) {
                        if (resultModel != null) {
                            ChipsRecipientAdapter.this.setDataFromIdentityList(resultModel.userIdentities,
                                    friendList, 3, key);
                        }
                    }
                    Message msg = handler.obtainMessage(MSG_TYPE_FRIENDS);
                    msg.obj = key;
                    handler.sendMessage(msg);

                }

                @Override
                public void onProgress(Object id, int progress) {
                }

                @Override
                public void onException(String errorCode, String errorMsg) {
                }
            };
            SearchInterface.getInstance().searchFriends(key, mFriendsSearchListener);
        } else {
            searchServerContacts(key);

            searchFrequentContacts(key);

            ApiEventListener mCommonContactSearchListener = new ApiEventListener() {

                @Override
                public void onDataReceived(Object object) {
                    List<UserProfileObject> profiles = (List<UserProfileObject>)object;
                    if (isReleased()) {
                        return;
                    }
                    // Local contacts use sortType 1, PRIORITY_COMMON_CONTACT, which also makes
                    // setDataFromUserProfileObject run insertionSort on the list.
                    if (TextUtils.equals(key, searchKey)) {
                        setDataFromUserProfileObject(profiles, localList,
                                1, key);
                    }
                    Message msg = handler.obtainMessage(MSG_TYPE_LOCAL);
                    msg.obj = key;
                    handler.sendMessage(msg);
                }

                @Override
                public void onProgress(Object id, int progress) {
                }

                @Override
                public void onException(String errorCode, String errorMsg) {
                }
            };
            if (activity != null) {
                mCommonContactSearchListener = ((EventButler)Doraemon.getArtifact("EVENTBUTLER"))
                        .newCallback(mCommonContactSearchListener, ApiEventListener.class,
                                activity);
            }

            // Either task runs on a Doraemon thread at IMMEDIATE priority; which one depends on
            // whether a ContactSource was supplied.
            if (contactSource == null) {
                LocalSearchTask mCommonContactSearchTask = new LocalSearchTask(searchKey,
                        mCommonContactSearchListener);
                com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread)Doraemon
                        .getArtifact("THREAD");
                thread.setPriority(Priority.IMMEDIATE);
                thread.start(mCommonContactSearchTask);
            } else {
                ContactSourceLocalSearchTask mCommonContactSearchTask = new ContactSourceLocalSearchTask(contactSource, searchKey,
                        mCommonContactSearchListener);
                com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread)Doraemon
                        .getArtifact("THREAD");
                thread.setPriority(Priority.IMMEDIATE);
                thread.start(mCommonContactSearchTask);
            }

            // Server contact search runs only when ActivityChecker enables it for this context,
            // the same gate searchConversations uses.
            if (ActivityChecker.isEnabled(context)) {
                ApiEventListener mServerContactSearchListener = new ApiEventListener() {

                    @Override
                    public void onDataReceived(Object object) {
                        List<UserProfileObject> serverList = (List<UserProfileObject>)object;
                        if (isReleased()) {
                            return;
                        }
                        if (TextUtils.equals(key, searchKey)) {
                            setDataFromUserProfileObject(serverList, serverContactList, 2, key);
                        }
                        Message msg = handler.obtainMessage(MSG_TYPE_SERVER_CONTACT);
                        msg.obj = key;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onProgress(Object id, int progress) {
                    }

                    @Override
                    public void onException(String errorCode, String errorMsg) {
                    }
                };
                if (activity != null) {
                    mServerContactSearchListener = ((EventButler)Doraemon
                            .getArtifact("EVENTBUTLER"))
                            .newCallback(mServerContactSearchListener, ApiEventListener.class,
                                    activity);
                }

                if (contactSource == null) {
                    ServerSearchTask mServerContactSearchTask = new ServerSearchTask(searchKey,
                            mServerContactSearchListener);
                    com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread)Doraemon
                            .getArtifact("THREAD");
                    thread.setPriority(Priority.IMMEDIATE);
                    thread.start(mServerContactSearchTask);
                } else {
                    ContactSourceServerSearchTask mServerContactSearchTask = new ContactSourceServerSearchTask(
                            contactSource, searchKey, mServerContactSearchListener);
                    com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread)Doraemon
                            .getArtifact("THREAD");
                    thread.setPriority(Priority.IMMEDIATE);
                    thread.start(mServerContactSearchTask);
                }
            }
            searchConversations(key);
        }
    }

    /**
     * Queries up to 20 frequent contacts for key and turns them into PRIORITY_FREQUENCE entries in
     * mailList; nothing is queried without an account name.
     */
    private void searchFrequentContacts(final String key) {
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        SDKListener<List<FrequentContactModel>> listener = new SDKListener<List<FrequentContactModel>>() {

            @Override
            public void onSuccess(List<FrequentContactModel> contacts) {
                if (isReleased()) {
                    return;
                }
                if (TextUtils.equals(key, searchKey)) {
                    // mailList is rebuilt from scratch under the shared lock, so the handler,
                    // which appends under the same lock, never sees a half-built list.
                    synchronized (addressMap) {
                        mailList.clear();
                        if (contacts != null) {
                            for (FrequentContactModel contact : contacts) {
                                String address = contact.getMailAddress();
                                if (address != null) {
                                    address = address.trim();
                                }
                                if (TextUtils.isEmpty(address)) {
                                    continue;
                                }

                                // External accounts never get internal-domain addresses; the
                                // address is lower-cased afterwards so it matches addressMap keys.
                                if (isOwnDomain || !AccountNameFormatter.isInternalDomain(address)) {
                                    address = address.toLowerCase();

                                    int purePriority = PRIORITY_FREQUENCE;
                                    // Priority rule: an existing entry with lower sortType loses
                                    // its addressMap slot, one with higher sortType wins and this
                                    // contact is skipped, and equal types both stay. Example: a
                                    // recommend entry (8) against frequent (7) gives 8 - 7 = 1 >
                                    // 0, so the frequent contact is skipped. An evicted entry
                                    // stays in its own list, and REFRESH's sort and de-duplication
                                    // decide which row survives.
                                    RecipientEntry existing = addressMap.get(address);
                                    if (existing != null) {
                                        int priorityDiff = existing.sortType - purePriority;
                                        if (priorityDiff < 0) {
                                            addressMap.remove(address);
                                        } else if (priorityDiff > 0) {
                                            continue;
                                        }
                                    }

                                    String displayName = TextUtils.isEmpty(contact.getDisplayName()) ? address
                                            : contact.getDisplayName();
                                    RecipientEntry recipientEntry = new RecipientEntry(displayName, address, purePriority, null);
                                    recipientEntry.sortType = purePriority;
                                    recipientEntry.searchKey = key;
                                    recipientEntry.modifyTime = contact.getModifyTime();
                                    // Added to mailList only, not to addressMap.
                                    mailList.add(recipientEntry);

                                    // The match kind is decided in the order address, display
                                    // name, pinyin initials, full pinyin, using case-sensitive
                                    // indexOf on the values as the model returns them; both
                                    // comparators rank any match above MATCH_KIND_NONE.
                                    if (!TextUtils.isEmpty(key)) {

                                        int mailAddressIndex = TextUtils.isEmpty(contact.getMailAddress()) ? -1 : contact.getMailAddress().indexOf(key);
                                        if (mailAddressIndex != -1) {
                                            recipientEntry.matchKind = MATCH_KIND_ADDRESS;
                                            recipientEntry.matchIndex = mailAddressIndex;
                                            continue;
                                        }

                                        int displayNameIndex = TextUtils.isEmpty(contact.getDisplayName()) ? -1 : contact.getDisplayName().indexOf(key);
                                        if (displayNameIndex != -1) {
                                            recipientEntry.matchKind = MATCH_KIND_DISPLAYNAME;
                                            recipientEntry.matchIndex = displayNameIndex;
                                            continue;
                                        }

                                        // A contact found only through its pinyin initials is
                                        // taken back out of mailList and emailMap rather than
                                        // kept.
                                        int pinyinInitialIndex = TextUtils.isEmpty(contact.getPinyinInitial()) ? -1 : contact.getPinyinInitial().indexOf(key);
                                        if (pinyinInitialIndex != -1) {
                                            mailList.remove(recipientEntry);
                                            emailMap.remove(address);
                                            continue;
                                        }

                                        int pinyinAllIndex = TextUtils.isEmpty(contact.getPinyinAll()) ? -1 : contact.getPinyinAll().indexOf(key);
                                        if (pinyinAllIndex != -1) {
                                            recipientEntry.matchKind = MATCH_KIND_PINYINALL;
                                            recipientEntry.matchIndex = pinyinAllIndex;
                                            continue;
                                        }

                                        // No field contains the key; such entries sort after
                                        // matched frequent contacts.
                                        recipientEntry.matchKind = MATCH_KIND_NONE;
                                    }
                                }
                            }
                        }
                    }
                }
                // Sent even with a stale key or no data, so the frequent bit is still counted; the
                // handler's lastKey check filters out stale ones.
                Message msg = handler.obtainMessage(MSG_TYPE_FREQUENCE);
                msg.obj = key;
                handler.sendMessage(msg);
            }

            @Override
            public void onException(AlimeiSdkException exception) {
                // Failures only log; no message is sent, so this source's bit stays clear for the
                // round.
                MailLogger.error("searchInFrequentContacts", exception);
            }
        };

        MailAccountManager.getMailApi(accountName).queryFrequentContacts(key, 20, true, listener);

    }

    /**
     * Server directory search runs only for accounts that are neither internal-domain nor common
     * accounts; otherwise no SERVER_SEARCH message is sent this round.
     */
    private void searchServerContacts(final String key) {
        if (TextUtils.isEmpty(accountName) || AccountNameFormatter.isInternalDomain(accountName)
                || CommonAccountManager.getInstance().isCommonAccount(accountName)) {
            return;
        }
        SDKListener<SearchContactResultModel> searchServerContactsListener = new SDKListener<SearchContactResultModel>() {

            @Override
            public void onSuccess(SearchContactResultModel model) {
                if (isReleased()) {
                    return;
                }
                if (TextUtils.equals(key, searchKey)) {
                    List<RecipientEntry> list = serverSearchList;
                    // An empty key or a missing result clears serverSearchList, and the message
                    // below is still sent, so the source counts as done with no rows.
                    if (TextUtils.isEmpty(key) || list == null || model == null
                            || model.searchResut == null) {
                        if (list != null) {
                            synchronized (addressMap) { list.clear(); }
                        }
                    } else {
                        synchronized (addressMap) {
                            list.clear();
                            for (SearchContactModel searchContactModel : model.searchResut) {
                                if (null == searchContactModel) {
                                    continue;
                                }
                                String address = searchContactModel.email;
                                if (address != null) {
                                    address = address.trim();
                                }
                                if (TextUtils.isEmpty(address)) {
                                    continue;
                                }

                                if (isOwnDomain || !AccountNameFormatter.isInternalDomain(address)) {
                                    address = address.toLowerCase();
                                    // Same priority rule as frequent contacts, with sortType 4.
                                    int priority = PRIORITY_SERVER_SEARCH;
                                    RecipientEntry existing = addressMap.get(address);
                                    if (existing != null) {
                                        int priorityDiff = existing.sortType - priority;
                                        if (priorityDiff < 0) {
                                            addressMap.remove(address);
                                        } else if (priorityDiff > 0) {
                                            continue;
                                        }
                                    }

                                    // An empty name falls back to the raw email, which then serves
                                    // as both display name and nickname.
                                    if (TextUtils.isEmpty(searchContactModel.name)) {
                                        searchContactModel.name = searchContactModel.email;
                                    }

                                    // An entry already in emailMap is reused and not added again;
                                    // only new entries go into serverSearchList and addressMap,
                                    // while onSearchContactBound runs for both.
                                    RecipientEntry recipientEntry = emailMap.get(address);
                                    if (recipientEntry == null) {
                                        recipientEntry = new RecipientEntry(searchContactModel.name,
                                                address, priority, null);
                                        recipientEntry.sortType = priority;
                                        recipientEntry.nickName = searchContactModel.name;
                                        list.add(recipientEntry);
                                        addressMap.put(address, recipientEntry);
                                    }
                                    onSearchContactBound(recipientEntry, searchContactModel);

                                    recipientEntry.searchKey = key;
                                }
                            }
                        }
                    }
                }

                Message msg = handler.obtainMessage(MSG_TYPE_SERVER_SEARCH);
                msg.obj = key;
                handler.sendMessage(msg);
            }

            @Override
            public void onException(AlimeiSdkException exception) {
                MailLogger.error("searchFromAlimeiServerContacts", exception);
            }
        };
        // Requests the first 20 matches, starting at offset 0.
        ContactSDK.getContactApi(accountName).searchContactsFromServer(key, 0, 20,
                searchServerContactsListener);
    }

    /**
     * Gated by ActivityChecker; when disabled, no CONVERSATION message is sent, so the round never
     * reaches a full mask.
     */
    private void searchConversations(final String key) {
        if (!ActivityChecker.isEnabled(context)) {
            return;
        }
        ApiEventListener mConversationSearchListener = new ApiEventListener() {
            @Override
            public void onDataReceived(Object object) {
                MailConversationSearchModel models = (MailConversationSearchModel)object;
                if (isReleased()) {
                    return;
                }
                // The raw result reaches the subclass hook before the stale-key check, so the hook
                // also sees results for keys the user has moved past, and may receive null.
                onConversationResult(models);
                if (TextUtils.equals(key, searchKey)) {
                    List<RecipientEntry> list = conversationList;
                    if (list != null) {
                        synchronized (addressMap) { list.clear(); }
                        if (models != null && models.models != null && !models.models.isEmpty()) {
                            synchronized (addressMap) {
                                list.clear();
                                for (MailConversationModel conversation : models.models) {

                                    String address = conversation.email;
                                    if (address != null) {
                                        address = address.trim();
                                    }
                                    if (TextUtils.isEmpty(address)) {
                                        continue;
                                    }
                                    // Same domain filter and priority rule as the other sources,
                                    // with sortType 5.
                                    if (isOwnDomain || !AccountNameFormatter.isInternalDomain(address)) {
                                        address = address.toLowerCase();
                                        int purePriority = PRIORITY_CONVERSATION;
                                        RecipientEntry existing = addressMap.get(address);
                                        if (existing != null) {
                                            int priorityDiff = existing.sortType - purePriority;
                                            if (priorityDiff < 0) {
                                                addressMap.remove(address);
                                            } else if (priorityDiff > 0) {
                                                continue;
                                            }
                                        }
                                        if (TextUtils.isEmpty(conversation.title)) {
                                            conversation.title = conversation.email;
                                        }

                                        // A reused entry only takes the conversation icon as its
                                        // avatar id; a new one also joins conversationList and
                                        // addressMap.
                                        RecipientEntry recipientEntry = emailMap.get(address);
                                        if (recipientEntry != null) {
                                            recipientEntry.avatarId = conversation.icon;
                                        } else {
                                            recipientEntry = new RecipientEntry(conversation.title,
                                                    address, purePriority, conversation.icon);
                                            recipientEntry.sortType = purePriority;
                                            recipientEntry.nickName = conversation.title;
                                            list.add(recipientEntry);
                                            addressMap.put(address, recipientEntry);
                                        }

                                        recipientEntry.searchKey = key;
                                    }
                                }
                            }
                        }
                    }
                }
                Message msg = handler.obtainMessage(MSG_TYPE_CONVERSATION);
                msg.obj = key;
                handler.sendMessage(msg);
            }

            @Override
            public void onProgress(Object id, int progress) {
            }

            @Override
            public void onException(String errorCode, String errorMsg) {
            }
        };
        if (activity != null) {
            mConversationSearchListener = ((EventButler)Doraemon.getArtifact("EVENTBUTLER"))
                    .newCallback(mConversationSearchListener, ApiEventListener.class,
                            activity);
        }
        MailRpcClient.getInstance().searchConversations(key, mConversationSearchListener);
    }

    /**
     * Fills list from user profiles with the given sortType, reusing emailMap entries and updating
     * their avatar id, or creating and registering new ones.
     */
    private void setDataFromUserProfileObject(List<UserProfileObject> objects,
            ArrayList<RecipientEntry> list, int sortType, String currentKey) {
        if (list == null) {
            return;
        }
        // A null or empty result returns without clearing list; SearchTask has already emptied it
        // at the start of the round.
        if (objects == null || objects.size() <= 0) {
            return;
        }

        synchronized (addressMap) {
            list.clear();
            for (UserProfileObject userProfile : objects) {
                String address = MailLoginChecker.getProfileEmail(userProfile);
                if (address != null) {
                    address = address.trim();
                }
                if (TextUtils.isEmpty(address)) {
                    continue;
                }
                // Any existing entry blocks the address whatever its priority, and the lookup uses
                // the trimmed address without lower-casing it.
                if (addressMap.containsKey(address)) {
                    continue;
                }
                if (isOwnDomain || !AccountNameFormatter.isInternalDomain(address)) {
                    // A missing nickname falls back to the profile's email field, not to the
                    // address used for the entry.
                    if (TextUtils.isEmpty(userProfile.nick)) {
                        userProfile.nick = userProfile.email;
                    }

                    RecipientEntry recipientEntry = emailMap.get(address);
                    if (recipientEntry != null) {
                        recipientEntry.avatarId = userProfile.avatarMediaId;
                    } else {
                        recipientEntry = new RecipientEntry(userProfile.nick, address, sortType,
                                userProfile.avatarMediaId);
                        recipientEntry.sortType = sortType;
                        recipientEntry.nickName = userProfile.nick;
                        list.add(recipientEntry);
                        addressMap.put(address, recipientEntry);
                    }

                    recipientEntry.searchKey = currentKey;
                }
            }
        }

        // Only sortType 1, the local-contact list, goes through insertionSort.
        if (sortType == PRIORITY_COMMON_CONTACT) {
            ChipsRecipientAdapter.insertionSort(list);
        }
    }

    /**
     * Called after each new identity entry is registered and before its searchKey is set, so
     * subclasses can copy extra identity data onto it.
     */
    protected void onIdentityBound(RecipientEntry recipientEntry, UserIdentityObject identityObject) {
    }

    /**
     * 当{@link SearchContactModel}绑定到RecipientEntry终
     * 子类可对SearchContactModel中更多的数据进行处理
     * @param recipientEntry
     * @param model
     */
    protected void onSearchContactBound(RecipientEntry recipientEntry, SearchContactModel model) {
    }

    protected void onConversationResult(MailConversationSearchModel result) {
    }

    /**
     * 钉钉接口返回目录值
     *
     * @param identityList
     * @param list
     * @param currentKey
     */
    private void setDataFromIdentityList(List<UserIdentityObject> identityList,
            ArrayList<RecipientEntry> list, int sortType, String currentKey) {
        if (list == null) {
            return;
        }

        // Unlike the profile variant, the list is emptied even when the result is empty, so a
        // source that found nothing shows no stale rows.
        synchronized (addressMap) { list.clear(); }

        if (identityList == null || identityList.size() <= 0) {
            return;
        }

        synchronized (addressMap) {
            list.clear();
            for (UserIdentityObject identity : identityList) {
                String address = MailLoginChecker.getIdentityEmail(identity);

                if (address != null) {
                    address = address.trim();
                }
                if (TextUtils.isEmpty(address)) {
                    continue;
                }

                if (isOwnDomain || !AccountNameFormatter.isInternalDomain(address)) {
                    address = address.toLowerCase();
                    // Example with sortType 6 (same org): an existing friend entry gives 3 - 6 < 0
                    // and is evicted from addressMap; an existing recommend entry gives 8 - 6 = 2
                    // > 0 and this identity is skipped; equal types both stay and the newer one
                    // takes the map slot.
                    RecipientEntry existing = addressMap.get(address);
                    if (existing != null) {
                        int priorityDiff = existing.sortType - sortType;
                        if (priorityDiff < 0) {
                            addressMap.remove(address);
                        } else if (priorityDiff > 0) {
                            continue;
                        }
                    }

                    if (TextUtils.isEmpty(identity.nick)) {
                        identity.nick = identity.email;
                    }
                    // Identity entries are created fresh every time; emailMap is not consulted on
                    // this path.
                    RecipientEntry recipientEntry = new RecipientEntry(identity.nick, address,
                            sortType, identity.mediaId);
                    recipientEntry.sortType = sortType;
                    recipientEntry.nickName = identity.nick;
                    list.add(recipientEntry);
                    addressMap.put(address, recipientEntry);

                    onIdentityBound(recipientEntry, identity);
                    recipientEntry.searchKey = currentKey;
                }
            }
        }

        if (sortType == PRIORITY_COMMON_CONTACT) {
            ChipsRecipientAdapter.insertionSort(list);
        }
    }

    // Moves null entries behind the non-null ones, keeping the order otherwise.
    private static void insertionSort(ArrayList<RecipientEntry> list) {
        int i, j, n = list.size();
        for (i = 1; i < n; i++) {
            RecipientEntry at = list.get(i);

            j = i;
            // Example: [A, null, B] leaves null at index 1, then B finds null to its left, shifts
            // it right and lands at index 1, giving [A, B, null]; two non-null neighbours never
            // swap.
            while (j > 0 && (((at != null && list.get(j - 1) == null) ? 1 : 0) != 0)) {
                list.set(j, list.get(j - 1));
                j--;
            }
            list.set(j, at);
        }
    }

    // Refreshes once every source has reported; otherwise waits for the remaining sources.
    protected void scheduleUpdate(String key) {

        // Either full mask is accepted in both branches. A complete round cancels every queued
        // PUBLISH and REFRESH, including a delayed REFRESH from an earlier PUBLISH, and refreshes
        // at once. A partial round posts PUBLISH, which refreshes 100 ms later, so fast sources
        // show before slow ones. If no bit of the mask is set yet, queued PUBLISH and REFRESH
        // messages are dropped.
        if (useDingSearch) {
            // Example in ding mode: recommend (1) and frequent (2) give readyFlags 3, which shares
            // bits with 63, so PUBLISH is queued; once all six report, readyFlags is 63 and
            // REFRESH is sent at once.
            if (VALUE_READY_DING == readyFlags || VALUE_READY_NORMAL == readyFlags) {
                handler.removeMessages(MSG_TYPE_PUBLISH);
                handler.removeMessages(MSG_TYPE_REFRESH);
                Message msg = handler.obtainMessage(MSG_TYPE_REFRESH);
                msg.obj = key;
                handler.sendMessage(msg);
            } else if ((readyFlags & VALUE_READY_DING) != 0) {
                Message msg = handler.obtainMessage(MSG_TYPE_PUBLISH);
                msg.obj = key;
                handler.sendMessage(msg);
            } else if ((readyFlags & VALUE_READY_DING) == 0) {
                handler.removeMessages(MSG_TYPE_PUBLISH);
                handler.removeMessages(MSG_TYPE_REFRESH);
            }
        } else {
            // Example in normal mode: after local (64) and server search (16), readyFlags is 80, a
            // partial round, so PUBLISH is queued; all five reporting gives 218.
            if (VALUE_READY_NORMAL == readyFlags || VALUE_READY_DING == readyFlags) {
                handler.removeMessages(MSG_TYPE_PUBLISH);
                handler.removeMessages(MSG_TYPE_REFRESH);
                Message msg = handler.obtainMessage(MSG_TYPE_REFRESH);
                msg.obj = key;
                handler.sendMessage(msg);
            } else if ((readyFlags & VALUE_READY_NORMAL) != 0) {
                Message msg = handler.obtainMessage(MSG_TYPE_PUBLISH);
                msg.obj = key;
                handler.sendMessage(msg);
            } else if ((readyFlags & VALUE_READY_NORMAL) == 0) {
                handler.removeMessages(MSG_TYPE_PUBLISH);
                handler.removeMessages(MSG_TYPE_REFRESH);
            }
        }
    }

    /**
     * Cancels the queued search and the listed message types, then drops references and clears
     * several lists; handleMessage returns at once for any message still arriving.
     */
    public final void release() {
        if (searchTask != null && handler != null) {
            try {
                handler.removeCallbacks(searchTask);
                handler.removeMessages(MSG_TYPE_CLEAR);
                handler.removeMessages(MSG_TYPE_LOCAL);
                handler.removeMessages(MSG_TYPE_SERVER_CONTACT);
                handler.removeMessages(MSG_TYPE_FREQUENCE);
                handler.removeMessages(MSG_TYPE_PUBLISH);
                handler.removeMessages(MSG_TYPE_REFRESH);
            } catch (Throwable ignored) {
            }
        }
        // From here on handler is null; SearchFilter, SearchTask and every source data callback
        // check isReleased before reaching it.
        handler = null;
        released = true;
        searchTask = null;
        contactSource = null;
        activity = null;
        context = null;
        inflater = null;
        filter = null;
        addressMap.clear();
        localList.clear();
        mailList.clear();
        serverContactList.clear();
        serverSearchList.clear();
        addressMap.clear();
    }

    /**
     * Receives the sorted, de-duplicated list before it is copied into displayList, so changes a
     * subclass makes to it show up in the rows.
     */
    protected void onResultsUpdated(List<RecipientEntry> list) {
    }

    /**
     * Full-round mask for normal mode: SERVER_CONTACT 128 + LOCAL 64 + SERVER_SEARCH 16 +
     * CONVERSATION 8 + FREQUENCE 2 = 218.
     */
    private static final int VALUE_READY_NORMAL = 218;

    /**
     * Full-round mask for ding search: FRIENDS 32 + SERVER_SEARCH 16 + CONVERSATION 8 + SAME_ORG 4
     * + FREQUENCE 2 + RECOMMEND 1 = 63.
     */
    private static final int VALUE_READY_DING = 63;

    /**
     * Value 0 is also what performFiltering passes to obtainMessage for a null filter text.
     */
    private static final int MSG_TYPE_CLEAR = 0;

    /**
     * Each source message type is a single bit, and handleMessage ORs that same value into
     * readyFlags, so the type doubles as the source's ready bit.
     */
    private static final int MSG_TYPE_LOCAL = 1 << 6;

    private static final int MSG_TYPE_FREQUENCE = 1 << 1;

    private static final int MSG_TYPE_CONVERSATION = 1 << 3;

    private static final int MSG_TYPE_SERVER_CONTACT = 1 << 7;

    private static final int MSG_TYPE_SERVER_SEARCH = 1 << 4;

    private static final int MSG_TYPE_RECOMMEND = 1 << 0;

    private static final int MSG_TYPE_SAME_ORG = 1 << 2;

    private static final int MSG_TYPE_FRIENDS = 1 << 5;

    /**
     * Handled without setting a ready bit, so subclass entries never advance a round toward
     * completion.
     */
    private static final int MSG_TYPE_PENDING = 1 << 8;

    /**
     * REFRESH (1024) and PUBLISH (512) lie above all source bits and are protected so subclasses
     * can post or cancel them.
     */
    protected static final int MSG_TYPE_REFRESH = 1 << 10;

    protected static final int MSG_TYPE_PUBLISH = 1 << 9;

    /**
     * Source priorities used as sortType: a higher value wins addressMap conflicts, and
     * rankComparator ranks higher types first; displayComparator instead orders non-frequent types
     * ascending.
     */
    private static final int PRIORITY_RECOMMEND = 8;

    private static final int PRIORITY_FREQUENCE = 7;

    private static final int PRIORITY_CONVERSATION = 5;

    /**
     * Local contacts use this value; normal-mode server contacts use a literal 2 that has no
     * constant.
     */
    private static final int PRIORITY_COMMON_CONTACT = 1;

    private static final int PRIORITY_SERVER_SEARCH = 4;

    private static final int PRIORITY_FRIENDS = 3;

    private static final int PRIORITY_SAME_ORG = 6;

    /**
     * Match kinds for frequent contacts; the comparators only distinguish MATCH_KIND_NONE from the
     * rest.
     */
    private static final int MATCH_KIND_ADDRESS = 0;

    private static final int MATCH_KIND_DISPLAYNAME = 1;

    private static final int MATCH_KIND_PINYINALL = 3;

    private static final int MATCH_KIND_NONE = 4;

    /**
     * Every source funnels through this handler, whose looper is that of the thread that built the
     * adapter.
     */
    protected Handler handler = new Handler() {

        // Key of the round being collected; set only by CLEAR.
        private String lastKey = null;

        @Override
        public void handleMessage(android.os.Message msg) {
            if (isReleased()) {
                return;
            }

            Object obj = msg.obj;
            // A message whose String obj differs from lastKey is dropped, except CLEAR, which
            // starts a new round; a message without a String obj skips the check. Example: after
            // CLEAR("ab"), a late LOCAL("a") is discarded.
            if (obj instanceof String) {
                int currentMsg = msg.what;
                if (currentMsg != ChipsRecipientAdapter.MSG_TYPE_CLEAR) {
                    if (!((String)obj).equals(lastKey)) { // 过期数据
                        return;
                    }
                }
            }

            switch (msg.what) {
                case MSG_TYPE_REFRESH:
                    // The old row list is cleared, and a fresh list built from a sorted copy of
                    // resultList replaces it at the end.
                    displayList.clear();
                    if (sizeChangeListener != null) {
                        sizeChangeListener.onAdapterSizeChanged(resultList.size());
                    }
                    if (useDingSearch) {
                        // A sort failure is logged and the refresh goes on with resultList in
                        // whatever order it is left.
                        try {
                            Collections.sort(resultList, rankComparator);
                        } catch (Exception ex) {
                            MailLogger.error(logTag, ex);
                        }
                    } else {
                        try {
                            Collections.sort(resultList, displayComparator);
                        } catch (Exception ex) {
                            MailLogger.error(logTag, ex);
                        }
                    }
                    ArrayList<RecipientEntry> tempList = new ArrayList<RecipientEntry>(resultList);
                    ArrayList<RecipientEntry> finalList = new ArrayList<RecipientEntry>(
                            resultList.size());
                    // The first entry per address after sorting is kept. Example under
                    // rankComparator: a same-org entry (6) sorts before a friend entry (3) for the
                    // same address, so the friend entry is dropped.
                    if (tempList != null && !tempList.isEmpty()) {
                        HashSet<String> addressSet = new HashSet<String>();
                        for (RecipientEntry entry : tempList) {
                            if (!addressSet.contains(entry.address)) {
                                addressSet.add(entry.address);
                                finalList.add(entry);
                            }
                        }
                    }

                    onResultsUpdated(finalList);

                    displayList = new ArrayList<RecipientEntry>(finalList);

                    notifyDataSetChanged();
                    StringUtils2.concat("refresh : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_CLEAR:
                    // Starts a round: later source messages must carry this key, and partial
                    // results of the previous round are discarded.
                    lastKey = (String)msg.obj;
                    readyFlags = 0;
                    resultList.clear();
                    break;
                case MSG_TYPE_LOCAL:
                    // 64 is MSG_TYPE_LOCAL; each case below ORs in the bit equal to its message
                    // type, then appends its list under the shared lock.
                    readyFlags |= 64;
                    synchronized (addressMap) { resultList.addAll(localList); }
                    scheduleUpdate(lastKey);
                    StringUtils2.concat("local ready : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_FREQUENCE:
                    readyFlags |= 2;
                    synchronized (addressMap) { resultList.addAll(mailList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("mail ready : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_RECOMMEND:
                    readyFlags |= 1;
                    synchronized (addressMap) { resultList.addAll(recommendList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("recommend ready : ",
                            String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_SAME_ORG:
                    readyFlags |= 4;
                    synchronized (addressMap) { resultList.addAll(sameOrgList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("same org ready : ",
                            String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_CONVERSATION:
                    readyFlags |= 8;
                    synchronized (addressMap) { resultList.addAll(conversationList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("conversation ready : ",
                            String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_SERVER_SEARCH:
                    readyFlags |= 16;
                    synchronized (addressMap) { resultList.addAll(serverSearchList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("server ready : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_FRIENDS:
                    readyFlags |= 32;
                    synchronized (addressMap) { resultList.addAll(friendList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("friend ready : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_SERVER_CONTACT:
                    readyFlags |= 128;
                    synchronized (addressMap) { resultList.addAll(serverContactList); }

                    scheduleUpdate(lastKey);
                    StringUtils2.concat("server ready : ", String.valueOf(System.currentTimeMillis()));
                    break;
                case MSG_TYPE_PENDING:
                    // Appended without the addressMap lock and without setting a ready bit.
                    resultList.addAll(pendingList);

                    scheduleUpdate(lastKey);
                    break;
                case MSG_TYPE_PUBLISH:
                    StringUtils2.concat("wait : ", String.valueOf(System.currentTimeMillis()));
                    // Refreshes 100 ms later with the current lastKey; each partial arrival queues
                    // its own delayed REFRESH, and a full round removes them all and refreshes at
                    // once.
                    Message msgp = handler.obtainMessage(MSG_TYPE_REFRESH);
                    msgp.obj = lastKey;
                    handler.sendMessageDelayed(msgp, 100L);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * Normal-mode order: null entries first, then frequent contacts, then the rest by domain and
     * ascending sortType.
     */
    private Comparator<RecipientEntry> displayComparator = new Comparator<RecipientEntry>() {
        @Override
        public int compare(RecipientEntry r1, RecipientEntry r2) {
            if (r1 == r2) {
                return 0;
            }
            if (r1 == null) {
                return -1;
            }
            if (r2 == null) {
                return 1;
            }

            // Between two frequent contacts, any match beats MATCH_KIND_NONE, then the larger
            // modifyTime comes first.
            if (r1.sortType == PRIORITY_FREQUENCE && r2.sortType == PRIORITY_FREQUENCE) {

                if (r1.matchKind == MATCH_KIND_NONE
                        && r2.matchKind != MATCH_KIND_NONE) {
                    return 1;
                } else if (r1.matchKind != MATCH_KIND_NONE
                        && r2.matchKind == MATCH_KIND_NONE) {
                    return -1;
                }

                if (r2.modifyTime == r1.modifyTime) {
                    return 0;
                } else if (r1.modifyTime > r2.modifyTime) {
                    return -1;
                } else {
                    return 1;
                }
            } else if (r1.sortType == PRIORITY_FREQUENCE) {
                return -1;
            } else if (r2.sortType == PRIORITY_FREQUENCE) {
                return 1;
            }
                // An empty address sorts last; otherwise the entry whose internal-domain status
                // equals the account's leads. Example for an external account (isOwnDomain false):
                // an external address returns -1 against an internal one and comes first.
                if (TextUtils.isEmpty(r1.address)) {
                    return 1;
                } else if (TextUtils.isEmpty(r2.address)) {
                    return -1;
                } else {
                    boolean r1IsSameDomain = AccountNameFormatter.isInternalDomain(r1.address);
                    boolean r2IsSameDomain = AccountNameFormatter.isInternalDomain(r2.address);
                    if (r1IsSameDomain != r2IsSameDomain) {
                        if (r1IsSameDomain == ChipsRecipientAdapter.this.isOwnDomain) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                }
            // Same domain status: ascending sortType, so local contacts (1) precede server
            // contacts (2), server search (4) and conversations (5).
            return r1.sortType - r2.sortType;
        }
    };

    // Orders by source: recommend, frequent, same org, conversation, server search, friends.
    private Comparator<RecipientEntry> rankComparator = new Comparator<RecipientEntry>() {

        @Override
        public int compare(RecipientEntry lhs, RecipientEntry rhs) {
            // Different types follow the ladder below, each returning plus or minus the winning
            // type's constant. Example: friends (3) against same org (6) passes the 8 and 7 checks
            // and returns 6 for the right-hand side, putting same org first.
            if (lhs == rhs)

                return 0;
            else if (lhs.sortType != rhs.sortType)

                if (lhs.sortType == PRIORITY_RECOMMEND) {
                    return -PRIORITY_RECOMMEND;
                } else if (rhs.sortType == PRIORITY_RECOMMEND) {
                    return PRIORITY_RECOMMEND;
                } else if (lhs.sortType == PRIORITY_FREQUENCE) {
                    return -PRIORITY_FREQUENCE;
                } else if (rhs.sortType == PRIORITY_FREQUENCE) {
                    return PRIORITY_FREQUENCE;
                } else if (lhs.sortType == PRIORITY_SAME_ORG) {
                    return -PRIORITY_SAME_ORG;
                } else if (rhs.sortType == PRIORITY_SAME_ORG) {
                    return PRIORITY_SAME_ORG;
                } else if (lhs.sortType == PRIORITY_CONVERSATION) {
                    return -PRIORITY_CONVERSATION;
                } else if (rhs.sortType == PRIORITY_CONVERSATION) {
                    return PRIORITY_CONVERSATION;
                } else if (lhs.sortType == PRIORITY_SERVER_SEARCH) {
                    return -PRIORITY_SERVER_SEARCH;
                } else if (rhs.sortType == PRIORITY_SERVER_SEARCH) {
                    return PRIORITY_SERVER_SEARCH;
                } else if (lhs.sortType == PRIORITY_FRIENDS) {
                    return -PRIORITY_FRIENDS;
                } else if (rhs.sortType == PRIORITY_FRIENDS) {
                    return PRIORITY_FRIENDS;
                }

            // Reached with equal types or with two types outside the ladder; two frequent contacts
            // are ordered as in displayComparator.
            if (lhs.sortType == PRIORITY_FREQUENCE && rhs.sortType == PRIORITY_FREQUENCE) {

                if (lhs.matchKind == MATCH_KIND_NONE
                        && rhs.matchKind != MATCH_KIND_NONE) {
                    return 1;
                } else if (lhs.matchKind != MATCH_KIND_NONE
                        && rhs.matchKind == MATCH_KIND_NONE) {
                    return -1;
                }

                if (rhs.modifyTime == lhs.modifyTime) {
                    return 0;
                } else if (lhs.modifyTime > rhs.modifyTime) {
                    return -1;
                } else {
                    return 1;
                }
            }
            // Equal types give 0; types outside the ladder, such as 1 and 2, sort ascending.
            return lhs.sortType - rhs.sortType;
        }
    };

    /**
     * One search round for the current searchKey: resets the per-source state, queues CLEAR, then
     * starts the queries.
     */
    final class SearchTask implements Runnable {

        @Override
        public final void run() {
            if (isReleased()) {
                return;
            }
            String key = searchKey;
            StringUtils2.concat("search task run:", String.valueOf(System.currentTimeMillis()),
                    ", search key = ", key);
            // Cleared under the lock the source callbacks use, so a late callback from the
            // previous round cannot interleave with the reset; clearExtraResults lets subclasses
            // reset their own lists here.
            synchronized (addressMap) {
                addressMap.clear();
                emailMap.clear();
                localList.clear();
                mailList.clear();
                serverContactList.clear();
                serverSearchList.clear();
                conversationList.clear();
                recommendList.clear();
                sameOrgList.clear();
                friendList.clear();
                clearExtraResults();
            }
            // CLEAR is queued before any query starts, so the handler sets lastKey to the new key
            // before this round's source messages are handled, which keeps them from being dropped
            // as stale.
            Message msg = handler.obtainMessage(MSG_TYPE_CLEAR);
            msg.obj = key;
            handler.sendMessage(msg);
            startSearch(key);
        }
    }

    /**
     * Holder cached as each row's tag; its constructor is protected so subclasses extend it
     * through createViewHolder.
     */
    public static class ViewHolder {
        public TextView subtitle;

        protected TextView title;

        protected CMailAvatarImageView avatar;

        protected ViewHolder() {
        }
    }

    /**
     * Called inside the addressMap lock at the start of each round, before CLEAR is sent.
     */
    protected void clearExtraResults() {

    }
}
