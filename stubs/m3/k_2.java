package m3;

/**
 * Stand-in for AdMob's load error (obfuscated name): the code and message of a failed load.
 */
public class k_2 {
    public final int a;
    public final String b;

    public k_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
