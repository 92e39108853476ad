package unnamed;

/** A row of the compose page's sender menu: an address the mail may be sent from. */
public class SenderMenuItem {

    public String email;

    @Override
    public String toString() {
        return email;
    }
}
