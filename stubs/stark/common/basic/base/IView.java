// Stand-in for the stark.common app framework (not served by any registry): the view side of a presenter.
package stark.common.basic.base;

public interface IView {
}
