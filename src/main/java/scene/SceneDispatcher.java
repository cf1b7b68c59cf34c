package scene;

/** Hands the voice assistant's scenes on. */
public final class SceneDispatcher {
    private SceneDispatcher() {
    }

    /** Told of a scene's outcome. */
    public interface Callback {
    }
}
