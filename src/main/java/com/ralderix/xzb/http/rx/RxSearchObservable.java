/*
 * Turns a SearchView's query listener into a stream of strings that never completes, emitting one
 * value per edit and one more per submit.
 */
package com.ralderix.xzb.http.rx;

import android.support.v7.widget.SearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The text of a SearchView as it is typed or submitted.
 */
public class RxSearchObservable {

    public static Observable<String> fromView(SearchView searchView) {
        PublishSubject<String> subject = PublishSubject.create();
        // Replaces any listener already on the view. Each call makes a new subject, so only the
        // most recent stream for a view receives text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onNext(query);
                // Returning true below tells the SearchView that the submit has been handled.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subject.onNext(newText);
                return true;
            }
        });
        return subject;
    }
}
