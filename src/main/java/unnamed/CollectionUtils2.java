package unnamed;

/** Collection checks: those of CollectionUtils3. */
public class CollectionUtils2 extends CollectionUtils3 {
}
