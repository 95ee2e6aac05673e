package b1;

/**
 * Stand-in for AdMob's full-screen content callback (obfuscated name): e() shown, d() failed to
 * show, c() dismissed.
 */
public abstract class w_2 {
    public void e() {
    }

    public void d() {
    }

    public void c() {
    }
}
