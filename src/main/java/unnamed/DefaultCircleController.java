package unnamed;

/**
 * The circle controller of a page that needs nothing more than its scene.
 */
public class DefaultCircleController extends CircleController {
}
