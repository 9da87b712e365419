// kotlin.coroutines.ContinuationInterceptor under its shortened name (b_4 = Key, of type b_2), in eh0's terms
package unnamed;

public interface ye0 extends eh0.Element {
    b_2 b_4 = new b_2();

    final class b_2 implements eh0.Key<ye0> {
    }
}
