package lib.base.core.rx;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for the framework's background task (not served by any registry): subscribe emits the
 * result off the main thread, accept receives it on the main thread (see AppLoader).
 */
public interface AppSubscriber<T> extends ObservableOnSubscribe<T>, Consumer<T> {
}
