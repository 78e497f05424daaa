package vendor.rx.util.task.runner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import lib.base.core.rx.AppSubscriber;

/**
 * Stand-in for the framework's task runner (not served by any registry), over RxJava 3 and
 * RxAndroid: runs the subscriber's subscribe on an I/O thread and its accept on the main thread.
 */
public class AppLoader {
    public static <T> void load(AppSubscriber<T> subscriber) {
        Observable.create(subscriber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
