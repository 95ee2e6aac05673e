package t3;

import m3.k_2;

/**
 * Stand-in for AdMob's interstitial load callback (obfuscated name): b(ad) loaded, a(error) failed.
 */
public abstract class b_2 {
    public void b(a_2 ad) {
    }

    public void a(k_2 error) {
    }
}
