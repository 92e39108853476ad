package unnamed;

/** Collection checks of the slash-command list: those of CollectionUtils3. */
public class CollectionUtils4 extends CollectionUtils3 {
}
