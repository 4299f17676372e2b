/*
 * AndroidViewModel with no state or requests; it holds only the Application.
 */
package com.ralderix.xzb.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

//未绑定生命周期
public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}
