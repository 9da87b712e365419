// androidx.collection.ArrayMap under the shortened name a library copy extends (l = putAll, m = removeAt, n = setValueAt); hands on to it.
package androidx.collection;

public class a_2<K, V> extends ArrayMap<K, V> {
    public void l(d_2<? extends K, ? extends V> map) {
        putAll(map);
    }

    public V m(int index) {
        return removeAt(index);
    }

    public V n(int index, V value) {
        return setValueAt(index, value);
    }
}
