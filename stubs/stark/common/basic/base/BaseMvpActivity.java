// Stand-in for the stark.common app framework (not served by any registry): base activity that owns a presenter.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<P extends BasePresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected P mPresenter;

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
