package unnamed;

/**
 * A sender menu row built from an address (an alias, a POP or an SMTP mailbox): the sender menu
 * reads it as a SenderMenuItem.
 */
public class MenuAddressItem extends SenderMenuItem {

    public final int id;
    public final int iconRes;

    public MenuAddressItem(int id, int iconRes, String email) {
        this.id = id;
        this.iconRes = iconRes;
        this.email = email;
    }
}
