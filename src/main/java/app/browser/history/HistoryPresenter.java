/*
 * Loads history pages from the app database off the main thread, hands them to the view, and can
 * delete all history. Each load is a one-shot Observable that runs its query on the io scheduler
 * and delivers on the main thread. Its subscription is kept in a CompositeDisposable, so onDestroy
 * can cancel pending loads before dropping the context and view.
 */
package app.browser.history;

import android.content.Context;

import com.briteren.base.view.WeatherApplication;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * P 实现层
 */
public class HistoryPresenter implements HistoryContract.Presenter {

    public Context context;
    public HistoryContract.View view;
    /**
     * Holds every load subscription; clear() disposes them and leaves the container usable for
     * later adds.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public HistoryPresenter(Context context, HistoryContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops a pending result from calling the view after it is nulled below.
        disposables.clear();

        context = null;
        view = null;
    }

    @Override
    public void loadPage(final int page, final int pageSize) {
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<HistoryItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HistoryItem>> emitter) throws Exception {
                // Runs on an io thread because of subscribeOn, so the query does not block the UI;
                // page and pageSize pass through unchanged.
                List<HistoryItem> items = ((WeatherApplication) context.getApplicationContext()).getDb().historyDao().queryPage(page, pageSize);
                emitter.onNext(items);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HistoryItem>>() {
                    @Override
                    public void accept(List<HistoryItem> items) throws Exception {
                        // A null or empty result goes to showEmpty, which the fragment treats both
                        // as no history and as the end of paging.
                        if (items == null || items.size() == 0) {
                            view.showEmpty();
                            return;
                        }
                        // 把数据交给 V层
                        view.showList(items);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        disposables.add(disposable);
    }

    /**
     * The delete runs on the calling thread and does not reload the view, so the list keeps its
     * rows until it is loaded again.
     */
    @Override
    public void clearHistory() {
        ((WeatherApplication) context.getApplicationContext()).getDb().historyDao().clearAll();
    }
}
