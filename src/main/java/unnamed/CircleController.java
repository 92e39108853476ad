package unnamed;

/**
 * What a circle page does with its posts, by the scene it shows them in.
 */
public abstract class CircleController {
    private String scene;

    public void setScene(String scene) {
        this.scene = scene;
    }
}
