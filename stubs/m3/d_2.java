package m3;

/**
 * Stand-in for AdMob's ad request (obfuscated name). It carries nothing; d_2.a_2 is its builder.
 */
public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
