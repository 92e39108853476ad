package unnamed;

/** String joining under the name some callers use; the same class as StringUtils2. */
public class StringConcatUtil extends StringUtils2 {
}
