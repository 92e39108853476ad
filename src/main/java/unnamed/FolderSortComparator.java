/*
 * Orders FolderModel objects for sorting. compare returns 0 when kind gives both the same rank,
 * and otherwise tests each special kind from inbox down, returning a negative value if the first
 * argument matches first and a positive one if the second does.
 */
package unnamed;

import com.alibaba.alimei.sdk.model.FolderModel;

import java.util.Comparator;

/**
 * Puts special folders first, in the order inbox, sent, outgoing, drafts, trash, junk;
 * all other folders rank equal.
 */
public final class FolderSortComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // The raw Comparator accepts any Object, so an argument that is not a FolderModel throws
        // ClassCastException here.
        FolderModel firstFolder = (FolderModel) first;
        FolderModel secondFolder = (FolderModel) second;
        // Two folders of the same special kind rank equal, as two plain folders do.
        if (kind(firstFolder) == kind(secondFolder)) {
            return 0;
        }
        if (firstFolder.isInboxFolder()) {
            return -9;
        }
        if (secondFolder.isInboxFolder()) {
            return 9;
        }
        if (firstFolder.isSendFolder()) {
            return -995;
        }
        if (secondFolder.isSendFolder()) {
            return 995;
        }
        if (firstFolder.isOutgoingFolder()) {
            return -996;
        }
        if (secondFolder.isOutgoingFolder()) {
            return 996;
        }
        if (firstFolder.isDraftFolder()) {
            return -997;
        }
        // Example: trash against drafts gives kinds 5 and 4, no earlier test matches, and this
        // line returns 997, so trash sorts after drafts.
        if (secondFolder.isDraftFolder()) {
            return 997;
        }
        if (firstFolder.isTrashFolder()) {
            return -998;
        }
        if (secondFolder.isTrashFolder()) {
            return 998;
        }
        if (firstFolder.isJunkFolder()) {
            return -999;
        }
        if (secondFolder.isJunkFolder()) {
            return 999;
        }
        return 0;
    }

    private static int kind(FolderModel folder) {
        return folder.isInboxFolder() ? 1 : folder.isSendFolder() ? 2 : folder.isOutgoingFolder() ? 3
                : folder.isDraftFolder() ? 4 : folder.isTrashFolder() ? 5 : folder.isJunkFolder() ? 6 : 0;
    }
}
