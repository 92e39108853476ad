package unnamed;

/** The message-part joiner under the name that the home and hot-patch code use. */
public class MessageBuilder2 extends StringUtils2 {
}
