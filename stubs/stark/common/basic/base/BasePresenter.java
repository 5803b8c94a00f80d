// Stand-in for the stark.common app framework (not served by any registry): a presenter bound to its view.
package stark.common.basic.base;

public class BasePresenter<V extends IView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
