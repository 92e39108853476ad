package unnamed;

/** The mail SDK's APIs under the name some callers use; the same class as MailAccountManager. */
public class MailAccountService extends MailAccountManager {
}
