package m3;

/**
 * Stand-in for AdMob's video controller (obfuscated name): it holds the video callbacks p_2.a_2,
 * whose a() runs when a video ends. A blank ad has no video, so they are never called.
 */
public class p_2 {
    public a_2 callbacks;

    public void b(a_2 videoCallbacks) {
        callbacks = videoCallbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
