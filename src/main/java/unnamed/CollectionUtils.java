package unnamed;

/** Null-safe collection tests, as CollectionUtils3 gives them. */
public class CollectionUtils extends CollectionUtils3 {
}
