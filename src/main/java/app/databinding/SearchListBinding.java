/*
 * Abstract base that holds the views of a search screen: a text input, a back icon, a list
 * container, two RelativeLayouts, two recycler views and two text views. Subclasses look up every
 * view and pass it in. Each field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

abstract public class SearchListBinding extends ViewDataBinding {

    public final EditText searchEdit;
    public final ImageView backIcon;
    public final LinearLayout listContainer;
    public final RelativeLayout firstEvent;
    public final RelativeLayout lastEvent;
    public final StkRecycleView listView;
    public final StkRecycleView recycleView;
    public final TextView emptyView;
    public final TextView resultView;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit
        , ImageView backIcon
        , LinearLayout listContainer
        , RelativeLayout firstEvent
        , RelativeLayout lastEvent
        , StkRecycleView listView
        , StkRecycleView recycleView
        , TextView emptyView
        , TextView resultView
        ) {
        // The local field count is handed straight to ViewDataBinding, which uses it for the
        // subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.backIcon = backIcon;
        this.listContainer = listContainer;
        this.firstEvent = firstEvent;
        this.lastEvent = lastEvent;
        this.listView = listView;
        this.recycleView = recycleView;
        this.emptyView = emptyView;
        this.resultView = resultView;
    }

}
