/*
 * A single instance created eagerly and reached through getInstance; the private constructor
 * blocks others.
 */
package push;

/**
 * The app's push service.
 */
public final class PushService {

    private static final PushService INSTANCE = new PushService();

    private PushService() {
    }

    public static PushService getInstance() {
        return INSTANCE;
    }
}
