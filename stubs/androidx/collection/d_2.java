// androidx.collection.SimpleArrayMap under the shortened name a library copy calls; hands on to it.
package androidx.collection;

public class d_2<K, V> extends SimpleArrayMap<K, V> {
}
