/*
 * Abstract base that stores the home page's views in public final fields: the search box, two
 * containers, two lists and seven texts. A subclass's constructor supplies them once, and the
 * fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for the home page binding. Subclasses pass the views in this parameter order.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final RelativeLayout rlEvent1;
    public final RelativeLayout rlEvent5;
    public final StkRecycleView rvList;
    public final StkRecycleView rvRec;
    public final TextView tvAll1;
    public final TextView tvAll2;
    public final TextView tvFormat;
    public final TextView tvLink;
    public final TextView tvLocal;
    public final TextView tvRecord;
    public final TextView tvTitle;

    /**
     * All seven TextViews share a type, so a caller that passes them out of this order still
     * compiles but binds the wrong text to each field. The same holds for rvList and rvRec and for
     * the two RelativeLayouts.
     */
    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, RelativeLayout rlEvent1, RelativeLayout rlEvent5
        , StkRecycleView rvList, StkRecycleView rvRec, TextView tvAll1, TextView tvAll2
        , TextView tvFormat, TextView tvLink, TextView tvLocal, TextView tvRecord, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvList = rvList;
        this.rvRec = rvRec;
        this.tvAll1 = tvAll1;
        this.tvAll2 = tvAll2;
        this.tvFormat = tvFormat;
        this.tvLink = tvLink;
        this.tvLocal = tvLocal;
        this.tvRecord = tvRecord;
        this.tvTitle = tvTitle;
    }
}
