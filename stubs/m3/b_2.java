package m3;

/**
 * Stand-in for AdMob's older ad listener (obfuscated name): i() closed, u(int) failed to load,
 * C() loaded.
 */
public abstract class b_2 {
    public void i() {
    }

    public void u(int errorCode) {
    }

    public void C() {
    }
}
