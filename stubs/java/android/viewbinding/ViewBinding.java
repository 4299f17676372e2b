// Stand-in for android.viewbinding.ViewBinding from com.android.databinding:viewbinding (not served): the interface
// the served data binding runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
