package unnamed;

/** Hides the local part of an address in logs: "alice@mail.example" gives "a***@mail.example". */
public class AccountNameMasker {

    public static String mask(String name) {
        if (name == null || name.indexOf('@') < 1) {
            return name;
        }
        return name.charAt(0) + "***" + name.substring(name.indexOf('@'));
    }
}
