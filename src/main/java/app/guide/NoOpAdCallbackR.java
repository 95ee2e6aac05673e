/*
 * Same empty override of a as NoOpAdCallback, in a separate class.
 */
package app.guide;

public final class NoOpAdCallbackR extends m3.p_2.a_2 {
    @Override
    public void a() {
    }
}
