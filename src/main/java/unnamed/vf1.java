// kotlin.jvm.functions.Function2 under its shortened name (i = invoke)
package unnamed;

public interface vf1<P1, P2, R> {
    R i(P1 p1, P2 p2);
}
