/*
 * Single-method callback that receives a value together with its integer index.
 */
package callback;

public interface IndexedConsumer<T> {
    void accept(int index, T t);
}
